// Stand-in for the ad SDK's ad views: a plain placeholder of one solid colour, which tells its
// listener when it is shown (attached to a window) and when it is clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

class AdView extends View {

    interface Listener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    Listener mListener;

    AdView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAdClicked(view, 0);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted: the listener may be set just after the view is added.
        post(new Runnable() {
            @Override
            public void run() {
                onShow();
            }
        });
    }

    void onShow() {
        if (mListener != null) {
            mListener.onAdShow(this, 0);
        }
    }
}
