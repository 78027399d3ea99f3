// Stand-in for the ad mediation SDK's bridge: the one callback type ad events and results go through.
package mediation;

import android.util.SparseArray;

/**
 * Receives an ad event or result as key -> value pairs (e.g. -99999987 -> event code).
 */
public interface Bridge {

    void apply(SparseArray<Object> params);
}
