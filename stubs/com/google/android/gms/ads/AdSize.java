/*
 * Stand-in for Google's mobile-ads SDK class AdSize (not served here): only the members this app
 * calls. A size is just the banner's height in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
