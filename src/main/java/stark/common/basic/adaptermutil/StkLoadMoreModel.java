/*
 * Holds mutable paging defaults, start page 1 and 10 per page, in a LoadConfig whose setters
 * return the same object so calls can be chained.
 */
package stark.common.basic.adaptermutil;

/**
 * Paging settings of a StkProviderLoadMoreAdapter.
 */
public class StkLoadMoreModel {

    public static class LoadConfig {
        int startPage = 1;
        int pageSize = 10;

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }
    }
}
