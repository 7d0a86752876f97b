/*
 * Stand-in for Google's mobile-ads SDK class AdRequest (not served here): only the members this
 * app calls. A request carries nothing; test devices are accepted and ignored.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
