// Stand-in for the vivo ad SDK's reward video ad: it loads when the device is online, and its video
// is played through by a viewer who watches it all and closes it.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdStandIn;

public class VivoVideoAd {
    private static final int VIDEO_SECONDS = 30;

    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(activity, listener::onAdLoad, error -> listener.onAdFailed(error.toString()));
    }

    /**
     * The SDK plays a video first; this stub fires every callback at once.
     */
    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoClose(VIDEO_SECONDS);
        listener.onVideoCloseAfterComplete();
    }
}
