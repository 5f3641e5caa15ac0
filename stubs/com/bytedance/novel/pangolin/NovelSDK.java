/*
 * Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which no registry serves here.
 * It serves no novels: attach reports a started SDK and the novel page is a plain empty page.
 */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    /** The config's listener hears that the SDK started, on the main looper. */
    public void attach(PangolinDocker docker, Context context) {
        final INovelInitListener listener = docker == null || docker.getConfig() == null
                ? null : docker.getConfig().getInitListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitComplete(true);
                }
            }
        });
    }

    /** The novel page: a plain empty page. */
    public Fragment getNovelFragment() {
        return new NovelPage();
    }

    /**
     * The loader is only kept; nothing in this stub ever calls it, whereas the SDK itself hands it
     * image URLs and views to load them into.
     */
    public void registerNovelImageLoader(INovelImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public static class NovelPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
