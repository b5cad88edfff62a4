/*
 * Base form request for a signed-in user: h returns a fixed android_api value and the android_id
 * given at construction, and subclasses call super.h and add their own keys to that map.
 */
package c.g.a;

import c.b.b.p;
import c.b.b.v.h;
import java.util.HashMap;
import java.util.Map;

public class UserRequest extends h {
    private final String userId;

    public UserRequest(int method, String url, p.b_2 listener, p.a_2 errorListener, String userId) {
        super(method, url, listener, errorListener);
        this.userId = userId;
    }

    @Override
    public Map<String, String> h() {
        // A new map on every call, so keys a subclass adds never leak into another request.
        Map<String, String> params = new HashMap<>();
        params.put("android_api", "YOUR_API_KEY");
        params.put("android_id", userId);
        return params;
    }
}
