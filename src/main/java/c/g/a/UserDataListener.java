/*
 * Fills the wallet from the JSON user reply: balance and the USD line come from android_balance
 * and the points line from android_point; point 1000 and balance 10.0 show 1000 points and 10.0
 * USD.
 */
package c.g.a;

import c.b.b.p;
import com.quaberix.QuickEarn.WalletActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataListener implements p.b_2 {
    private final WalletActivity activity;

    public UserDataListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        try {
            JSONObject jsonObject = new JSONObject((String) response);
            // balance is set first, so a reply without android_point still sets it; a missing key
            // or malformed JSON is only logged and leaves the later texts unchanged.
            activity.balance = Double.parseDouble(jsonObject.getString("android_balance"));
            activity.amountText.setText(jsonObject.getString("android_point") + " points");
            activity.convertAmountText.setText(jsonObject.getString("android_balance") + " USD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
