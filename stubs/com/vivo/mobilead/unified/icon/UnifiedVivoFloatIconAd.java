// Stand-in for the vivo ad SDK's float icon ad: it loads when the device is online and shows an "icon" block.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(activity, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        iconView = AdStandIn.block(activity, "icon", Color.rgb(210, 90, 0));
        activity.addContentView(iconView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        if (iconView != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            iconView = null;
        }
    }
}
