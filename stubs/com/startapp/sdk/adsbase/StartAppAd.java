// Stand-in for the Start.io ad: never shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
    }

    public void showAd() {
    }

    public void showAd(AdDisplayListener listener) {
        // Reports adNotDisplayed at once, unlike Start.io, which shows a loaded ad and reports
        // adDisplayed.
        listener.adNotDisplayed();
    }
}
