/*
 * Sends only the user id and API value from UserRequest; unlike the other requests it takes the id
 * as an argument instead of reading it from the activity.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.SplashActivity;

public class SplashUserRequest extends UserRequest {
    public SplashUserRequest(SplashActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener, String userId) {
        super(method, url, listener, errorListener, userId);
    }
}
