/*
 * Carries the identifying details of one ad as a plain serializable value. The constructor fixes
 * id, channel and render type, while source, module, module name and description stay null until
 * their setters run.
 */
package app.ads.core.net.bean;

import java.io.Serializable;

/**
 * 广告信息
 */
public class AdReportInfo implements Serializable {

    /**
     * None of the seven fields is transient, so default Java serialization writes all of them.
     */
    private String adId;
    private int renderType;
    private String source;//广告源
    private String channel;  //广告渠道
    private String adModule;
    private String adModuleName;
    private String desc;


    /**
     * Only these three fields are set here. The argument order is id, channel, render type, which
     * differs from the field order.
     */
    public AdReportInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
