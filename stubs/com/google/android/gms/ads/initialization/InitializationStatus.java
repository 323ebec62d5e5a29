/*
 * Stand-in for the Google Mobile Ads SDK (not served here; there is no ad service): the state of
 * the ad networks after initialising, of which there are none.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
