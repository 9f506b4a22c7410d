// Stand-in's own helper, not a part of the vivo ad SDK: there is no ad server here, so an ad fills
// when the device has an active network connection; an ad view is a solid block with a word on it.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

import com.vivo.mobilead.model.VivoAdError;

public final class AdStandIn {
    /** An ad request: it fills when the device is online, else it fails with an error. */
    public static void load(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            ready.run();
        } else {
            failed.accept(new VivoAdError(402, "no active network"));
        }
    }

    public static TextView block(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }
}
