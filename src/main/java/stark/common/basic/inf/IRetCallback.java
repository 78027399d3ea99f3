package stark.common.basic.inf;

/**
 * Receives one result; null means the work failed.
 */
public interface IRetCallback<T> {
    void onResult(T data);
}
