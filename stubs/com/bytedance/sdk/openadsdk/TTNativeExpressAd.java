// Stand-in for the ad SDK's express ad (banner or interstitial): its view is a placeholder of the
// kind's colour, rendered at the slot's accepted size.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener extends AdView.Listener {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private static final int ERROR_RENDER = 107;

    private final AdSlot mAdSlot;
    private final AdView mView;

    TTNativeExpressAd(Context context, AdSlot adSlot, int color) {
        mAdSlot = adSlot;
        mView = new AdView(context, color);
    }

    /**
     * The placeholder has a single picture, so there is nothing to slide.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mView.mListener = listener;
    }

    /**
     * Makes the view at the accepted express size in dp, a height of 0 following the accepted image
     * size's aspect, and answers on the main looper. A slot of no width fails to render.
     */
    public void render() {
        final float width = mAdSlot.mExpressViewWidth;
        final float height = mAdSlot.mExpressViewHeight != 0 ? mAdSlot.mExpressViewHeight
                : width * mAdSlot.mImageHeight / mAdSlot.mImageWidth;
        float density = mView.getResources().getDisplayMetrics().density;
        mView.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density + 0.5f), (int) (height * density + 0.5f)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ExpressAdInteractionListener listener = (ExpressAdInteractionListener) mView.mListener;
                if (listener == null) {
                    return;
                }
                if (width <= 0) {
                    listener.onRenderFail(mView, "no size", ERROR_RENDER);
                } else {
                    listener.onRenderSuccess(mView, width, height);
                }
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(mView, mView.getLayoutParams());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mView.mListener != null) {
                    ((AdInteractionListener) mView.mListener).onAdDismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * The ad gives no more callbacks.
     */
    public void destroy() {
        mView.mListener = null;
    }
}
