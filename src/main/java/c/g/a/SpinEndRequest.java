/*
 * Posts the user id and API value from UserRequest plus the prize for where the spin stopped; the
 * prize is fixed in the constructor from the current rotation, so the request must be built after
 * the spin ends.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.SpinActivity;
import java.util.Map;

public class SpinEndRequest extends UserRequest {
    private final String point;

    public SpinEndRequest(SpinActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener, activity.userId);
        // Turns the total rotation into the angle given to prizeForAngle: 1170 gives 1170 % 360 =
        // 90, then 360 - 90 = 270; a whole number of turns gives 360, not 0.
        point = SpinActivity.prizeForAngle(activity, 360 - activity.currentRotation % 360);
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = super.h();
        params.put("android_point", point);
        return params;
    }
}
