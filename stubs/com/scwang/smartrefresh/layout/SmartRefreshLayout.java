// Stand-in for the pull-to-refresh library's SmartRefreshLayout: pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.listener.ad.AdListenerHandler;
import item.ItemCallback;

/**
 * Wraps one content view (e.g. a list). Pulling the content down past the header height and
 * letting go refreshes ({@link #mRefreshListener}.onRefresh()); pulling it up past the footer
 * height loads more ({@link #mLoadMoreListener}.onLoadMore()). {@link #finishRefresh()} and
 * {@link #finishLoadMore()} end them. Moving the spinner and switching states is done by the kernel
 * {@link #mKernel}.
 */
public class SmartRefreshLayout extends FrameLayout {

    /** Margins used for a header or footer whose layout params carry none. */
    public static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -1);

    /** Refresh enabled. */
    public boolean mEnableRefresh = true;
    /** Load more enabled. */
    public boolean mEnableLoadMore;
    /** Clip the content over a fixed-behind header / footer. */
    public boolean mEnableClipHeaderWhenFixedBehind;
    public boolean mEnableClipFooterWhenFixedBehind;
    /** The content moves with the header / footer. */
    public boolean mEnableHeaderTranslationContent = true;
    public boolean mEnableFooterTranslationContent = true;
    /** The footer follows the content when there is no more data. */
    public boolean mEnableFooterFollowWhenNoMoreData;
    public boolean mFooterNoMoreDataEffective;
    /** No more data to load. */
    public boolean mFooterNoMoreData;
    /** Load more was switched on by hand (so it is not switched on for the caller). */
    public boolean mManualLoadMore;

    /** Current offset: positive = pulled down, negative = pulled up. */
    public int mSpinner;
    /** Duration of the spinner animations (ms). */
    public int mReboundDuration = 300;
    /** Header and footer heights (px). */
    public int mHeaderHeight;
    public int mFooterHeight;
    /** Header and footer insets (px). */
    public int mHeaderInsetStart;
    public int mFooterInsetStart;
    /** Ids of views moved instead of the content (0 = the content). */
    public int mHeaderTranslationViewId;
    public int mFooterTranslationViewId;
    /** Background colours of the header and footer, set through the kernel. */
    public int mHeaderBackgroundColor;
    public int mFooterBackgroundColor;

    /** Last touch x. */
    public float mLastTouchX;
    /** Largest pull as a multiple of the header / footer height. */
    public float mHeaderMaxDragRate = 1.0f;
    public float mFooterMaxDragRate = 1.0f;
    /** A pull past height * rate is released into a refresh / load. */
    public float mHeaderTriggerRate = 1.0f;
    public float mFooterTriggerRate = 1.0f;

    public Interpolator mReboundInterpolator = new DecelerateInterpolator();
    public Paint mPaint;

    public RefreshHeader mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    /** Moves the content. */
    public RefreshContent mRefreshContent;
    /** State, and the state a drag asked for while the state could not change. */
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    /** Moves the spinner and applies states for this layout. */
    public AdListenerHandler mKernel;
    /** Refresh and load-more listeners. */
    public ItemCallback mRefreshListener;
    public ItemCallback mLoadMoreListener;

    private final int touchSlop;
    private ValueAnimator reboundAnimator;
    private float downY;
    private int dragStart;
    /** 0 = undecided, 1 = pulling down, -1 = pulling up, 2 = left to the content. */
    private int gesture;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = mFooterHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mKernel = new AdListenerHandler(this, 20);
        mRefreshContent = (spinner, headerViewId, footerViewId) -> {
            View content = content();
            if (content != null) {
                content.setTranslationY(spinner);
            }
        };
    }

    /** Sets the header. */
    public void setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    /** Sets the footer. */
    public void setRefreshFooter(RefreshFooter footer) {
        mRefreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
    }

    /**
     * Starts a refresh once the layout is attached and idle; the listener set before that hears
     * onRefresh().
     */
    public boolean autoRefresh() {
        return post(() -> {
            if (mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)) {
                mKernel.applyState(RefreshState.Refreshing);
            }
        });
    }

    /** Ends a refresh: the header shows it finished and the content returns to rest. */
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            stopAnimator();
            mKernel.applyState(RefreshState.RefreshFinish);
            mKernel.applyState(RefreshState.None);
        }
    }

    /** Ends a load more. */
    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            stopAnimator();
            mKernel.applyState(RefreshState.LoadFinish);
            mKernel.applyState(RefreshState.None);
        }
    }

    /** Whether a refresh / load more switch is on. */
    public boolean isEnableRefreshOrLoadMore(boolean enabled) {
        return enabled;
    }

    /** Whether the content moves with this header or footer. */
    public boolean isEnableTranslationContent(boolean enabled, RefreshInternal component) {
        return enabled || component == null || component.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    /** Sets the state. */
    public void notifyStateChanged(RefreshState state) {
        mState = state;
        mViceState = state;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** Refreshing: holds the header open and tells the refresh listener. */
    public void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.Refreshing);
        mKernel.animateSpinner(mHeaderHeight);
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** Loading: holds the footer open and tells the load-more listener. */
    public void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.Loading);
        mKernel.animateSpinner(-mFooterHeight);
        if (notify && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Animates the spinner to end through the kernel. Returns the animator, or null when the
     * spinner is already there. When it settles at 0 a pulled, canceled or finished state returns
     * to None.
     */
    public ValueAnimator animSpinner(int end, int startDelay, Interpolator interpolator, int duration) {
        stopAnimator();
        if (mSpinner == end) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, end);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> mKernel.moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != reboundAnimator) {
                    return;
                }
                reboundAnimator = null;
                if (mSpinner == 0 && mState != RefreshState.None && !mState.isOpening && !mState.isDragging) {
                    notifyStateChanged(RefreshState.None);
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
        return animator;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // The header waits above the top edge and the footer below the bottom edge; the pull
        // translates them in.
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
    }

    /** Paints the pulled-open area behind the header or footer in its colour. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int colour = mSpinner > 0 ? mHeaderBackgroundColor : mFooterBackgroundColor;
        if (mPaint != null && colour != 0) {
            mPaint.setColor(colour);
            canvas.drawRect(0, mSpinner > 0 ? 0 : getHeight() + mSpinner, getWidth(), mSpinner > 0 ? mSpinner : getHeight(), mPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return gesture == 1 || gesture == -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mLastTouchX = ev.getX();
                gesture = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastTouchX = ev.getX();
                float dy = ev.getY() - downY;
                if (gesture == 0 && Math.abs(dy) > touchSlop) {
                    startDrag(dy);
                }
                if (gesture == 1 || gesture == -1) {
                    int spinner = dragStart + (int) dy;
                    mKernel.moveSpinner(gesture == 1 ? Math.max(0, spinner) : Math.min(0, spinner), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture == 1 || gesture == -1) {
                    release();
                }
                gesture = 0;
                break;
            default:
                break;
        }
    }

    /**
     * A pull down counts when the content can't scroll further up, a pull up when it can't scroll
     * further down; while a refresh or load runs or finishes the touch stays with the content.
     */
    private void startDrag(float dy) {
        View content = content();
        gesture = 2;
        if (mState.isOpening || mState.isFinishing) {
            return;
        }
        if (dy > 0 && isEnableRefreshOrLoadMore(mEnableRefresh) && (content == null || !content.canScrollVertically(-1))) {
            gesture = 1;
        } else if (dy < 0 && isEnableRefreshOrLoadMore(mEnableLoadMore) && (content == null || !content.canScrollVertically(1))) {
            gesture = -1;
        } else {
            return;
        }
        stopAnimator();
        dragStart = mSpinner;
        if (!mState.isDragging) {
            notifyStateChanged(RefreshState.None);
        }
    }

    private void release() {
        RefreshState state = mState;
        if (state == RefreshState.ReleaseToRefresh) {
            mKernel.applyState(RefreshState.Refreshing);
        } else if (state == RefreshState.ReleaseToLoad) {
            mKernel.applyState(RefreshState.Loading);
        } else if (state == RefreshState.PullDownToRefresh) {
            mKernel.applyState(RefreshState.PullDownCanceled);
        } else if (state == RefreshState.PullUpToLoad) {
            mKernel.applyState(RefreshState.PullUpCanceled);
        } else {
            mKernel.applyState(RefreshState.None);
        }
    }

    private void stopAnimator() {
        ValueAnimator animator = reboundAnimator;
        reboundAnimator = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    /** The wrapped view: the first child that is neither header nor footer. */
    private View content() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView()) && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }
}
