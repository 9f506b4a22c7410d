// Stand-in for the vivo ad SDK's banner params: the position id and the refresh interval.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    private final String posId;
    private int refreshIntervalSeconds;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final BannerAdParams params;

        public Builder(String posId) {
            params = new BannerAdParams(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            // Stored only; this stub's banner never refreshes, unlike the SDK's timed refresh.
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
