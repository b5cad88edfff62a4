/*
 * Adds nothing to ToastErrorListener: a failure only shows its network-error toast, typed for
 * SpinActivity.
 */
package c.g.a;

import com.quaberix.QuickEarn.SpinActivity;

public class SpinEndErrorListener extends ToastErrorListener<SpinActivity> {
    public SpinEndErrorListener(SpinActivity activity) {
        super(activity);
    }
}
