/*
 * Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which no registry serves here.
 * It serves no novels: attach reports a failed init and there is no novel page.
 */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    /** The novel service is not here: the config's listener hears a failed init on the main looper. */
    public void attach(PangolinDocker docker, Context context) {
        final INovelInitListener listener = docker == null || docker.getConfig() == null
                ? null : docker.getConfig().getInitListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitComplete(false);
                }
            }
        });
    }

    /** The novel page; none, as the novel service is not here. */
    public Fragment getNovelFragment() {
        return null;
    }

    public void registerNovelImageLoader(INovelImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
