/*
 * On any content change, passes its idType to IdentifierIdClient's static onIdChange, but only
 * while a client is set; otherwise it logs an error.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public int idType;
    public IdentifierIdClient client;

    @Override
    public final void onChange(boolean selfChange) {
        if (this.client != null) {
            IdentifierIdClient.onIdChange(this.idType);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

    public IdentifierObserver(Handler handler) {
        super(handler);
    }
}
