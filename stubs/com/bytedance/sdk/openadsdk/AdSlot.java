// Stand-in for the ad SDK's ad request: it keeps what the stand-in's answers are made from and takes
// the other settings without using them.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String mCodeId;
    int mAdCount = 1;
    int mRewardAmount;
    float mExpressViewWidth;
    float mExpressViewHeight;
    int mImageWidth;
    int mImageHeight;

    public static class Builder {

        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mAdSlot.mCodeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdSlot.mAdCount = adCount;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mAdSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mAdSlot.mExpressViewWidth = width;
            mAdSlot.mExpressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mAdSlot.mImageWidth = width;
            mAdSlot.mImageHeight = height;
            return this;
        }

        /**
         * The argument is dropped in this stub, as are the user id and orientation below, unlike
         * the SDK's builder, which keeps them in the slot.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return mAdSlot;
        }
    }
}
