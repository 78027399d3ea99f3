package stark.common.apis;

/**
 * Result of an API call: whether it succeeded, a message, and the data (null on failure).
 */
public interface ApiResultCallback {
    void onResult(boolean success, String msg, Object data);
}
