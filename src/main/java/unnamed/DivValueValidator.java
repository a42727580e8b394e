/*
 * Provides single-value validators for div parsing as 30 shared instances that differ only in an
 * int kind. isValid picks one static check by kind, casts the value to the String, Long or Double
 * that check takes, and returns the check's answer. Case 0 passes the value without a cast. In
 * every other case, a value of the wrong boxed type throws ClassCastException instead of failing
 * validation.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DictVariableTemplate;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivDataTemplate;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorBase;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPhoneInputMaskTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

public final class DivValueValidator implements ValueValidator {
    /**
     * The kind is final and is the only instance state, so each instance's behaviour is fixed once
     * constructed.
     */
    public final int kind;

    /**
     * Each constant holds the kind its name spells out, from 0 for VALIDATOR_ZERO to 29 for
     * VALIDATOR_TWENTY_NINE.
     */
    public static final DivValueValidator VALIDATOR_ZERO;
    public static final DivValueValidator VALIDATOR_ONE;
    public static final DivValueValidator VALIDATOR_TWO;
    public static final DivValueValidator VALIDATOR_THREE;
    public static final DivValueValidator VALIDATOR_FOUR;
    public static final DivValueValidator VALIDATOR_FIVE;
    public static final DivValueValidator VALIDATOR_SIX;
    public static final DivValueValidator VALIDATOR_SEVEN;
    public static final DivValueValidator VALIDATOR_EIGHT;
    public static final DivValueValidator VALIDATOR_NINE;
    public static final DivValueValidator VALIDATOR_TEN;
    public static final DivValueValidator VALIDATOR_ELEVEN;
    public static final DivValueValidator VALIDATOR_TWELVE;
    public static final DivValueValidator VALIDATOR_THIRTEEN;
    public static final DivValueValidator VALIDATOR_FOURTEEN;
    public static final DivValueValidator VALIDATOR_FIFTEEN;
    public static final DivValueValidator VALIDATOR_SIXTEEN;
    public static final DivValueValidator VALIDATOR_SEVENTEEN;
    public static final DivValueValidator VALIDATOR_EIGHTEEN;
    public static final DivValueValidator VALIDATOR_NINETEEN;
    public static final DivValueValidator VALIDATOR_TWENTY;
    public static final DivValueValidator VALIDATOR_TWENTY_ONE;
    public static final DivValueValidator VALIDATOR_TWENTY_TWO;
    public static final DivValueValidator VALIDATOR_TWENTY_THREE;
    public static final DivValueValidator VALIDATOR_TWENTY_FOUR;
    public static final DivValueValidator VALIDATOR_TWENTY_FIVE;
    public static final DivValueValidator VALIDATOR_TWENTY_SIX;
    public static final DivValueValidator VALIDATOR_TWENTY_SEVEN;
    public static final DivValueValidator VALIDATOR_TWENTY_EIGHT;
    public static final DivValueValidator VALIDATOR_TWENTY_NINE;

    static {
        // Built once when the class initializes. Because the kind is final, these shared objects
        // never change afterwards.
        VALIDATOR_ZERO = new DivValueValidator(0);
        VALIDATOR_ONE = new DivValueValidator(1);
        VALIDATOR_TWO = new DivValueValidator(2);
        VALIDATOR_THREE = new DivValueValidator(3);
        VALIDATOR_FOUR = new DivValueValidator(4);
        VALIDATOR_FIVE = new DivValueValidator(5);
        VALIDATOR_SIX = new DivValueValidator(6);
        VALIDATOR_SEVEN = new DivValueValidator(7);
        VALIDATOR_EIGHT = new DivValueValidator(8);
        VALIDATOR_NINE = new DivValueValidator(9);
        VALIDATOR_TEN = new DivValueValidator(10);
        VALIDATOR_ELEVEN = new DivValueValidator(11);
        VALIDATOR_TWELVE = new DivValueValidator(12);
        VALIDATOR_THIRTEEN = new DivValueValidator(13);
        VALIDATOR_FOURTEEN = new DivValueValidator(14);
        VALIDATOR_FIFTEEN = new DivValueValidator(15);
        VALIDATOR_SIXTEEN = new DivValueValidator(16);
        VALIDATOR_SEVENTEEN = new DivValueValidator(17);
        VALIDATOR_EIGHTEEN = new DivValueValidator(18);
        VALIDATOR_NINETEEN = new DivValueValidator(19);
        VALIDATOR_TWENTY = new DivValueValidator(20);
        VALIDATOR_TWENTY_ONE = new DivValueValidator(21);
        VALIDATOR_TWENTY_TWO = new DivValueValidator(22);
        VALIDATOR_TWENTY_THREE = new DivValueValidator(23);
        VALIDATOR_TWENTY_FOUR = new DivValueValidator(24);
        VALIDATOR_TWENTY_FIVE = new DivValueValidator(25);
        VALIDATOR_TWENTY_SIX = new DivValueValidator(26);
        VALIDATOR_TWENTY_SEVEN = new DivValueValidator(27);
        VALIDATOR_TWENTY_EIGHT = new DivValueValidator(28);
        VALIDATOR_TWENTY_NINE = new DivValueValidator(29);
    }

    /**
     * Any int is accepted; a kind without its own case, such as 30 or -1, gets the default Double
     * check.
     */
    public DivValueValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The cast comes before delegation, so a check only ever sees its declared type. VALIDATOR_ONE
     * given the Long 5 throws ClassCastException; given "abc", it returns whatever
     * DictVariableTemplate.a reports.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (kind) {
            // This is the only case that takes the value as a plain Object, so a value of any type
            // reaches the check without a cast.
            case 0:
                return JsonTemplateParserKt.n(value);
            case 1:
                // Kinds 1, 2, 3, 4, 6, 11, 14, 18, 19, 21, 23 and 28 expect a String.
                return DictVariableTemplate.a(
                        (String) value);
            case 2:
                return DivAccessibilityTemplate.c(
                        (String) value);
            case 3:
                return DivActionSetVariable.b(
                        (String) value);
            case 4:
                return DivCurrencyInputMaskTemplate.a(
                        (String) value);
            // Kinds 5, 7, 8, 9, 10, 12, 13, 17, 24, 25 and 27 expect a Long. An Integer is not
            // widened and throws ClassCastException.
            case 5:
                return DivCustomTemplate.a((Long) value);
            case 6:
                return DivDataTemplate.c(
                        (String) value);
            case 7:
                return DivDisappearActionTemplate.g((Long) value);
            case 8:
                return DivEdgeInsetsTemplate.c((Long) value);
            case 9:
                return DivFixedCount.b((Long) value);
            case 10:
                return DivFixedSize.b((Long) value);
            case 11:
                return DivFocusTemplate.NextFocusIdsTemplate.e(
                        (String) value);
            case 12:
                return DivGifImageTemplate.i((Long) value);
            case 13:
                return DivGrid.i((Long) value);
            case 14:
                return DivImage.k(
                        (String) value);
            case 15:
                // Kinds 15, 16, 20, 22, 26 and 29 (the default) expect a Double, so a whole number
                // arriving as a Long throws ClassCastException at these instances.
                return DivImageBackgroundTemplate.b((Double) value);
            case 16:
                return DivIndicatorTemplate.y((Double) value);
            case 17:
                return DivInputTemplate.e((Long) value);
            case 18:
                return DivInputValidatorBase.d(
                        (String) value);
            case 19:
                return DivInputValidatorRegexTemplate.b(
                        (String) value);
            case 20:
                return DivPager.a((Double) value);
            case 21:
                return DivPhoneInputMaskTemplate.b(
                        (String) value);
            case 22:
                // Kinds 22 and 23 both delegate to DivSelect, but 22 checks a Double with u and 23
                // checks a String with s, so swapping them fails on the cast.
                return DivSelect.u((Double) value);
            case 23:
                return DivSelect.s(
                        (String) value);
            case 24:
                return DivSeparator.a((Long) value);
            case 25:
                return DivSlideTransitionTemplate.b((Long) value);
            case 26:
                return DivSliderTemplate.j((Double) value);
            case 27:
                return DivTabs.h((Long) value);
            case 28:
                return DivTabsTemplate.ItemTemplate.b(
                        (String) value);
            // Reached by kind 29 and by every kind without a case, including negative ones, all of
            // which validate a Double.
            default:
                return DivText.i((Double) value);
        }
    }
}
