/*
 * Stand-in for Google's mobile-ads SDK class MobileAds (not served here): only the members this
 * app calls. There is no ad service to start, so initializing does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
