/*
 * On a reply it toasts the server text, re-enables bonusCard and reloads the spin status, so the
 * screen picks up the server's new state.
 */
package c.g.a;

import com.quaberix.QuickEarn.SpinActivity;

public class SpinStartListener extends ToastListener<SpinActivity> {
    public SpinStartListener(SpinActivity activity) {
        super(activity);
    }

    @Override
    public void a(Object response) {
        super.a(response);
        activity.bonusCard.setEnabled(true);
        activity.loadSpinStatus();
    }
}
