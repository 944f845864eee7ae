/*
 * Wraps an ad SDK for a Cocos game. It initializes the SDK once, then loads and shows rewarded
 * videos, banner express ads, interstitial express ads and splash ads. Ad events go back to the
 * game as `TTAds.instance.emit(...)` JavaScript, run on the GL thread. All state is static, so the
 * calls have an order: init must come before initActivity, which stores the activity and the ad
 * loader that every load method uses, and initBannerView must run before a banner renders. Loaded
 * videos and interstitials stay in static fields until shown, and showing clears the field, so
 * each show needs a new load first.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Holds only static members, so all callers share one set of ad state.
 */
public class TTAdManagerHolder {

    /**
     * Set by initActivity. It supplies the UI thread, the GL thread and the GL surface size;
     * evalString logs and drops scripts while it is null.
     */
    private static AppActivity mActivity;
    private static String TAG = "cocos";
    /**
     * Makes init run the SDK setup once and makes get throw until that has happened.
     */
    private static boolean sInit;

    /**
     * Created in initActivity; the load methods use it with no null check, so they need
     * initActivity to have run.
     */
    private static TTAdNative mTTAdNative;
    private static String mUserId;
    private static String mVideoId;
    /**
     * Defaults to 1 until setVideoParam changes it, and goes to setOrientation unchanged.
     */
    private static int mVideoOrientation = 1;
    /**
     * Set when a reward video loads and cleared when it is shown or a load fails; hasVideo reports
     * whether it is set.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    private static String mInterId;

    /**
     * Throws instead of returning a manager, so a missing init shows up at the first call rather
     * than inside the SDK.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * A second call does nothing, even with a different context.
     */
    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    /**
     * Every setting is fixed here, so a change to app identity or download networks needs a code
     * change.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("我要养龙")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //打开调试日志
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }

    /**
     * Needs init to have run first, because get throws otherwise. The loader is built from the
     * application context rather than the activity.
     */
    public static void initActivity(AppActivity activity) {
        mActivity = activity;
        TTAdManager manager = get();
        manager.requestPermissionIfNecessary(activity);
        mTTAdNative = manager.createAdNative(activity.getApplicationContext());

    }

    /**
     * Banner views are added to this full-size layout in onRenderSuccess, so this must run before
     * any banner finishes rendering.
     */
    public static void initBannerView(Context context, ViewGroup contentView) {
        Log.w(TAG, "创建横幅父节点");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mBannerLayout = new RelativeLayout(context);
        mBannerLayout.setLayoutParams(params);
        contentView.addView(mBannerLayout);
    }

    /**
     * Posts to the GL thread because the Cocos JavaScript bridge has to run there, while SDK
     * callbacks arrive on other threads.
     */
    private static void evalString(final String js) {
        if (mActivity != null) {
            mActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(js);
                    Log.i(TAG, "evalString: " + js);
                }
            });
        } else {
            Log.e(TAG, "No activity, evalString fail: " + js);
        }
    }

    // 激励视频

    public static void setUserId(String userId) {
        // Read by the next loadVideo, so set it before loading.
        mUserId = userId;
    }

    /**
     * Both values are read only when loadVideo builds its request, so a change affects the next
     * load only.
     */
    public static void setVideoParam(String videoId, int orientation) {
        mVideoId = videoId;
        mVideoOrientation = orientation;
    }

    public static boolean hasVideo() {
        return mttRewardVideoAd != null;
    }

    /**
     * Runs on the UI thread. The reference is cleared right after showing, so the same ad can't be
     * shown twice and the game must call loadVideo again. With nothing loaded it emits no_video.
     */
    public static void showVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    //在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
                    mttRewardVideoAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    evalString("TTAds.instance.emit('no_video');");
                }
            }
        });
    }

    /**
     * The game hears video_loaded as soon as the ad object arrives and video_cached later, once
     * its media is stored locally; either can be its cue to call showVideo.
     */
    public static void loadVideo() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mVideoId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardAmount(1)  //奖励的数量
                .setUserID(mUserId)//用户id
                .setOrientation(mVideoOrientation)//期望视频的播放方向
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, message);
                // Also drops any video loaded by an earlier call, so hasVideo turns false after a
                // failed reload.
                mttRewardVideoAd = null;
                evalString("TTAds.instance.emit('video_load_error');");
            }

            //视频广告加载后，视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "rewardVideoAd video cached");
                evalString("TTAds.instance.emit('video_cached');");
            }

            //视频广告素材加载到，只要获取到广告对象，在合适的时机展示即可
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "rewardVideoAd loaded");
                // Replaces any earlier loaded video that was never shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "rewardVideoAd show");
                        evalString("TTAds.instance.emit('video_show');");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "rewardVideoAd bar click");
                        evalString("TTAds.instance.emit('video_click');");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "rewardVideoAd close");
                        evalString("TTAds.instance.emit('video_close');");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "rewardVideoAd complete");
                        evalString("TTAds.instance.emit('video_complete');");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "rewardVideoAd error");
                        evalString("TTAds.instance.emit('video_error');");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.i(TAG, "rewardVideoAd rewardVerify");
                        // The boolean is pasted into the script as a literal, giving for example
                        // "TTAds.instance.emit('video_verify', true);".
                        evalString("TTAds.instance.emit('video_verify', " + rewardVerify + ");");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "rewardVideoAd skipped");
                        evalString("TTAds.instance.emit('video_skip');");
                    }
                });
                // Emitted only after the interaction listener is attached, so events from a show
                // that follows at once are not missed.
                evalString("TTAds.instance.emit('video_loaded');");
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. At
     * density 3, 50 dp gives 150.5, which becomes 150.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The inverse rounding: 151 px at density 2 gives 75.5 + 0.5 = 76 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Scales each axis by surface size over game size and flips y, treating game y as measured up
     * from the bottom. With a 1080x1920 surface and a 720x1280 game, both scales are 1.5, so the
     * rect (0, 0, 720, 100) becomes (0, 1770, 1080, 150). It needs the surface laid out and
     * non-zero game sizes.
     */
    private static float[] convertGameRectToScreenRect(float x, float y, float w, float h, float gw, float gh) {
        float scrw = mActivity.getGLSurfaceView().getWidth();
        float scrh = mActivity.getGLSurfaceView().getHeight();

        float smw = scrw / gw;
        float smh = scrh / gh;
        return new float[]{
                x * smw,
                scrh - (y + h) * smh,
                w * smw,
                h * smh
        };
    }

    /**
     * Uses the height ratio only: 100 game units with gh 1280 on a 1920 px surface gives 150 px.
     */
    private static float convertGameSizeToScreenSize(float size, float gh) {
        float scrh = mActivity.getGLSurfaceView().getHeight();
        return size / gh * scrh;
    }

    /**
     * The reverse of the height scaling: 150 px on a 1920 px surface with gh 1280 gives 100.
     */
    private static float convertScreenSizeToGameSize(float size, float gh) {
        float scrh = mActivity.getGLSurfaceView().getHeight();
        return size / scrh * gh;
    }

    /**
     * Only the converted x and y reach the view, as its top-left corner; the view keeps its own
     * measured size.
     */
    private static void setViewPosition(View adView, float x, float y, float w, float h, float gw, float gh, int vertical, float realW, float realH) {
        float[] rect = convertGameRectToScreenRect(x, y, w, h, gw, gh);

        float rx = rect[0];
        float ry = rect[1];

        if (vertical == 2) {
            adView.setY(ry);
        }

        adView.setY(ry);
        adView.setX(rx);
    }

    private static void setViewPosition(final BannerAdModel model) {
        setViewPosition(model.view, model.x, model.y, model.w, model.h, model.gw, model.gh, model.vertical, model.realWidth, model.realHeight);
    }

    /**
     * Runs on the UI thread and does nothing until render success has stored a view. Position is
     * recomputed on each show, so parameters changed since the last show take effect. INVISIBLE
     * hides the view but leaves it in its layout.
     */
    private static void updateBanner(final BannerAdModel model) {
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if (model.view != null) {
                    if (model.visible) {
                        setViewPosition(model);
                        model.view.setVisibility(View.VISIBLE);
                    } else {
                        model.view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    private static ViewGroup mBannerLayout;
    /**
     * State for one banner code id. step tracks progress: 0 means not requested or failed, 1 means
     * a request is in flight, 2 means loaded and rendering, and 3 means rendered with its view
     * attached.
     */
    public static class BannerAdModel {
        public BannerAdModel(String id, TTNativeExpressAd ad, View view) {
            this.id = id;
            this.ad = ad;
            this.view = view;
        }

        public void setParam(float x, float y, float w, float h, float gw, float gh, int vertical, int interval) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.gw = gw;
            this.gh = gh;
            this.vertical = vertical;
            this.interval = interval;
        }

        public TTNativeExpressAd ad;
        public View view;
        public String id;
        /**
         * Size reported by onRenderSuccess; both stay 0 until then.
         */
        public float realWidth = 0;
        public float realHeight = 0;
        public float x;
        public float y;
        public float w;
        public float h;
        public float gw;
        public float gh;
        public int interval;
        public int vertical = 0;
        public int step = 0;
        public boolean visible = true;
    }

    /**
     * Keyed by banner code id. Entries are only ever added, so every id looked up keeps a model
     * for the life of the process.
     */
    private static Map<String, BannerAdModel> mBannerMap = new HashMap<>();

    /**
     * Creates an empty model on the first lookup, so hiding or measuring an unknown id also adds
     * an entry.
     */
    private static BannerAdModel getBannerModel(String id) {
        BannerAdModel model = mBannerMap.get(id);
        if (model == null) {
            model = new BannerAdModel(id, null, null);
            mBannerMap.put(id, model);
        }
        return model;
    }

    /**
     * Takes the rendered height through dip2px into pixels, then into game units. With realHeight
     * 50, density 3, a 1920 px surface and gh 1280, the result is 150 px, which is 100 game units.
     * Before render it returns 0.
     */
    public static float getBannerHeight(String id) {
        BannerAdModel model = getBannerModel(id);
        return convertScreenSizeToGameSize(dip2px(mActivity, model.realHeight), model.gh);
    }

    public static void hideAllBanner() {
        for (BannerAdModel model : mBannerMap.values()) {
            model.visible = false;
            updateBanner(model);
        }
    }

    /**
     * The flag is stored even while the banner is still loading; onRenderSuccess calls
     * updateBanner, which reads it, so a banner hidden mid-load stays hidden once it renders.
     */
    public static void hideBanner(String id) {
        Log.w(TAG, "隐藏横幅: " + id);

        BannerAdModel model = getBannerModel(id);
        model.visible = false;
        updateBanner(model);
    }

    public static void showBanner(String adId, int interval, float x, float y, float width, float height, float gw, float gh, int vertical) {
        Log.w(TAG, "显示横幅: " + adId + " " + vertical);

        final BannerAdModel model = getBannerModel(adId);
        // Compared before setParam overwrites model.interval; otherwise the change could not be
        // detected.
        boolean updateInterval = (interval != model.interval);
        model.setParam(x, y, width, height, gw, gh, vertical, interval);
        model.visible = true;

        // Requests a new ad, sizing the express view as the game rect turned into screen pixels
        // and then dp.
        if (model.step == 0) {
            //创建AdSlot
            float[] rect = convertGameRectToScreenRect(x, y, width, height, gw, gh);
            float dpW = px2dip(mActivity, rect[2]);
            float dpH = px2dip(mActivity, rect[3]);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(dpW, dpH)
                    .setImageAcceptedSize(640, 320)
                    .build();

            // Set before the request so that further showBanner calls while it is in flight match
            // neither branch and only record new parameters.
            model.step = 1;
            //请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int code, String message) {
                    // Back to 0 so the next showBanner retries the request.
                    model.step = 0;
                    evalString("TTAds.instance.emit('banner_load_error');");
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        model.step = 0;
                        evalString("TTAds.instance.emit('no_banner');");
                        return;
                    }
                    // Only the first ad is used, matching setAdCount(1).
                    model.ad = ads.get(0);
                    model.ad.setSlideIntervalTime(model.interval);
                    bindAdListener(model.ad);
                    model.ad.render();
                    // Stays at 2 until a render callback moves it to 3 or back to 0.
                    model.step = 2;

                    evalString("TTAds.instance.emit('banner_loaded');");
                }

                private void bindAdListener(TTNativeExpressAd ad) {
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.i(TAG, "横幅广告被点击");
                            evalString("TTAds.instance.emit('banner_click');");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.i(TAG, "横幅广告展示");
                            evalString("TTAds.instance.emit('banner_show');");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Log.e(TAG, "横幅广告渲染失败：" + msg + code);
                            // Back to 0 so that the next showBanner loads a new banner.
                            model.step = 0;
                            evalString("TTAds.instance.emit('banner_render_fail');");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.i(TAG, "横幅广告渲染成功：" + width + " x " + height);
                            // Needs mBannerLayout from initBannerView; the view is attached before
                            // it is positioned.
                            mBannerLayout.addView(view);
                            model.view = view;
                            model.step = 3;
                            model.realWidth = width;
                            model.realHeight = height;

                            // Applies the position and visibility last stored by showBanner or
                            // hideBanner, which may have changed while the ad loaded.
                            updateBanner(model);

                            evalString("TTAds.instance.emit('banner_render_success');");
                        }
                    });
                }
            });
        } else if (model.step == 3) {
            // The ad only gets the interval again when the caller passed a different one.
            if (updateInterval) {
                model.ad.setSlideIntervalTime(model.interval);
            }
            // With step 3 a show only repositions and reveals the existing view; step 1 and 2 fall
            // through with just the stored parameters.
            updateBanner(model);
        }
    }

    /**
     * Read by the next loadInterAd only.
     */
    public static void setInterId(String interId) {
        mInterId = interId;
    }

    public static String getInterId() {
        return mInterId;
    }

    /**
     * The latest interstitial. Cleared on show, on dismiss of that same ad, on render failure, and
     * before each new load.
     */
    private static TTNativeExpressAd mInterAd;
    /**
     * Reset on every load and set only by onRenderSuccess, so a true value belongs to the ad
     * currently held.
     */
    private static boolean mInterAdRenderSuccess = false;

    public static boolean hasInterAd() {
        return mInterAd != null;
    }

    public static boolean isInterAdRenderSuccess() {
        return mInterAdRenderSuccess;
    }

    /**
     * Runs on the UI thread and does not check the render flag; the game can call
     * isInterAdRenderSuccess first. With nothing loaded it emits no_inter_ad.
     */
    public static void showInterAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterAd != null) {
                    mInterAd.showInteractionExpressAd(mActivity);
                    // Cleared at once so hasInterAd turns false; the shown ad still gets its
                    // dismiss callback, which destroys it.
                    mInterAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    evalString("TTAds.instance.emit('no_inter_ad');");
                }
            }
        });
    }

    /**
     * Destroys an unshown earlier ad first, so only one interstitial is held at a time.
     */
    public static void loadInterAd() {
        if (mInterAd != null) {
            mInterAd.destroy();
            mInterAd = null;
        }

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mInterId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)
                .setImageAcceptedSize(350, 525)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("插屏广告请求错误", message);
                evalString("TTAds.instance.emit('inter_ad_load_error');");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    evalString("TTAds.instance.emit('no_inter_ad');");
                    return;
                }
                mInterAd = ads.get(0);
                // The new ad has not rendered yet, so the flag from any earlier ad must not carry
                // over.
                mInterAdRenderSuccess = false;
                bindAdListener(mInterAd);
                mInterAd.render();
                // Sent before rendering finishes; inter_ad_render_success or inter_ad_render_fail
                // follows.
                evalString("TTAds.instance.emit('inter_ad_loaded');");
            }

            private void bindAdListener(final TTNativeExpressAd ad) {
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        Log.i(TAG, "插屏广告关闭");
                        // Destroys the ad that was dismissed, but clears the field only if it
                        // still holds that ad, so a newer ad loaded meanwhile is kept.
                        ad.destroy();
                        if (mInterAd == ad) {
                            mInterAd = null;
                        }
                        evalString("TTAds.instance.emit('inter_ad_close');");
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.i(TAG, "插屏广告被点击");
                        evalString("TTAds.instance.emit('inter_ad_click');");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.i(TAG, "插屏广告展示");
                        evalString("TTAds.instance.emit('inter_ad_show');");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "插屏广告渲染失败：" + msg + code);
                        // Drops the held ad as well, so hasInterAd is false and the game has to
                        // load again.
                        mInterAdRenderSuccess = false;
                        if (mInterAd != null) {
                            mInterAd.destroy();
                            mInterAd = null;
                        }
                        evalString("TTAds.instance.emit('inter_ad_render_fail');");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.i(TAG, "插屏广告渲染成功：" + width + " x " + height);
                        mInterAdRenderSuccess = true;
                        evalString("TTAds.instance.emit('inter_ad_render_success');");
                    }
                });
            }
        });
    }

    // 开屏广告

    private static ViewGroup mSplashParent;

    /**
     * A full-size container for splash views. loadSplashAd creates it on demand if this was not
     * called.
     */
    public static void initSplashParent(Context context, ViewGroup contentView) {
        Log.w(TAG, "创建开屏广告父节点");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mSplashParent = new RelativeLayout(context);
        mSplashParent.setLayoutParams(params);
        contentView.addView(mSplashParent);
    }

    /**
     * The timeout is handed to the SDK, which calls onTimeout if loading takes longer. contentView
     * is used only when the splash container does not exist yet.
     */
    public static void loadSplashAd(final AppActivity activity, ViewGroup contentView, int timeout) {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "开屏广告加载出错:" + message);
                evalString("TTAds.instance.emit('splash_load_error');");
            }

            @Override
            public void onTimeout() {
                Log.e(TAG, "开屏广告加载超时");
                evalString("TTAds.instance.emit('splash_load_timeout');");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // The success callback can still deliver no ad, so a null ad is reported to the
                // game as no_splash.
                if (ad == null) {
                    Log.e(TAG, "没有开屏广告");
                    evalString("TTAds.instance.emit('no_splash');");
                    return;
                }
                View view = ad.getSplashView();
                if (view != null) {
                    if (mSplashParent == null) {
                        initSplashParent(activity, contentView);
                    }
                    // Clears any earlier splash so only the new view is shown.
                    mSplashParent.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashParent.addView(view);
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d(TAG, "开屏广告点击");
                            evalString("TTAds.instance.emit('splash_click');");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "开屏广告展示");
                            evalString("TTAds.instance.emit('splash_show');");
                        }

                        @Override
                        public void onAdSkip() {
                            Log.d(TAG, "开屏广告跳过");
                            // Removes the splash view so the game underneath can be seen again;
                            // the empty container stays attached.
                            removeSplashAd();
                            evalString("TTAds.instance.emit('splash_skip');");
                        }

                        @Override
                        public void onAdTimeOver() {
                            Log.d(TAG, "开屏广告倒计时结束");
                            removeSplashAd();
                            evalString("TTAds.instance.emit('splash_time_over');");
                        }
                    });
                } else {
                    // With no view to show, the container is emptied anyway, so no old splash
                    // stays on screen.
                    removeSplashAd();
                }
            }

            // Removes only the children, so a later splash can reuse the same container without
            // creating it again.
            public void removeSplashAd() {
                if (mSplashParent != null) {
                    mSplashParent.removeAllViews();
                }
            }
        }, timeout);
    }
}
