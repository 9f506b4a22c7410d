/*
 * Wraps the ad SDK for a Cocos2d-x activity with static methods that show or remove a bottom
 * banner, a native express ad, an interstitial, a rewarded video and a floating icon. The
 * constructor stores the activity and must run first, because every other method builds views or
 * ad objects from it. It also adds the banner root layout and builds the banner and unified
 * parameters. Each show method creates a fresh SDK object, keeps it in a static field and starts
 * loading; the ad is displayed later from the listener's ready or load callback. Results reach the
 * game through Jsni calls: a failed native load falls back to showChaPing2, and a fully watched
 * video sends "playADSuccess".
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Set only by the constructor and read by every static method, so calling any of them before a
     * VIVOADSDK exists dereferences null.
     */
    private static Cocos2dxActivity activity;
    private static String TAG = "VIVOADSDK";

    public static String lianmengID = "YOUR_VIVO_MEDIA_ID";
    public static String appID = "YOUR_VIVO_APP_ID";

    //VIVO广告ID(广告位)
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    /**
     * Each position ID feeds one params builder: banner_posid in initParams, chaping_posid in both
     * initChaping and showChaPing2, video_posid in ShowVideo, yuansheng_posid in showIcon and
     * yuansheng_cp_posid in showNativeInterAd.
     */
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSITION_ID";
    private static String video_posid = "YOUR_VIDEO_POSITION_ID";
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";

    /**
     * Kept so ShowBanner and CloseBanner can destroy the current banner before a new one replaces
     * it.
     */
    public static VivoBannerAd vivoBannerAd;            //banner广告对象
    private static View bannerView;                     //banner广告视图
    private static FrameLayout viewContainer;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;          //插屏广告
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;               //视屏广告
    /**
     * Created once by initParams and anchored bottom-center; ShowBanner and CloseBanner only swap
     * its children and never re-add it.
     */
    public static FrameLayout view_root_banner;
    /**
     * Built once in initParams with a 20-second refresh and reused by every ShowBanner call.
     */
    public static BannerAdParams adParams;
    /**
     * Built by initChaping from chaping_posid.
     */
    public static AdParams videoAdParams;
    public static boolean IS_BAIBAO = false;

    /**
     * Replaced on every showChaPing2 call.
     */
    public static InterstitialAdParams.Builder builder;
    //插屏广告对象
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static VivoVideoAd mVivoVideoAd;
    /**
     * Read by floaticonListener.onAdReady, so showAd always targets the instance most recently
     * created by showIcon.
     */
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd; //浮层ICON广告

    public static String gameName = "我脑洞贼好";


    /**
     * Updated only by mediaListener, true after onVideoPlay and false after onVideoPause, for the
     * native express video.
     */
    public static boolean isPlaying = false;

    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Assigned in the native ad's onAdReady and given mediaListener there.
     */
    public static VivoNativeExpressView nativeExpressView;

    /**
     * Centered holder for the native express ad; showNativeInterAd detaches the old one and adds a
     * new one on each call.
     */
    public static FrameLayout container;

    public VIVOADSDK(Cocos2dxActivity activity) {
        // The activity must be stored before initParams, which creates views with it and adds one
        // to its content view.
        this.activity = activity;
        initParams();
        initChaping();
    }

    public static void initParams() {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();

        activity.addContentView(view_root_banner, layoutParams);
        // Read back after addContentView because that call attaches the layout params; setting
        // bottom gravity on them pins the banner root to the bottom middle of the screen.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();

        params.bottomMargin = 0;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(params);


        //设置baner
        BannerAdParams.Builder builderBanner = new BannerAdParams.Builder(banner_posid);
        //广告刷新时间，单位：s
        builderBanner.setRefreshIntervalSeconds(20);
        adParams = builderBanner.build();
    }
    public static void initChaping(){
        videoAdParams = new AdParams.Builder(chaping_posid).build();
    }


    /**
     * Destroys any earlier banner, then creates a new one and reads its view right away; if
     * getAdView returns null, the root's existing children stay as they were.
     */
    public static void ShowBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                // Failures are only logged; no retry and no event reaches the game.
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        View bannerView = vivoBannerAd.getAdView();
        if (bannerView != null) {
            // Clearing first keeps at most one banner view inside the root.
            view_root_banner.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view_root_banner.setLayoutParams(params);
            view_root_banner.addView(bannerView);
        }

    }

    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // Depends on initParams having created view_root_banner; the destroyed banner object stays
        // referenced until the next ShowBanner.
        view_root_banner.removeAllViews();
    }

    /**
     * Loads a native express ad into a new centered container that replaces the previous one in the
     * activity; the view is inserted only once onAdReady delivers it.
     */
    public static void showNativeInterAd() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        // The previous container was added through addContentView, so its parent is the content
        // view; removing it keeps only one native container on screen.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        activity.addContentView(container, layoutParams);

        // The callbacks read the static container, so if this method runs again before an earlier
        // load answers, that earlier ad's callbacks act on the newer container.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity,
                builder.build(),
                new UnifiedVivoNativeExpressAdListener() {
                    @Override
                    public void onAdReady(final VivoNativeExpressView expressView) {
                        Log.i("广告加载成功", "原生2 onAdReady................");

                        if (expressView != null) {
                            nativeExpressView = expressView;
                            // Attaching mediaListener here is what makes isPlaying follow this
                            // ad's video.
                            nativeExpressView.setMediaListener(mediaListener);
                            // Clearing before adding keeps one express view in the container if
                            // ready fires more than once.
                            container.removeAllViews();
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                                    , FrameLayout.LayoutParams.WRAP_CONTENT);
                            container.addView(expressView, params);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());
                        // On failure the plain interstitial is loaded as a fallback, and
                        // Jsni.js_chaping is still called, as on click and close.
                        showChaPing2();
                        Jsni.js_chaping();
                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                        Log.i("广告被点击", "原生2 onAdClick................");
                        Jsni.js_chaping();

                        // Click and close empty the container but leave it in the content view
                        // until the next showNativeInterAd detaches it.
                        container.removeAllViews();
                    }

                    @Override
                    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                        Log.i("广告曝光", "原生2 onAdShow................");
                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                        Log.i("广告被关闭", "原生2 onAdClose................");
                        Jsni.js_chaping();
                        container.removeAllViews();
                    }
                });
        nativeExpressAd.loadAd();
    }

    //加载插屏广告，加载完成后展示
    public static void showChaPing2() {
        builder = new InterstitialAdParams.Builder(chaping_posid);
//      播放插屏
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                // A failed load is only logged; no fallback follows this one.
                Log.i(TAG, "插屏:" + vivoAdError.toString());

            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");

            }

            @Override
            public void onAdClick() {


            }

            @Override
            public void onAdClosed() {
            }
        });

        mVivoInterstitialAd.load();
    }

    /**
     * Interstitial requests go to the native express path first; showChaPing2 runs only when that
     * load fails.
     */
    public static void showChaPing() {
        showNativeInterAd();

    }

    /**
     * Each call creates and loads a new video ad, which onAdLoad then shows; the game is rewarded
     * only through onVideoCloseAfterComplete, so closing before the end sends nothing.
     */
    public static void ShowVideo() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                //视频广告加载成功
                Log.d(TAG, "onAdLoad");
                // mVivoVideoAd is assigned before loadAd is called, so this branch normally shows
                // the ad; the toast covers a cleared field.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "本地没有视频");
                }
            }

            // Load failure shows the same "no ad" toast as a missing instance in onAdLoad.
            @Override
            public void onAdFailed(String s) {
                //视频广告加载失败
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed" + s);
            }

            @Override
            public void onVideoStart() {
                //视频广告开始播放

            }

            @Override
            public void onVideoClose(int playTime) {
                //视频广告点击关闭按钮及视频播完自动关闭都会调用此方法
                Log.d(TAG, "onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                //视频播完并选择关闭后调用
                //金币奖励
                Log.d(TAG, "onVideoCloseAfterComplete-------------");
                // The only place this class tells the game a reward was earned.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onVideoCompletion() {
                //视频播完调用

            }

            @Override
            public void onVideoError(String s) {
                //视屏播放出错调用
                Log.v(TAG, "onVideoError" + s);
            }

            // Frequency, network and daily-limit callbacks below only log, with no toast or game
            // event.
            @Override
            public void onFrequency() {
                //频次限制
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String s) {
                //网络有问题及没网时调用此方法
                Log.v(TAG, "onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                //视频播放次数超过单日播放上限
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }

            /**
             * 广告奖励事件回调
             */
            @Override
            public void onRewardVerify() {
                // Reward verification is only logged; the reward event is tied to closing after
                // completion instead.
                Log.d(TAG, "onRewardVerify");
            }
        });
        mVivoVideoAd.loadAd();
    }

    /**
     * ICON广告
     */
    public static void showIcon() {
        // Destroying the previous icon first keeps at most one floating icon alive.
        CloseIcon();
        //创建浮标icon参数对象，设置广告位id
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();

        //创建浮标icon广告实例
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        //加载广告
        unifiedVivoFloaticonAd.loadAd();
    }

    //浮层icon广告回调，加载完成后显示广告
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // The listener is shared by every icon instance, so it shows whatever instance the
            // static field holds at this moment.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

    };

    public static void CloseIcon() {

        // Does nothing before the first showIcon; afterwards the field still references the
        // destroyed ad.
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }

    }


    /**
     * Shared by every native express view, since showNativeInterAd attaches it in onAdReady each
     * time.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }
        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // Logs the numeric error code next to the full error text.
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");

        }
    };

}
