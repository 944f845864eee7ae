// Stand-in for the ad SDK's ad loader: every answer is posted on the main looper, as a network answer
// would come, and a slot with no code id is answered with onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private static final int ERROR_NO_CODE_ID = 40004;
    private static final int BANNER_COLOR = Color.rgb(46, 125, 50);
    private static final int INTERACTION_COLOR = Color.rgb(21, 101, 192);
    private static final int SPLASH_COLOR = Color.rgb(239, 108, 0);

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                // Both come in the same turn here, whereas the SDK calls onRewardVideoCached only
                // once the video has downloaded.
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, BANNER_COLOR);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, INTERACTION_COLOR);
    }

    /**
     * The stand-in answers on the next turn of the main looper, well within the timeout.
     */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(mContext, SPLASH_COLOR));
            }
        });
    }

    private void loadExpressAds(final AdSlot adSlot, final NativeExpressAdListener listener, final int color) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.mAdCount; i++) {
                    ads.add(new TTNativeExpressAd(mContext, adSlot, color));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * With no network, this stub answers from the slot alone on the next main-looper turn: an
     * empty or null code id gets onError, any other gets a load.
     */
    private void answer(AdSlot adSlot, final ErrorListener listener, Runnable load) {
        if (TextUtils.isEmpty(adSlot.mCodeId)) {
            load = new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                }
            };
        }
        mHandler.post(load);
    }
}
