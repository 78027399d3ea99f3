// Stand-in for the pull-to-refresh library's base of its headers and footers.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header or footer view on a light background that moves with the pull and ignores horizontal
 * drags.
 */
public abstract class InternalAbstract extends FrameLayout implements RefreshInternal {

    protected InternalAbstract(Context context) {
        super(context);
        setBackgroundColor(0xfff0f4f8);
    }

    /** Hands the background colour to the layout's kernel when the layout places this view. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int colour = ((ColorDrawable) getBackground()).getColor();
        ((SmartRefreshLayout) getParent()).mKernel.setSpinnerOffsetState(this, colour);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
