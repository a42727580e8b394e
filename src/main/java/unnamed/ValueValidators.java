/*
 * One ValueValidator class serves six validation rules, each a shared constant whose kind selects
 * a static check on a Div model class. isValid casts the value to the type that check takes,
 * String or Long, and returns the check's answer.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivWrapContentSize;

public final class ValueValidators implements ValueValidator {
    public static final ValueValidators DIV_TEXT = new ValueValidators(0);
    public static final ValueValidators DIV_TEXT_RANGE_BORDER = new ValueValidators(1);
    public static final ValueValidators DIV_TEXT_TEMPLATE = new ValueValidators(2);
    public static final ValueValidators DIV_TIMER = new ValueValidators(3);
    public static final ValueValidators DIV_TOOLTIP = new ValueValidators(4);
    public static final ValueValidators DIV_WRAP_CONTENT_CONSTRAINT_SIZE = new ValueValidators(5);
    /**
     * Only 0 to 4 have their own case; 5 and any other value use the
     * DivWrapContentSize.ConstraintSize check.
     */
    public final int kind;

    public ValueValidators(int kind) {
        this.kind = kind;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // A value of the wrong type, such as a String passed to DIV_TIMER, throws
        // ClassCastException instead of returning false.
        switch (this.kind) {
            case 0:
                return DivText.w((String) obj);
            case 1:
                return DivTextRangeBorder.a((Long) obj);
            case 2:
                return DivTextTemplate.d((Long) obj);
            case 3:
                return DivTimer.d((Long) obj);
            case 4:
                return DivTooltip.a((String) obj);
            default:
                return DivWrapContentSize.ConstraintSize.a((Long) obj);
        }
    }
}
