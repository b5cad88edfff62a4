/*
 * Sends only the user id and API value from UserRequest, with the id read from the spin activity
 * when the request is built.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.SpinActivity;

public class SpinStartRequest extends UserRequest {
    public SpinStartRequest(SpinActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener, activity.userId);
    }
}
