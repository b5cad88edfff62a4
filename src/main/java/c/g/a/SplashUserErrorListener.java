/*
 * Adds nothing to ToastErrorListener: a failed user check only toasts a network error and does not
 * finish the splash.
 */
package c.g.a;

import com.quaberix.QuickEarn.SplashActivity;

public class SplashUserErrorListener extends ToastErrorListener<SplashActivity> {
    public SplashUserErrorListener(SplashActivity activity) {
        super(activity);
    }
}
