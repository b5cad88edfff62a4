// Stand-in for the Start.io display listener.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdDisplayListener {
    /**
     * The SDK's listener passes an Ad and also has display, hide and click callbacks.
     */
    void adNotDisplayed();
}
