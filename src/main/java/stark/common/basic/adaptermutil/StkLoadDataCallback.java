package stark.common.basic.adaptermutil;

import java.util.List;

/**
 * Result of loading one page.
 */
public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
