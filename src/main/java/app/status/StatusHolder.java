/*
 * Holds an integer status code, with a lazily created shared instance built by double-checked
 * locking on a volatile field.
 */
package app.status;

public final class StatusHolder {
    public static volatile StatusHolder instance;
    public int code = 0;

    public StatusHolder(int i) {
        this.code = i;
    }

    public static StatusHolder getInstance() {
        if (instance == null) {
            synchronized (StatusHolder.class) {
                if (instance == null) {
                    instance = new StatusHolder();
                }
            }
        }
        return instance;
    }

    /**
     * A throwable always yields code 207; its message is read but not kept.
     */
    public StatusHolder(Throwable th) {
        this.code = 207;
        th.getMessage();
    }

    public StatusHolder(int i, int j) {
        this.code = i;
    }

    public StatusHolder() {
    }
}
