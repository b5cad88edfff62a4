/*
 * Adds nothing to ToastErrorListener: a failed wallet data load only toasts a network error, typed
 * for WalletActivity.
 */
package c.g.a;

import com.quaberix.QuickEarn.WalletActivity;

public class UserDataErrorListener extends ToastErrorListener<WalletActivity> {
    public UserDataErrorListener(WalletActivity activity) {
        super(activity);
    }
}
