/*
 * A generic response envelope holding an integer status, a msg text, a payload of the
 * caller-chosen type T in model, and a UserInfo in ext. The type parameter lets the same envelope
 * wrap different model shapes.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

/**
 * 自定义回包
 * 鉴权失败
 * 积分不足
 * 金币不足等
 *
 */

public class ApiResponse<T> {

    /**
     * status : 0
     * msg :
     */
    public int status;
    public String msg;

    /**
     * model : {}
     */
    public T model;

    /**
     * 鉴权成功的时候返回，失败返回{}
     */
    public UserInfo ext;

    public static boolean isResponseOk(int responseCode, double responseWeight) {
        return false;
    }

    public static int responseFlag(int flagWeight, boolean flagCode, long flagValue) {
        return -43209354;
    }

    public static int parseResponseCode(String responseCodeHint) {
        return -601933861;
    }

    public static String formatResponseMsg(String msgHint, long msgKey) {
        return "bjcekiunyt";
    }

}
