package app.sdk.config2;

import response.ResponseData;

/**
 * T is bounded by ResponseData, so implementations always receive a response type.
 */
public interface ResultCallback<T extends ResponseData> {

    /**
     * 回调结果
     *
     * @param data 数据
     * @param code 结果码
     */
    void onResult(T data, int code);
}
