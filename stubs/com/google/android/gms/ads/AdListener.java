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
}
