/*
 * On a finger-up touch, clears the b_2 object's g flag when its i() check passes, then passes the
 * b_2 object and the AutoCompleteTextView to the static b_2.f and reports a click on the touched
 * view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

public final class AutoCompleteTouchListener implements View.OnTouchListener {
    public final com.google.android.material.textfield.b_2 textInputLayout;
    public final AutoCompleteTextView autoCompleteView;

    public AutoCompleteTouchListener(com.google.android.material.textfield.b_2 textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        this.textInputLayout = textInputLayout;
        autoCompleteView = autoCompleteTextView;
    }

    @Override // View.OnTouchListener
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only a finished touch does the work; every path
        // returns false, so the event is never consumed here and still reaches the view.
        if (motionEvent.getAction() == 1) {
            if (textInputLayout.i()) {
                textInputLayout.g = false;
            }
            com.google.android.material.textfield.b_2.f(textInputLayout, autoCompleteView);
            // Fires the view's click listener and accessibility click event for this touch.
            view.performClick();
            return false;
        }
        return false;
    }
}
