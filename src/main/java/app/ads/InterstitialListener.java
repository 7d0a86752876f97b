/*
 * Forwards an interstitial's load outcome to the callback stored in the manager at event time: a
 * load calls onAdReady, and a failure calls onAdUnavailable whatever the error code.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {
    public final AdsManager manager;

    public InterstitialListener(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.listener.onAdUnavailable();
    }

    @Override
    public void onAdLoaded() {
        manager.listener.onAdReady();
    }
}
