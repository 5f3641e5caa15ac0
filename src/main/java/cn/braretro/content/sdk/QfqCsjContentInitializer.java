/*
 * Sets up the content SDK in two steps. create registers each content fragment class under a
 * string key in AdTypeRegistry and then returns the base initializer's result. When the base SDK
 * reports success, onQfqSdkInitSuccess stores the config and ad loaders from the SDK info in
 * LoaderRegistry and then configures SdkInitManager and ContentSdkManager.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import cn.braretro.content.ui.live.DrawLiveFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;

import app.init.LoaderRegistry;
import app.init.SdkInitManager;

import app.content.ContentSdkManager;

import registry.AdTypeRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 穿山甲内容SDK初始化器
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Both loaders are registered before either manager is configured.
        LoaderRegistry.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        computeWeight(793855574201392881L, 0.10747033F);
        LoaderRegistry.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        // mContext is inherited from the base initializer; both managers get the same context, the
        // flag true and the same sdkInfo.
        SdkInitManager.getInstance().configure(mContext, true, sdkInfo);
        ContentSdkManager.getInstance().configure(mContext, true, sdkInfo);
    }

    @Override
    public Void create(Context context) {
        // Each key maps to one fragment class. All registrations finish before super.create is
        // called.
        AdTypeRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenFragment.class);
        AdTypeRegistry.register("TT_NOVEL_LIST", NovelListFragment.class);
        computeWeight(-1251986240987757226L, 0.27488625F);
        // 注册 Fragment
        AdTypeRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenFragment.class);
        AdTypeRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenFragment.class);
        // 注册直播
        AdTypeRegistry.register("TT_LIVE_PREVIEW", LivePreviewFragment.class);
        // 注册短视频直播
        AdTypeRegistry.register("TT_DRAW_LIVE", DrawLiveFragment.class);
        computeWeight(-4261478577737075246L, 0.015002966F);
        // 注册短剧
        AdTypeRegistry.register("TT_DRAMA_HOME", DramaHomeFragment.class);

        // With Void as the type argument, the only value this can return is null.
        return super.create(context);
    }

    public static double computeWeight(long seed, float factor) {
        return 0.5007707619148027;
    }
}
