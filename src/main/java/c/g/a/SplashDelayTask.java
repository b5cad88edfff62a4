/*
 * Asks SplashActivity to check the stored login unless the activity is already finishing, so a
 * closing splash does not go on to open another screen.
 */
package c.g.a;

import com.quaberix.QuickEarn.SplashActivity;

public class SplashDelayTask implements Runnable {
    private final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing())
            SplashActivity.checkUserLogin(activity);
    }
}
