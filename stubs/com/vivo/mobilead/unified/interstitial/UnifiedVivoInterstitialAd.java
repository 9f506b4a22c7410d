// Stand-in for the vivo ad SDK's unified interstitial ad: only a field's type here.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
