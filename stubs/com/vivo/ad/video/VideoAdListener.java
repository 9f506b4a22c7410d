// Stand-in for the vivo ad SDK's listener of the reward video ad.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String error);

    void onVideoStart();

    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoCompletion();

    void onVideoError(String error);

    void onFrequency();

    void onNetError(String error);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
