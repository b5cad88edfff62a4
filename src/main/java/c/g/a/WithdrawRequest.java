/*
 * Sends a withdrawal: the user id and API value from UserRequest, the payee name, email and
 * account fixed at construction, and the amount and method read from the wallet each time h runs,
 * not when the request is built.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.WalletActivity;
import java.util.Map;

public class WithdrawRequest extends UserRequest {
    private final WalletActivity activity;
    private final String name, account, email;

    /**
     * The arguments come as name, account, email, which is not the order h puts them in, so
     * callers must match this signature.
     */
    public WithdrawRequest(WalletActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener, String name, String account, String email) {
        super(method, url, listener, errorListener, activity.userId);
        this.activity = activity;
        this.name = name;
        this.account = account;
        this.email = email;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = super.h();
        params.put("android_name", name);
        params.put("android_email", email);
        params.put("android_account", account);
        // The amount is the raw text of pointInput, posted unparsed, so 6 is sent as the string 6.
        params.put("android_amount", activity.pointInput.getText().toString());
        params.put("android_method", activity.selectedMethod);
        return params;
    }
}
