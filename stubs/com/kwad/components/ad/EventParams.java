// Stand-in for a small helper of an ad SDK: fill an event's params.
package com.kwad.components.ad;

import android.util.SparseArray;

public final class EventParams {

    private EventParams() {
    }

    /**
     * Puts an event code and a class under the two given keys.
     */
    public static void put(int code, SparseArray<Object> params, int codeKey, int classKey, Class<?> cls) {
        params.put(codeKey, code);
        params.put(classKey, cls);
    }
}
