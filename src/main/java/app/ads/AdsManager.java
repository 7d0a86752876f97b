/*
 * Loads and shows ads. Interstitials go through loadInterstitial and showInterstitial, while
 * loadBanner builds a smart-size banner that BannerListener places in the given layout. The
 * caller's AdCallback is kept in listener, and InterstitialListener reads it when the load
 * finishes, so each new loadInterstitial call sends the outcome to its own callback. A counter in
 * the default shared preferences, kept across launches, thins out interstitial requests unless
 * alwaysShow is set.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
    public Context context;
    public SharedPreferences preferences;
    public InterstitialAd interstitial;
    public boolean bannerEnabled;
    /**
     * Replaced on every loadInterstitial call, including calls that stop at the counter, and null
     * until the first call.
     */
    public AdCallback listener;

    public interface AdCallback {
        void onAdReady();

        void onAdUnavailable();
    }

    public AdsManager(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void loadInterstitial(String id, boolean alwaysShow, AdCallback callback) {
        listener = callback;
        if (!alwaysShow) {
            // Only every fourth request actually loads an interstitial
            int temp = preferences.getInt("count1", 1);
            if (temp % 4 != 0) {
                callback.onAdUnavailable();
                preferences.edit().putInt("count1", temp + 1).commit();
                return;
            }
            preferences.edit().putInt("count1", 1).commit();
        }
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(id);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new InterstitialListener(this));
    }

    /**
     * Returns false before any request, while the last request is still loading, and after it has
     * failed.
     */
    public boolean showInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
            return true;
        }
        return false;
    }

    public void loadBanner(final RelativeLayout container, String id, boolean hwOverlay) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerListener(this, container, adView));
    }

    public boolean isInterstitialLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }
}
