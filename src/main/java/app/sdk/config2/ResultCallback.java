package app.sdk.config2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * T is bounded by MultiItemEntity, so implementations always receive a response type.
 */
public interface ResultCallback<T extends MultiItemEntity> {

    /**
     * 回调结果
     *
     * @param data 数据
     * @param code 结果码
     */
    void onResult(T data, int code);
}
