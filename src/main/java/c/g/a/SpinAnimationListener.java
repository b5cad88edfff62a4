/*
 * Finishes a spin when its animation ends: endSpin lets SpinActivity settle the stopped spin, then
 * the activity's spinRunnable is posted to its handler.
 */
package c.g.a;

import android.view.animation.Animation;
import com.quaberix.QuickEarn.SpinActivity;

public class SpinAnimationListener implements Animation.AnimationListener {
    private final SpinActivity activity;

    public SpinAnimationListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinActivity.endSpin(activity);
        // Posting instead of calling run makes the runnable start only after this callback and
        // endSpin have returned.
        activity.handler.post(activity.spinRunnable);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
