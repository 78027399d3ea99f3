/*
 * Runs the wrong-char and pinjie games' query actions against the idiom database and checks lookup
 * of a single row by id and zero-based paging in id order. Each action is run directly through
 * doAction, and its plain Object result is cast to a row or a list.
 */
package app.idiom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: the wrong-char and pinjie games' queries on the shipped idiom.db (10 and 6 rows). */
@RunWith(RobolectricTestRunner.class)
public class GameQueriesTest {

    @Test
    public void gameQueriesAnswerRowByIdAndPagesInIdOrder() {
        IdiomErr row = (IdiomErr) new IdiomErrorByIdAction(5).doAction();
        assertEquals(5, row.getId());
        assertEquals(2, row.getLevel());
        assertEquals("金榜提名", row.getQuestion());
        assertEquals("金榜题名", row.getAnswer());
        // Id 11 is past the ten wrong-char rows, so the lookup gives null instead of a row.
        assertNull(new IdiomErrorByIdAction(11).doAction());

        // Pages are zero-based: page 1 of size 4 is ids 5..8, page 2 the last two, page 3 empty.
        List<IdiomErr> errs = (List<IdiomErr>) new IdiomErrorPageAction(4, 1).doAction();
        List<Integer> ids = new ArrayList<>();
        for (IdiomErr e : errs) {
            ids.add(e.getId());
        }
        assertEquals(Arrays.asList(5, 6, 7, 8), ids);
        assertEquals("直截了当", errs.get(3).getAnswer());
        // Page 2 holds ids 9 and 10; page 3 starts past the last row, so it is empty.
        assertEquals(2, ((List<?>) new IdiomErrorPageAction(4, 2).doAction()).size());
        assertTrue(((List<?>) new IdiomErrorPageAction(4, 3).doAction()).isEmpty());

        // With six pinjie rows, page 1 of size 4 holds only ids 5 and 6.
        List<IdiomPj> pjs = (List<IdiomPj>) new IdiomPinjiePageAction(4, 1).doAction();
        assertEquals(2, pjs.size());
        assertEquals(5, pjs.get(0).getId());
        // Content is the row's idioms joined by commas, each starting with the character that ends
        // the one before.
        assertEquals("一马当先,先见之明,明察秋毫", pjs.get(0).getContent());
        assertEquals(6, pjs.get(1).getId());
        assertTrue(((List<?>) new IdiomPinjiePageAction(4, 2).doAction()).isEmpty());
    }
}
