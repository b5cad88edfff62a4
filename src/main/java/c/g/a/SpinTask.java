/*
 * Counts down activity.spinDelay once a second on the activity's handler, showing each value in
 * timerText; when the delay reaches zero it hides the timer and reloads the spin status.
 */
package c.g.a;

import android.view.View;
import com.quaberix.QuickEarn.SpinActivity;

public class SpinTask implements Runnable {
    private final SpinActivity activity;

    public SpinTask(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.spinDelay > 0) {
            activity.timerLayout.setVisibility(View.VISIBLE);
            // Post-decrement shows the value before lowering it: from 3 the runs show 3, 2, 1, and
            // the fourth run hides the timer.
            activity.timerText.setText(String.valueOf(activity.spinDelay--));
            // Reschedules itself, so a second SpinTask posted at the same time would make the
            // count drop twice as fast.
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.timerLayout.setVisibility(View.GONE);
            activity.loadSpinStatus();
        }
    }
}
