package stark.common.basic.utils;

public final class RxUtil {

    private RxUtil() {
    }

    /** A piece of work that gives one result. */
    public interface IActionCallback<T> {
        T doAction();
    }
}
