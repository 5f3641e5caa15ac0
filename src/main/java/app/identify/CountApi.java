/*
 * Runs counting recognition off the main thread and reports the outcome through a ResultCallback.
 * countAsync either loads a canned JSON result from assets for a sample module or posts the
 * request body to a remote counting endpoint. It then parses the text with the caller's
 * ResponseParser. The one shared instance comes from the nested holder, whose static field is
 * built when that holder class is first loaded. sampleAction maps the same module ids to the name
 * of a sample-display action.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.parser2.ResponseParser;
import app.support.ResultCallback;
import app.util4.FileHelper;
import app.util4.HttpRequester;
import app.identify.core.error.IdentifyException;

/**
 * 计数API，提供计数识别接口
 */
public class CountApi {

    /**
     * Full endpoint URL; countAsync posts to whatever URL it receives as its type argument.
     */
    public static final String REBAR_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    public static final String LEGUMES_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * Delegates to CounterHolder, so the instance is created on first use of the holder class, and
     * class loading guarantees it is built once.
     */
    public static CountApi getInstance() {
        return CountApi.CounterHolder.getInstance();
    }

    public static class CounterHolder {
        private static CountApi INSTANCE = new CountApi();

        private CounterHolder() {
        }

        public static CountApi getInstance() {
            return CounterHolder.INSTANCE;
        }
    }

    /**
     * Private so outside code can reach the object only through getInstance.
     */
    private CountApi() {
    }

    /**
     * 获取对应的样图展示动作
     * @param moduleId 模块Id
     * @return 动作名称，未知模块返回null
     */
    public String sampleAction(int moduleId) {

        String sampleFileName = null;
        // Only ids 1201, 1202 and 1203 map to an action. Any other id falls to default and the
        // method returns null, so callers must check for null.
        switch (moduleId) {
            case 1201:
                sampleFileName = "showRebarSample";
                break;
            case 1202:
                sampleFileName = "showBambooStickSample";
                break;
            case 1203:
                sampleFileName = "showGrapesSample";
                break;
            default:
                break;
        }

        return sampleFileName;
    }


    /**
     * 计数接口
     * @param type 请求地址
     * @param filePath 请求体
     * @param parser 结果解析器
     * @param module 模块Id
     * @param isSample 是否使用样例结果
     * @param callback 结果回调
     * @param <T> 解析结果类型
     */
    public <T> void countAsync(String type, String filePath, ResponseParser<T> parser, int module, boolean isSample, ResultCallback callback) {

        // This outer try only covers submitting the task to the IO pool. A failure there is
        // reported as onFailure(null), the same signal as a failed background run.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    //读取文件
                    String result = null;
                    // Sample mode never touches the network or the key. A module other than the
                    // three listed ids leaves result null, which onSuccess treats as a failure.
                    if (isSample) {
                        switch (module) {
                            case 1201:
                                result = FileHelper.readAssetText("countResult/countRebarSampleResult.json");
                                break;
                            case 1202:
                                result = FileHelper.readAssetText("countResult/countBambooStickSampleResult.json");
                                break;
                            case 1203:
                                result = FileHelper.readAssetText("countResult/countLegumesSampleResult.json");
                                break;
                        }
                    } else {
                        // The filePath argument is used as the request body exactly as given;
                        // nothing is read from disk here.
                        String fileBase64 = filePath;

                        // Posts to the URL passed as type, with the key FeatureGate returns for
                        // index 3, and declares the body as application/json.
                        result = HttpRequester.postWithAutoCharset(type,
                                FeatureGate.getInstance().getKey(3), "application/json", fileBase64);
                    }

                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty result is reported as onFailure(null) without calling the
                    // parser. This covers a sample request for an unknown module and an empty HTTP
                    // response.
                    if (StringUtils.isEmpty(result)) {
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    } else {
                        //解析数据
                        try {
                            // Only IdentifyException from the parser is caught and forwarded with
                            // its cause. Any other exception thrown by parse is not handled in
                            // this method.
                            T parsedResult = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(parsedResult);
                            }
                        } catch (IdentifyException e) {
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    }
                }

                // Receives any throwable from doInBackground, such as a request or asset-read
                // error. The stack trace is printed but the callback gets null, so callers cannot
                // tell this case from an empty result.
                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();

                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }
}
