// Stand-in for two small helpers of an ad SDK: fill an event's params, append to a list.
package com.kwad.components.ad;

import android.util.SparseArray;

import java.util.List;

public final class c_2 {

    private c_2() {
    }

    /**
     * Puts an event code and a class under the two given keys.
     */
    public static void k(int code, SparseArray<Object> params, int codeKey, int classKey, Class<?> cls) {
        params.put(codeKey, code);
        params.put(classKey, cls);
    }

    /**
     * Appends four items in order.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void s(List list, Object a, Object b, Object c, Object d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }
}
