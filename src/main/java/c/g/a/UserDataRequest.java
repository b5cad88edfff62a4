/*
 * Sends only the user id and API value from UserRequest, with the id read from the wallet activity
 * when the request is built.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.WalletActivity;

public class UserDataRequest extends UserRequest {
    public UserDataRequest(WalletActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener, activity.userId);
    }
}
