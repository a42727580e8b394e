/*
 * Supplies list validators for div parsing as shared instances told apart by an int kind. isValid
 * hands the whole list to one static check picked by kind and returns that check's answer
 * unchanged. An instance keeps no state besides its final kind.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivPatch;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivState;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimerTemplate;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class DivListValidator implements ListValidator {
    /**
     * Chooses the check in isValid. Kinds 0 to 17 map to their own case; 18 or any other value
     * maps to the default.
     */
    public final int kind;
    /**
     * One shared instance for each kind from 0 to 18, built once in the static initializer.
     */
    public static final DivListValidator VALIDATOR_ZERO;
    public static final DivListValidator VALIDATOR_ONE;
    public static final DivListValidator VALIDATOR_TWO;
    public static final DivListValidator VALIDATOR_THREE;
    public static final DivListValidator VALIDATOR_FOUR;
    public static final DivListValidator VALIDATOR_FIVE;
    public static final DivListValidator VALIDATOR_SIX;
    public static final DivListValidator VALIDATOR_SEVEN;
    public static final DivListValidator VALIDATOR_EIGHT;
    public static final DivListValidator VALIDATOR_NINE;
    public static final DivListValidator VALIDATOR_TEN;
    public static final DivListValidator VALIDATOR_ELEVEN;
    public static final DivListValidator VALIDATOR_TWELVE;
    public static final DivListValidator VALIDATOR_THIRTEEN;
    public static final DivListValidator VALIDATOR_FOURTEEN;
    public static final DivListValidator VALIDATOR_FIFTEEN;
    public static final DivListValidator VALIDATOR_SIXTEEN;
    public static final DivListValidator VALIDATOR_SEVENTEEN;
    public static final DivListValidator VALIDATOR_EIGHTEEN;

    static {
        // Each constant's name matches its kind, so VALIDATOR_SEVEN runs case 7 and checks the
        // list with DivImageTemplate.p.
        VALIDATOR_ZERO = new DivListValidator(0);
        VALIDATOR_ONE = new DivListValidator(1);
        VALIDATOR_TWO = new DivListValidator(2);
        VALIDATOR_THREE = new DivListValidator(3);
        VALIDATOR_FOUR = new DivListValidator(4);
        VALIDATOR_FIVE = new DivListValidator(5);
        VALIDATOR_SIX = new DivListValidator(6);
        VALIDATOR_SEVEN = new DivListValidator(7);
        VALIDATOR_EIGHT = new DivListValidator(8);
        VALIDATOR_NINE = new DivListValidator(9);
        VALIDATOR_TEN = new DivListValidator(10);
        VALIDATOR_ELEVEN = new DivListValidator(11);
        VALIDATOR_TWELVE = new DivListValidator(12);
        VALIDATOR_THIRTEEN = new DivListValidator(13);
        VALIDATOR_FOURTEEN = new DivListValidator(14);
        VALIDATOR_FIFTEEN = new DivListValidator(15);
        VALIDATOR_SIXTEEN = new DivListValidator(16);
        VALIDATOR_SEVENTEEN = new DivListValidator(17);
        VALIDATOR_EIGHTEEN = new DivListValidator(18);
    }

    /**
     * Extra instances can be created with any kind. They behave exactly like the shared instance
     * of the same kind, or like kind 18 when the kind has no case.
     */
    public DivListValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The list is passed on without copying or checking its elements, so a null list or one with
     * elements of the wrong type is left to the selected check.
     */
    @Override
    public final boolean isValid(List list) {
        switch (kind) {
            case 0:
                return JsonParserKt.i(list);
            case 1:
                return JsonTemplateParserKt.q(list);
            case 2:
                return DivContainerTemplate.f(list);
            case 3:
                return DivGalleryTemplate.s(list);
            // Kinds 4 and 5 both use DivGifImageTemplate but call different methods, so they are
            // not interchangeable.
            case 4:
                return DivGifImageTemplate.t(list);
            case 5:
                return DivGifImageTemplate.w(list);
            case 6:
                return DivGridTemplate.p(list);
            case 7:
                return DivImageTemplate.p(list);
            case 8:
                return DivInputTemplate.j(list);
            case 9:
                return DivPatch.Change.a(list);
            case 10:
                return DivSelect.v(list);
            case 11:
                return DivSeparator.r(list);
            case 12:
                return DivSlider.j(list);
            case 13:
                return DivState.g(list);
            case 14:
                return DivTabsTemplate.s(list);
            case 15:
                return DivText.q(list);
            case 16:
                return DivTextTemplate.I(list);
            case 17:
                return DivTimerTemplate.c(list);
            // Covers kind 18 and every kind without a case above, including negative ones.
            default:
                return DivVideoTemplate.x(list);
        }
    }
}
