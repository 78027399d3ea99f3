/*
 * Holds the Room database that IdiomPinjiePageAction queries for pages of idiom_pinjie rows.
 */
package app.idiom.data;

import com.stark.idiom.lib.model.db.IdiomDatabase_Impl;

public final class IdiomPinjieDao implements DaoFactory {
    public final IdiomDatabase_Impl database;

    public IdiomPinjieDao(IdiomDatabase_Impl database) {
        this.database = database;
    }
}
