/*
 * Looks up one idiom_error row by id and maps it to an IdiomErr, or returns null when no row
 * matches, for RxUtil to run as an action. The query is built by hand against the Room database
 * that the idiom-error DAO object holds as its target. The cursor and query are always released in
 * a finally block, even if mapping throws.
 */
package app.idiom.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.db.IdiomDatabase_Impl;

import stark.common.basic.utils.RxUtil;

public final class IdiomErrorByIdAction implements RxUtil.IActionCallback {
    public final int id;

    public IdiomErrorByIdAction(int id) {
        this.id = id;
    }

    @Override
    public final Object doAction() {
        // The DAO object's target holds the Room database instance.
        AdCallbackAdapter adapter = AppDatabaseHolder.getInstance().database.idiomErrDao();
        int id = this.id;
        // getClass throws NullPointerException on a null DAO, so that failure happens before any
        // query is acquired.
        adapter.getClass();
        String sql = "select * from idiom_error where id==?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        RoomDatabase database = (IdiomDatabase_Impl) adapter.target;
        database.assertNotSuspendingTransaction();
        // The final arguments ask Room not to copy the cursor into memory and pass no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);

        IdiomErr result;
        try {
            // Each lookup throws if the table lacks the column, so a schema mismatch fails here
            // and not while reading rows.
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int columnQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            IdiomErr found = null;
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                IdiomErr idiomErr = new IdiomErr();
                idiomErr.setId(cursor.getInt(columnId));
                idiomErr.setLevel(cursor.getInt(columnLevel));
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
                found = idiomErr;
            }

            result = found;
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }
}
