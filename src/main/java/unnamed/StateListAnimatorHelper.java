/*
 * Gives a view a StateListAnimator that animates its elevation. An enabled view that is liftable
 * but not lifted animates to 0, any other enabled view animates to the given elevation, and every
 * other state drops to 0 at once. The animated durations come from the
 * app_bar_elevation_anim_duration integer resource.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;

@RequiresApi(21)
public final class StateListAnimatorHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void applyElevation(@NonNull final View view, final float f) {
        int integer = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order added, so this narrower set must come before the plain
        // enabled set; the negated attribute requires state_lifted to be absent.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(integer));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", f).setDuration(integer));
        // The empty state set matches any state, which catches disabled views; a duration of 0
        // makes the change instant.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}
