/*
 * Opens the idiom SQLite file through the open-helper factory in Room's configuration, registers
 * the idiom, idiom_error and idiom_pinjie tables for invalidation tracking, and hands out one
 * lazily created accessor for each table group. AppDatabaseHolder builds it through Room, and
 * IdiomDbHelper runs its raw queries through this class's open helper.
 */
package com.stark.idiom.lib.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.idiom.data.AdCallbackAdapter;
import app.idiom.data.IdiomPinjieDao;

import java.util.HashMap;

/**
 * Room implementation of {@link IdiomDatabase}. The tables come with the database file copied from
 * the assets (schema version 1), so opening it creates and migrates nothing.
 */
public final class IdiomDatabase_Impl extends IdiomDatabase {
    /**
     * volatile, so the double-checked locking below never hands another thread an accessor that is
     * only partly built.
     */
    private volatile AdCallbackAdapter mIdiomErrDao;
    private volatile IdiomPinjieDao mIdiomPjDao;

    public IdiomDatabase_Impl() {
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 is what the helper compares with the file's stored version; an older file goes
        // to onUpgrade, which changes nothing.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Hands the opened connection to RoomDatabase and sets up the invalidation tracker
                // on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the names are the tables whose
        // writes Room reports to observers.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(),
                "idiom", "idiom_error", "idiom_pinjie");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so a failure in any of them leaves every
            // table as it was.
            beginTransaction();
            db.execSQL("DELETE FROM `idiom`");
            db.execSQL("DELETE FROM `idiom_error`");
            db.execSQL("DELETE FROM `idiom_pinjie`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the full WAL checkpoint happens even when a delete threw.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The idiom_error access: an adapter whose target is this database (type 9 serves no
     * callback).
     */
    @Override
    public AdCallbackAdapter idiomErrDao() {
        // The unsynchronized check skips the lock once the accessor exists, and the second check
        // inside the lock stops two threads from both creating one.
        if (mIdiomErrDao == null) {
            synchronized (this) {
                if (mIdiomErrDao == null) {
                    mIdiomErrDao = new AdCallbackAdapter(this, 9);
                }
            }
        }
        return mIdiomErrDao;
    }

    @Override
    public IdiomPinjieDao idiomPjDao() {
        if (mIdiomPjDao == null) {
            synchronized (this) {
                if (mIdiomPjDao == null) {
                    mIdiomPjDao = new IdiomPinjieDao(this);
                }
            }
        }
        return mIdiomPjDao;
    }
}
