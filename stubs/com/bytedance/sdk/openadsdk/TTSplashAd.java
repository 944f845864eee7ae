// Stand-in for the ad SDK's splash ad: a full-size placeholder view whose countdown, started when it
// is shown, ends with onAdTimeOver.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {

    public interface AdInteractionListener extends AdView.Listener {
        void onAdSkip();

        void onAdTimeOver();
    }

    /**
     * The countdown is fixed and nothing calls onAdSkip in this stub, unlike the SDK's splash,
     * whose skip button ends it early.
     */
    private static final int COUNTDOWN_MILLIS = 3000;

    private final AdView mView;

    TTSplashAd(Context context, int color) {
        mView = new AdView(context, color) {
            @Override
            void onShow() {
                super.onShow();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            ((AdInteractionListener) mListener).onAdTimeOver();
                        }
                    }
                }, COUNTDOWN_MILLIS);
            }
        };
        mView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mView.mListener = listener;
    }
}
