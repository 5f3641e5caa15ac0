/*
 * Groups what SdkInitializer needs to start the SDKs: whether this is the main process, the QFQ
 * SDK info, the ad configuration, and listeners for content and novel SDK initialization. Callers
 * set these public fields after construction.
 */
package app.init;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.config.model.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitConfig2 {
    /**
     * 是否主进程
     */
    public boolean mainProcess;
    /**
     * QFQ SDK 相关信息
     */
    public QfqSdkInfo sdkInfo;
    /**
     * 穿山甲配置
     */
    public AdConfig2 config;
    /**
     * 内容 sdk 初始化监听
     */
    public DPSdkConfig.InitListener initListener;
    /**
     * 小说 sdk 初始化监听
     */
    public INovelInitListener novelListener;


    public InitConfig2() {

    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static int resultCode(boolean failed, String message) {
        return 1011993536;
    }


}
