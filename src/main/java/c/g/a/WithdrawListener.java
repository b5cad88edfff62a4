/*
 * On any reply it toasts the server's text, opens MainActivity and finishes the wallet; the text
 * is not inspected, so every answer leads back home.
 */
package c.g.a;

import android.content.Intent;
import com.quaberix.QuickEarn.MainActivity;
import com.quaberix.QuickEarn.WalletActivity;

public class WithdrawListener extends ToastListener<WalletActivity> {
    public WithdrawListener(WalletActivity activity) {
        super(activity);
    }

    @Override
    public void a(Object response) {
        super.a(response);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
