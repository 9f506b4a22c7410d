// Stand-in for the vivo ad SDK's banner ad: it fills when the device is online, with a "banner" block.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        AdStandIn.load(activity, () -> {
            adView = AdStandIn.block(activity, "banner", Color.rgb(25, 90, 200));
            listener.onAdReady();
        }, listener::onAdFailed);
    }

    public View getAdView() {
        return adView;
    }

    /** Lets the view go; its parent keeps it. */
    public void destroy() {
        adView = null;
    }
}
