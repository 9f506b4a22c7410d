// Stand-in for the vivo ad SDK's unified ad params: the position id and the video policy.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String posId;
    private int videoPolicy;

    private AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String posId) {
            params = new AdParams(posId);
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
