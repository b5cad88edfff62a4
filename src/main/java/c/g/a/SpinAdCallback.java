/*
 * Ad display listener that keeps no reference to the spin screen and does nothing when an ad is
 * not shown.
 */
package c.g.a;

import com.quaberix.QuickEarn.SpinActivity;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class SpinAdCallback implements AdDisplayListener {
    public SpinAdCallback(SpinActivity activity) {
    }

    @Override
    public void adNotDisplayed() {
    }
}
