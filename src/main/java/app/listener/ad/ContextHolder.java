/*
 * Carries one Context, set at construction and never reassigned.
 */
package app.listener.ad;

import android.content.Context;

/**
 * Holds a context.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
