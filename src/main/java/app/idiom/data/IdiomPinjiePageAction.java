/*
 * Reads one page of idiom_pinjie rows in ascending id order and maps each to an IdiomPj, for
 * RxUtil to run as an action. The query is built by hand against the database held by the DAO, and
 * its cursor and query are always released in a finally block.
 */
package app.idiom.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.stark.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class IdiomPinjiePageAction implements RxUtil.IActionCallback {
    public final int pageSize;
    public final int pageIndex;

    public IdiomPinjiePageAction(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object doAction() {
        IdiomPinjieDao dao = AppDatabaseHolder.getInstance().database.idiomPjDao();
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        // getClass throws NullPointerException on a null DAO before any query is acquired.
        dao.getClass();

        String sql = "select * from idiom_pinjie order by id asc limit ? offset ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // The page index is zero-based: pageIndex 3 with pageSize 10 gives offset 30, so rows 31
        // to 40 are returned.
        int offset = pageIndex * pageSize;
        query.bindLong(1, pageSize);
        query.bindLong(2, offset);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);

        List result;
        try {
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                IdiomPj idiomPj = new IdiomPj();
                int id = cursor.getInt(columnId);
                idiomPj.setId(id);
                String content = null;
                // SQL NULL content stays null instead of being read as a string.
                if (!cursor.isNull(columnContent)) {
                    content = cursor.getString(columnContent);
                }

                idiomPj.setContent(content);
                list.add(idiomPj);
            }

            // A page past the last row returns an empty list, not null.
            result = list;
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }
}
