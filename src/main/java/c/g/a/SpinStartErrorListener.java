/*
 * On a failed request it shows the network-error toast, then re-enables bonusCard so the user can
 * tap it again.
 */
package c.g.a;

import c.b.b.t;
import com.quaberix.QuickEarn.SpinActivity;

public class SpinStartErrorListener extends ToastErrorListener<SpinActivity> {
    public SpinStartErrorListener(SpinActivity activity) {
        super(activity);
    }

    @Override
    public void a(t error) {
        super.a(error);
        activity.bonusCard.setEnabled(true);
    }
}
