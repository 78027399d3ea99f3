/*
 * Resolves a platform identifier provider by reflection once, when the class loads, and stores its
 * class, a new instance and its getOAID method in static fields. Any failure is logged, and fields
 * not yet assigned stay null.
 */
package app.oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class IdProviderReflector {
    public static Method getOaidMethod;
    public static Class providerClass;
    public static Object providerInstance;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
            providerClass.getMethod("getUDID", Context.class);
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
            providerClass.getMethod("getVAID", Context.class);
            providerClass.getMethod("getAAID", Context.class);
        } catch (Exception exception) {
            Log.e("IdentifierManager", "reflect exception!", exception);
        }
    }
}
