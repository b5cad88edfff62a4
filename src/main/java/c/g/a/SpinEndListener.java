/*
 * Adds nothing to ToastListener: the server's reply text is shown as a toast, typed for
 * SpinActivity.
 */
package c.g.a;

import com.quaberix.QuickEarn.SpinActivity;

public class SpinEndListener extends ToastListener<SpinActivity> {
    public SpinEndListener(SpinActivity activity) {
        super(activity);
    }
}
