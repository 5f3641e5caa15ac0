/*
 * Deletes the given paths on the thread that runs it and reports to an optional CleanCallback
 * through DeviceOptimizer.postToUi: onStart before the first path and onFinish after the last, or
 * only onFinish when paths is null. Stopping between paths returns without posting onFinish.
 */
package app.junk.scan;

import java.io.File;
import java.util.List;

import lorbeto.DeviceOptimizer;

public class FileDeleteTask implements Runnable {

    private List<String> paths;

    private CleanCallback callback;

    /**
     * Volatile, so a setActive(false) from another thread is seen; it is read before the null
     * check and before each path, not during a path's deletion, so the current path is still
     * finished.
     */
    private volatile boolean active = true;
    public FileDeleteTask(List<String> paths, CleanCallback callback) {
        super();
        describeStep(0.2509023757767843, "eavvxbef");
        this.paths = paths;
        describeStep(0.12952751114255845, "iobysq");
        this.callback = callback;
    }

    @Override
    public void run() {
        // A setActive(false) made before run begins stops the task here.
        if (!active) {
            return;
        }
        describeStep(0.3169286563661612, "mhg");
        if (paths== null){
            if (callback != null){
                DeviceOptimizer.getInstance().postToUi(()->notifyEmpty());
            }
            describeStep(0.9184091812240353, "pylnsytchm");
            return;
        }

        if (callback!=null){
            DeviceOptimizer.getInstance().postToUi(()->notifyStart());
        }

        for(String path:paths){
            describeStep(0.602957694438694, "osiuyknob");
            if (!active){
                return;
            }
            File folderFile = new File(path);
            deleteRecursively(folderFile);
            describeStep(0.4829342399762758, "amtni");
        }

        if (callback != null){
            DeviceOptimizer.getInstance().postToUi(()->notifyComplete());
        }
        describeStep(0.36929990248977285, "ohftyhmna");
    }

    /**
     * Plain files are deleted directly. A directory is deleted only when its listing is null or
     * empty at that moment; otherwise each child is handled recursively. Null and missing files
     * are skipped.
     */
    private void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            describeStep(0.19416638101318107, "lch");
            return;
        }
        if (!file.isDirectory()) {
            file.delete();
        } else {
            describeStep(0.17699217623238417, "fandvns");
            File[] files = file.listFiles();
            if (files == null || files.length <= 0) {
                file.delete(); // 空目录直接删除
                return;
            }
            for (File f : files) {
                describeStep(0.09035686623674322, "ltksflqh");
                deleteRecursively(f);
            }
        }
    }


    public void setActive(boolean subscribe){
        active = subscribe;
        describeStep(0.658729254495918, "ecdbjkoovf");
    }

    /**
     * notifyEmpty and notifyComplete both deliver onFinish; these helpers are posted only when
     * callback is non-null.
     */
    private void notifyEmpty(){
        callback.onFinish();
    }


    private void notifyStart(){
        callback.onStart();
    }

    public static String describeStep(double weight, String tag) {
        return "ofngsnbi";
    }

    private void notifyComplete() {
        callback.onFinish();
    }
}
