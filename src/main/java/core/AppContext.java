package core;

import android.content.Context;

/**
 * The running app's context and configuration.
 */
public final class AppContext {

    public static AppContext current;
    public static Context context;

    /** An AppConfig. */
    public Object config;
}
