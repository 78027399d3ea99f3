package stark.common.basic.retrofit;

/**
 * Result of a request: whether it succeeded, a message, and the data (null on failure).
 */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
