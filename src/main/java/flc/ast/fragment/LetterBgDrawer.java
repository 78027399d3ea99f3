/*
 * Index-bar callback that paints the selected letter's background as a filled circle in a fixed
 * blue, centred in the letter's rectangle.
 */
package flc.ast.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import stark.common.basic.view.IndexBar;

/**
 * Draws a filled circle behind the selected letter of the index bar.
 */
public final class LetterBgDrawer implements IndexBar.IOnDrawLetterBgListener {

    public LetterBgDrawer() {
    }

    @Override
    public void onDrawLetterBg(Canvas canvas, Paint paint, int position, RectF rect) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#3F8CFF"));
        // The radius is half the shorter side, so a 40×30 rectangle gets a 15-pixel circle that
        // fits inside it.
        float radius = Math.min(rect.width(), rect.height()) / 2;
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
    }
}
