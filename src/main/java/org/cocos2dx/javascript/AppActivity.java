/*
 * Sets up the ad holder once the game view exists, so its banner and splash layers go over the
 * game frame in content, and then starts loading the splash ad.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

import dragon.game.money.zhengqian.yanglong.ads.TTAdManagerHolder;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup contentView = findViewById(android.R.id.content);
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.initActivity(this);
        TTAdManagerHolder.initBannerView(this, contentView);
        TTAdManagerHolder.loadSplashAd(this, contentView, 3000);
    }
}
