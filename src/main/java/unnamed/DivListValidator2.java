/*
 * ListValidator that sends each isValid call to one of 24 static list checks on Div parser, model
 * and template classes, chosen by an int type fixed at construction. The class keeps 24 shared
 * instances, one per code 0 to 23, built once in the static initializer, so callers hand over one
 * of these constants wherever a ListValidator is needed instead of using a separate class for each
 * check. Apart from type no instance holds any state, and isValid reads nothing else.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class DivListValidator2 implements ListValidator
{
    /**
     * Each VALIDATOR_n constant gets type n, so its suffix names the switch case it selects; the
     * declarations are listed in string order, not numeric order, which does not affect how they
     * are set.
     */
    public static final DivListValidator2 VALIDATOR_0;
    public static final DivListValidator2 VALIDATOR_1;
    public static final DivListValidator2 VALIDATOR_10;
    public static final DivListValidator2 VALIDATOR_11;
    public static final DivListValidator2 VALIDATOR_12;
    public static final DivListValidator2 VALIDATOR_13;
    public static final DivListValidator2 VALIDATOR_14;
    public static final DivListValidator2 VALIDATOR_15;
    public static final DivListValidator2 VALIDATOR_16;
    public static final DivListValidator2 VALIDATOR_17;
    public static final DivListValidator2 VALIDATOR_18;
    public static final DivListValidator2 VALIDATOR_19;
    public static final DivListValidator2 VALIDATOR_2;
    public static final DivListValidator2 VALIDATOR_20;
    public static final DivListValidator2 VALIDATOR_21;
    public static final DivListValidator2 VALIDATOR_22;
    public static final DivListValidator2 VALIDATOR_23;
    public static final DivListValidator2 VALIDATOR_3;
    public static final DivListValidator2 VALIDATOR_4;
    public static final DivListValidator2 VALIDATOR_5;
    public static final DivListValidator2 VALIDATOR_6;
    public static final DivListValidator2 VALIDATOR_7;
    public static final DivListValidator2 VALIDATOR_8;
    public static final DivListValidator2 VALIDATOR_9;
    /**
     * Codes 0 to 22 have their own case in isValid; 23 and any other value, negatives included,
     * fall to the default branch.
     */
    public final int type;

    static {
        // Instances are created in numeric order; adding a check means a new constant, a new line
        // here and a new case below, since an unmatched code uses the default check.
        VALIDATOR_0 = new DivListValidator2(0);
        VALIDATOR_1 = new DivListValidator2(1);
        VALIDATOR_2 = new DivListValidator2(2);
        VALIDATOR_3 = new DivListValidator2(3);
        VALIDATOR_4 = new DivListValidator2(4);
        VALIDATOR_5 = new DivListValidator2(5);
        VALIDATOR_6 = new DivListValidator2(6);
        VALIDATOR_7 = new DivListValidator2(7);
        VALIDATOR_8 = new DivListValidator2(8);
        VALIDATOR_9 = new DivListValidator2(9);
        VALIDATOR_10 = new DivListValidator2(10);
        VALIDATOR_11 = new DivListValidator2(11);
        VALIDATOR_12 = new DivListValidator2(12);
        VALIDATOR_13 = new DivListValidator2(13);
        VALIDATOR_14 = new DivListValidator2(14);
        VALIDATOR_15 = new DivListValidator2(15);
        VALIDATOR_16 = new DivListValidator2(16);
        VALIDATOR_17 = new DivListValidator2(17);
        VALIDATOR_18 = new DivListValidator2(18);
        VALIDATOR_19 = new DivListValidator2(19);
        VALIDATOR_20 = new DivListValidator2(20);
        VALIDATOR_21 = new DivListValidator2(21);
        VALIDATOR_22 = new DivListValidator2(22);
        VALIDATOR_23 = new DivListValidator2(23);
    }

    /**
     * The constructor is public, so code can build instances with any code; such an instance acts
     * like VALIDATOR_23 unless its code lies in 0..22.
     */
    public DivListValidator2(final int type) {
        this.type = type;
    }

    /**
     * Returns the selected static check's result unchanged; this method adds no test of its own on
     * the list.
     */
    @Override
    public final boolean isValid(final List list) {
        // For example VALIDATOR_16.isValid(list) matches case 16 and returns DivSlider.p(list).
        switch (this.type) {
            // Listed first but taken only when no case matches, that is for type 23 or any code
            // outside 0..22.
            default:
                return DivVideoTemplate.k(list);
            case 22:
                return DivVideo.i(list);
            // Codes 21 and 20 both go to DivTextTemplate, through u and h.
            case 21:
                return DivTextTemplate.u(list);
            case 20:
                return DivTextTemplate.h(list);
            case 19:
                return DivText.e(list);
            case 18:
                return DivTabsTemplate.k(list);
            case 17:
                return DivStateTemplate.s(list);
            case 16:
                return DivSlider.p(list);
            case 15:
                return DivSeparatorTemplate.h(list);
            case 14:
                return DivSelectTemplate.r(list);
            // Codes 13 and 12 both go to DivPagerTemplate, through b and g.
            case 13:
                return DivPagerTemplate.b(list);
            case 12:
                return DivPagerTemplate.g(list);
            case 11:
                return DivLinearGradientTemplate.a(list);
            case 10:
                return DivInputTemplate.E(list);
            case 9:
                return DivImageTemplate.B(list);
            case 8:
                return DivGridTemplate.d(list);
            case 7:
                return DivGifImage.r(list);
            case 6:
                return DivGallery.m(list);
            case 5:
                return DivCustomTemplate.g(list);
            case 4:
                return DivCustom.i(list);
            case 3:
                return DivContainerTemplate.c(list);
            case 2:
                return DivContainer.e(list);
            // The two lowest codes go to parser helpers rather than Div model classes: 1 to
            // JsonTemplateParserKt and 0 to JsonParserKt.
            case 1:
                return JsonTemplateParserKt.j(list);
            case 0:
                return JsonParserKt.f(list);
        }
    }
}
