/*
 * Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which no registry serves here.
 * It serves no novels: attach reports a started SDK and the novel page is a plain empty page.
 */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
