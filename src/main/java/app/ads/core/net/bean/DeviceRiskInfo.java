/*
 * Collects a snapshot of device state for risk checks: OS version, network and charging state,
 * flags for root, VPN, emulator, USB debugging, hooking and Xposed, and lists of accessibility
 * services and Xposed details. Each field is set and read through a plain accessor with no checks,
 * so booleans start false, osVersion 0, and the lists and strings null. The nested
 * AccessibilityInfo describes one accessibility service, and a list of them hangs off
 * accessibilityServices.
 */
package app.ads.core.net.bean;

import java.util.List;

/**
 * Boolean fields carry an is prefix but their setters drop it (setRoot writes isRoot), so code
 * that binds by field name and code that binds by accessor name see different property names.
 */
public class DeviceRiskInfo {

    private String md5;
    private String opt;
    private int osVersion;           //系统版本号
    private boolean isWifi;          //是否连接wifi
    private boolean isAccessibility; //是否开启无障碍
    private boolean isRoot;          //是否开启 Root
    private boolean isCharging;      //是否在充电状态
    private boolean isVpn;		     //当前是否使用VPN
    private boolean isSimulator;     //是否使用模拟器
    private boolean isUsbDebug;      //是否是 USB 调试模式
    private boolean isHook;          //是否有hook调试权限
    /**
     * Unlike the other flags this field has no is prefix, yet its accessors are isRunInXposed and
     * setRunInXposed.
     */
    private boolean runInXposed;	//是否被xposed劫持
    /**
     * One AccessibilityInfo per service; isAccessibility is stored on its own and is not derived
     * from this list.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Plain strings with no format fixed in this class; null until setXposedInfo is called.
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Static nested, so entries can be created without a DeviceRiskInfo; isEnabled is tracked per
     * service and defaults to false.
     */
    public static class AccessibilityInfo{
        private String packageName;//包名
        private String appName;//app名字
        private String serviceName;//服务名字
        private String desc;//无障碍服务描述信息
        private boolean isEnabled;//无障碍服务是否开启


        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
