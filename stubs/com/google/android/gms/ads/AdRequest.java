/*
 * Stand-in for the Google Mobile Ads SDK (not served here; there is no ad service): an ad request
 * carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
