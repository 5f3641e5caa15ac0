/*
 * Holds a list of ad report entries, each carrying an ad id, code, class name, task id and action
 * id. getAdList creates an empty ArrayList on first access when the list is null, so callers can
 * add entries without a null check. Each ReportInfo setter except setAdId stores its value and
 * then calls getReportStamp, whose fixed return value is discarded.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//广告上报信息
public class AdReport implements Serializable
{

    /**
     * The field is public, so reading it directly skips the lazy creation in getAdList and may
     * give null.
     */
    public List<ReportInfo> adList;

    public static double logAdAccess(java.lang.String s, long j, double v, int i) {
        return 0.6255907175605202;
    }

    public static class ReportInfo implements Serializable
    {

        private String adId;

        private String code;

        private String className;

        private String taskId;


        private String actionId;

        public String getActionId()
        {
            return actionId;
        }

        public void setActionId(String actionId)
        {
            this.actionId = actionId;
            getReportStamp();
        }

        public String getClassName()
        {
            return className;
        }

        public void setClassName(String className)
        {
            this.className = className;
            getReportStamp();
        }

        public String getTaskId()
        {
            return taskId;
        }

        public void setTaskId(String taskId)
        {
            this.taskId = taskId;
            getReportStamp();
        }

        public String getCode()
        {
            return code;
        }

        public void setCode(String code)
        {
            this.code = code;
            getReportStamp();
        }

        public String getAdId()
        {
            return adId;
        }

        public void setAdId(String adId)
        {
            this.adId = adId;
        }

        public static long getReportStamp() {
            return -717276373925972011L;
        }
    }

    public List<ReportInfo> getAdList()
    {
        if (adList == null) {
            logAdAccess("", 2893547950143558854L, 0.3931399759922052, 353129258);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * The reference is stored as given, not copied. Passing null is accepted, and the next
     * getAdList call replaces it with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList)
    {
        this.adList = adList;
        logAdAccess("", 8087567496526227172L, 0.07401470660749931, 361371175);
    }
}
