package app.idiom.data;

import android.content.Context;

import androidx.room.Room;

import com.stark.idiom.lib.model.db.IdiomDatabase;
import com.stark.idiom.lib.model.db.IdiomDatabase_Impl;

import app.idiom.db.IdiomDbDownloader;

/**
 * Holds the idiom database the app opened at start.
 */
public final class AppDatabaseHolder {
    private static final AppDatabaseHolder INSTANCE = new AppDatabaseHolder();

    public IdiomDatabase_Impl database;

    private AppDatabaseHolder() {
    }

    public static AppDatabaseHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the shipped idiom.db into the app's databases (once) and opens it. The game actions
     * query it on the calling thread, so main-thread queries are allowed.
     */
    public synchronized void open(Context context) {
        if (database != null) {
            database.close();
        }
        database = (IdiomDatabase_Impl) Room.databaseBuilder(context.getApplicationContext(), IdiomDatabase.class,
                new IdiomDbDownloader().copyDb(context).getName())
                .allowMainThreadQueries()
                .build();
    }
}
