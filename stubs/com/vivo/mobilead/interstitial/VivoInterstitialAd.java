// Stand-in for the vivo ad SDK's interstitial ad: it loads when the device is online.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.load(activity, listener::onAdReady, listener::onAdFailed);
    }

    /**
     * Nothing is displayed here; the SDK shows the interstitial itself.
     */
    public void showAd() {
        listener.onAdShow();
    }
}
