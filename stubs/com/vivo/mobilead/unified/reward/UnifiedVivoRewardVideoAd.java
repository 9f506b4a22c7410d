// Stand-in for the vivo ad SDK's unified reward video ad: only a field's type here.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
