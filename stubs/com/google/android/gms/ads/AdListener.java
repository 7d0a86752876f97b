/*
 * Stand-in for Google's mobile-ads SDK class AdListener (not served here): only the members this
 * app calls. Both events do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Reports a finished load to listener, when one is set: loaded when an ad unit id was set,
     * failed otherwise (1: an invalid request). Returns whether it loaded.
     */
    static boolean report(AdListener listener, String adUnitId) {
        boolean loaded = adUnitId != null && !adUnitId.isEmpty();
        if (listener != null) {
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(1);
            }
        }
        return loaded;
    }
}
