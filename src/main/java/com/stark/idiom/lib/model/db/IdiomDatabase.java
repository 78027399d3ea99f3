package com.stark.idiom.lib.model.db;

import androidx.room.RoomDatabase;

import app.idiom.data.AdCallbackAdapter;
import app.idiom.data.IdiomPinjieDao;

/**
 * The idiom database as Room builds it: {@code Room.databaseBuilder(context, IdiomDatabase.class,
 * name)} makes an {@link IdiomDatabase_Impl}.
 */
public abstract class IdiomDatabase extends RoomDatabase {
    public abstract AdCallbackAdapter idiomErrDao();

    public abstract IdiomPinjieDao idiomPjDao();
}
