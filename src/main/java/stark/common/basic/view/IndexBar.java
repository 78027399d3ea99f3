/*
 * Draws a vertical column of letters in equal-height cells and turns a touch or drag into a
 * selected index. setLetters replaces the list and resets the selection to the first letter.
 * onDraw paints each cell, hands the selected cell's background to the draw listener and draws
 * that letter in white. onTouchEvent maps the touch's y to a cell and, when the index changes,
 * redraws and tells the letter-change listener. mSelected is the state that drawing and touch
 * share.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of letters; touching one selects it and reports it.
 */
public class IndexBar extends View {

    /**
     * Called only when a touch moves the selection to a different letter; setLetters resets the
     * selection without calling it.
     */
    public interface IOnLetterChangeListener {
        void onLetterChanged(int position, String letter);
    }

    /** Draws the background behind the selected letter, whose cell is rect. */
    public interface IOnDrawLetterBgListener {
        void onDrawLetterBg(Canvas canvas, Paint paint, int position, RectF rect);
    }

    private final List<String> mLetters = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every cell while drawing, so the rect given to the background listener holds its
     * values only during that call.
     */
    private final RectF mCell = new RectF();
    private IOnLetterChangeListener mLetterChangeListener;
    private IOnDrawLetterBgListener mDrawLetterBgListener;
    private int mSelected;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        mLetters.addAll(letters);
        mSelected = 0;
        invalidate();
    }

    public void setOnLetterChangeListener(IOnLetterChangeListener listener) {
        mLetterChangeListener = listener;
    }

    public void setOnDrawLetterBgListener(IOnDrawLetterBgListener listener) {
        mDrawLetterBgListener = listener;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mLetters.size();
        if (count == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / count;
        float density = getResources().getDisplayMetrics().density;
        // Text is 70% of a cell's height, capped at 14dp: 26 letters in a 520px view give 20px
        // cells and 14px text, unless 14dp comes out smaller.
        mTextPaint.setTextSize(Math.min(cellHeight * 0.7f, 14 * density));
        for (int i = 0; i < count; i++) {
            mCell.set(0, i * cellHeight, getWidth(), (i + 1) * cellHeight);
            if (i == mSelected) {
                mDrawLetterBgListener.onDrawLetterBg(canvas, mBgPaint, i, mCell);
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(Color.parseColor("#666666"));
            }
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs' middle sits on the cell's centre.
            float baseline = mCell.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mLetters.get(i), mCell.centerX(), baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = mLetters.size();
        // With no letters or no height there is nothing to map a touch to, so the gesture is not
        // consumed.
        if (count == 0 || getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Scales y to a cell: 26 letters in a 260px view with y = 55 give 5.5, truncated to 5.
            // The clamp keeps drags above or below the view on the first or last letter.
            int index = (int) (event.getY() / getHeight() * count);
            index = Math.max(0, Math.min(count - 1, index));
            if (index != mSelected) {
                mSelected = index;
                invalidate();
                if (mLetterChangeListener != null) {
                    mLetterChangeListener.onLetterChanged(index, mLetters.get(index));
                }
            }
        }
        // Consuming every event once letters exist keeps the MOVE events of the gesture coming
        // after the DOWN.
        return true;
    }
}
