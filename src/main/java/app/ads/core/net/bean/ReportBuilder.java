/*
 * Collects the fields of one ad event report through chainable setters. report() copies them into
 * a new ActionReport and sends it through EventSender. create(params, type, info) stamps the start
 * uptime, a fresh random request id, and the request and ad identifiers. clone() gives an
 * independent copy, because every field is a primitive or an immutable String, so setters on the
 * copy leave the original untouched.
 */
package app.ads.core.net.bean;

import android.os.SystemClock;

import com.sdk.ads.core.network.param.ActionReport;

import java.util.UUID;

import app.net.EventSender;

/**
 * One ad event report: the request and ad the adapter loads, then the step it reports; report()
 * hands it to the server as an ActionReport.
 */
public class ReportBuilder implements Cloneable {
    /**
     * The report code. report() sends it as its decimal string, so 4 goes out as "4".
     */
    private int type;
    /**
     * Taken from SystemClock.uptimeMillis, which stops in deep sleep, so it compares only with
     * other uptime readings. It stays 0 with the no-argument create, and report() does not send
     * it.
     */
    private long beginTime;
    private String requestId;
    private String platform;
    private String codeId;
    private String ecpm;
    private String extValue;
    private String source;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    /**
     * Stays -1 unless set, and is sent as -1 in that case.
     */
    private int loadSecond = -1;

    /**
     * Leaves every field null or zero, except loadSecond at -1. No request id is generated.
     */
    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * Null params or info are allowed and leave their fields null. Each call draws a new UUID, so
     * two builders made from the same params never share a request id.
     */
    public static ReportBuilder create(AdRequestParams params, int type, AdReportInfo info) {
        ReportBuilder builder = new ReportBuilder();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        builder.requestId = UUID.randomUUID().toString();
        if (params != null) {
            builder.actionId = params.getActionId();
            builder.taskId = params.getTaskId();
        }
        if (info != null) {
            builder.platform = info.getChannel();
            builder.codeId = info.getAdId();
            builder.source = info.getSource();
        }
        return builder;
    }

    @Override
    public ReportBuilder clone() {
        try {
            // Object.clone copies the fields shallowly, which here makes a full copy.
            return (ReportBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    /**
     * Replaces the UUID from create, so several builders can carry one shared id.
     */
    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public int getType() {
        return type;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Each call builds and sends a new ActionReport, so calling twice reports the event twice.
     */
    public void report() {
        ActionReport report = new ActionReport();
        report.setCode(String.valueOf(type));
        report.setPlatform(platform);
        report.setCodeId(codeId);
        report.setEcpm(ecpm);
        report.setExtValue(extValue);
        report.setSource(source);
        report.setActionId(actionId);
        report.setTaskId(taskId);
        report.setClassName(className);
        report.setMethodName(methodName);
        report.setParamValue(paramValue);
        report.setRequestId(requestId);
        report.setLoadSecond(loadSecond);
        // Passes no callbacks, so nothing here learns whether the send succeeded.
        EventSender.getInstance().sendReport(report, null, null);
    }
}
