/*
 * Reacts to a banner's load result. A failure hides the container and clears the manager's
 * bannerEnabled flag, and a success shows the container holding the ad view.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerListener extends AdListener {
    public final AdsManager manager;
    public final AdView adView;
    public final RelativeLayout container;

    public BannerListener(AdsManager manager, RelativeLayout container, AdView adView) {
        this.manager = manager;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("ad", "admob banner fail");
        container.setVisibility(View.GONE);
        manager.bannerEnabled = false;
    }

    @Override
    public void onAdLoaded() {
        // Detaches any earlier child, including this ad view after a repeat load, because adding a
        // view that already has a parent throws.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        container.addView(adView);
    }
}
