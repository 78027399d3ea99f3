/*
 * Reads one page of idiom_error rows in ascending id order and maps each to an IdiomErr, for
 * RxUtil to run as an action. The page is chosen by a limit and offset computed from the page size
 * and a zero-based page index. The cursor and query are released in a finally block, even if
 * mapping throws.
 */
package app.idiom.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.db.IdiomDatabase_Impl;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class IdiomErrorPageAction implements RxUtil.IActionCallback {
    public final int pageSize;
    public final int pageIndex;

    public IdiomErrorPageAction(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object doAction() {
        AdCallbackAdapter adapter = AppDatabaseHolder.getInstance().database.idiomErrDao();
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;

        adapter.getClass();
        String sql = "select * from idiom_error order by id asc limit ? offset ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // For example, pageIndex 2 with pageSize 20 gives offset 40, so the query returns the 41st
        // to 60th rows.
        int offset = pageIndex * pageSize;
        // Binding order follows the SQL placeholders: first the limit, then the offset.
        query.bindLong(1, pageSize);
        query.bindLong(2, offset);
        RoomDatabase database = (IdiomDatabase_Impl) adapter.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);

        ArrayList list;
        try {
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int columnQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");

            // The list is sized from the cursor's row count; a page past the end yields an empty
            // list, not null.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                IdiomErr idiomErr = new IdiomErr();
                int id = cursor.getInt(columnId);
                idiomErr.setId(id);
                int level = cursor.getInt(columnLevel);
                idiomErr.setLevel(level);

                String question;
                // SQL NULL in question or answer is kept as a Java null.
                if (cursor.isNull(columnQuestion)) {
                    question = null;
                } else {
                    question = cursor.getString(columnQuestion);
                }

                idiomErr.setQuestion(question);
                String answer;
                if (cursor.isNull(columnAnswer)) {
                    answer = null;
                } else {
                    answer = cursor.getString(columnAnswer);
                }

                idiomErr.setAnswer(answer);
                list.add(idiomErr);
            }
        } finally {
            cursor.close();
            query.release();
        }

        return list;
    }
}
