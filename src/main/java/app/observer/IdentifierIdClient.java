package app.observer;

import android.util.Log;

/**
 * Told when a device identifier changes.
 */
public final class IdentifierIdClient {

    /** Type of the identifier that changed last, -1 before any change. */
    public static volatile int lastIdType = -1;

    public static void onIdChange(int idType) {
        lastIdType = idType;
        Log.d("IdentifierIdClient", "identifier changed, type " + idType);
    }
}
