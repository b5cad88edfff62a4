/*
 * On failure it toasts a network error and re-enables submitButton so the withdrawal can be sent
 * again.
 */
package c.g.a;

import c.b.b.t;
import com.quaberix.QuickEarn.WalletActivity;

public class WithdrawErrorListener extends ToastErrorListener<WalletActivity> {
    public WithdrawErrorListener(WalletActivity activity) {
        super(activity);
    }

    @Override
    public void a(t error) {
        super.a(error);
        activity.submitButton.setEnabled(true);
    }
}
