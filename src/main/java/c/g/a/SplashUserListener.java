/*
 * Handles the reply to the stored-user check: only the exact text success opens MainActivity; any
 * other reply is toasted, USERID is removed from the savedata preferences and LoginActivity opens.
 * The splash finishes in both cases, so back does not return to it.
 */
package c.g.a;

import android.content.Context;
import android.content.Intent;
import com.quaberix.QuickEarn.LoginActivity;
import com.quaberix.QuickEarn.MainActivity;
import com.quaberix.QuickEarn.SplashActivity;

public class SplashUserListener extends ToastListener<SplashActivity> {
    public SplashUserListener(SplashActivity activity) {
        super(activity);
    }

    @Override
    public void a(Object response) {
        if ("success".equals(response)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            super.a(response);
            // apply writes to disk later, but the in-memory preferences already lack USERID when
            // LoginActivity starts.
            activity.getSharedPreferences("savedata", Context.MODE_PRIVATE).edit().remove("USERID").apply();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
