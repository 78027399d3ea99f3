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

import R.RefreshFooter;
import R.RefreshHeader;
import S.RefreshState;
import S.SpinnerStyle;
import app.listener.ad.AdListenerHandler;
import item.ItemCallback;

/**
 * Wraps one content view (e.g. a list). Pulling the content down past the header height and
 * letting go refreshes ({@link #W}.onRefresh()); pulling it up past the footer height loads more
 * ({@link #V_3}.onLoadMore()). {@link #k()} and {@link #i()} end them. Moving the spinner and
 * switching states is done by the kernel {@link #u0}.
 */
public class SmartRefreshLayout extends FrameLayout {

    /** Margins used for a header or footer whose layout params carry none. */
    public static ViewGroup.MarginLayoutParams G0 = new ViewGroup.MarginLayoutParams(-1, -1);

    /** Refresh enabled. */
    public boolean A = true;
    /** Load more enabled. */
    public boolean B;
    /** Clip the content over a fixed-behind header / footer. */
    public boolean C;
    public boolean D;
    /** The content moves with the header / footer. */
    public boolean E = true;
    public boolean F = true;
    /** The footer follows the content when there is no more data. */
    public boolean G;
    public boolean T;
    /** No more data to load. */
    public boolean S_3;
    /** Load more was switched on by hand (so it is not switched on for the caller). */
    public boolean U;

    /** Current offset: positive = pulled down, negative = pulled up. */
    public int b_3;
    /** Duration of the spinner animations (ms). */
    public int f = 300;
    /** Header and footer heights (px). */
    public int f0;
    public int h0;
    /** Header and footer insets (px). */
    public int j0;
    public int k0;
    /** Ids of views moved instead of the content (0 = the content). */
    public int r;
    public int s;
    /** Background colours of the header and footer, set through the kernel. */
    public int y0;
    public int z0;

    /** Last touch x. */
    public float j;
    /** Largest pull as a multiple of the header / footer height. */
    public float l0 = 1.0f;
    public float m0 = 1.0f;
    /** A pull past height * rate is released into a refresh / load. */
    public float n0 = 1.0f;
    public float o0 = 1.0f;

    public Interpolator y = new DecelerateInterpolator();
    public Paint s0;

    public RefreshHeader p0;
    public RefreshFooter q0;
    /** Moves the content. */
    public V.a_2 r0;
    /** State, and the state a drag asked for while the state could not change. */
    public RefreshState v0 = RefreshState.None;
    public RefreshState w0 = RefreshState.None;
    /** Moves the spinner and applies states for this layout. */
    public AdListenerHandler u0;
    /** Refresh and load-more listeners. */
    public ItemCallback W;
    public ItemCallback V_3;

    private final int touchSlop;
    private ValueAnimator reboundAnimator;
    private float downY;
    private int dragStart;
    /** 0 = undecided, 1 = pulling down, -1 = pulling up, 2 = left to the content. */
    private int gesture;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        f0 = h0 = Math.round(60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        u0 = new AdListenerHandler(this, 20);
        r0 = (spinner, headerViewId, footerViewId) -> {
            View content = content();
            if (content != null) {
                content.setTranslationY(spinner);
            }
        };
    }

    /** Sets the header. */
    public void t(RefreshHeader header) {
        p0 = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, f0));
    }

    /** Sets the footer. */
    public void s(RefreshFooter footer) {
        q0 = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, h0));
    }

    /**
     * Starts a refresh once the layout is attached and idle; the listener set before that hears
     * onRefresh().
     */
    public boolean h() {
        return post(() -> {
            if (v0 == RefreshState.None && m(A)) {
                u0.applyState(RefreshState.Refreshing);
            }
        });
    }

    /** Ends a refresh: the header shows it finished and the content returns to rest. */
    public void k() {
        if (v0 == RefreshState.Refreshing) {
            stopAnimator();
            u0.applyState(RefreshState.RefreshFinish);
            u0.applyState(RefreshState.None);
        }
    }

    /** Ends a load more. */
    public void i() {
        if (v0 == RefreshState.Loading) {
            stopAnimator();
            u0.applyState(RefreshState.w);
            u0.applyState(RefreshState.None);
        }
    }

    /** Whether a refresh / load more switch is on. */
    public boolean m(boolean enabled) {
        return enabled;
    }

    /** Whether the content moves with this header or footer. */
    public boolean n(boolean enabled, W.b component) {
        return enabled || component == null || component.getSpinnerStyle() == SpinnerStyle.e;
    }

    /** Sets the state. */
    public void p(RefreshState state) {
        v0 = state;
        w0 = state;
    }

    public void setViceState(RefreshState state) {
        w0 = state;
    }

    /** Refreshing: holds the header open and tells the refresh listener. */
    public void setStateRefreshing(boolean notify) {
        p(RefreshState.Refreshing);
        u0.animateSpinner(f0);
        if (notify && W != null) {
            W.onRefresh();
        }
    }

    /** Loading: holds the footer open and tells the load-more listener. */
    public void setStateLoading(boolean notify) {
        p(RefreshState.Loading);
        u0.animateSpinner(-h0);
        if (notify && V_3 != null) {
            V_3.onLoadMore();
        }
    }

    /**
     * Animates the spinner to end through the kernel. Returns the animator, or null when the
     * spinner is already there. When it settles at 0 a pulled, canceled or finished state returns
     * to None.
     */
    public ValueAnimator g(int end, int startDelay, Interpolator interpolator, int duration) {
        stopAnimator();
        if (b_3 == end) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofInt(b_3, end);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> u0.moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != reboundAnimator) {
                    return;
                }
                reboundAnimator = null;
                if (b_3 == 0 && v0 != RefreshState.None && !v0.e && !v0.d) {
                    p(RefreshState.None);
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
        if (p0 != null) {
            View header = p0.getView();
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (q0 != null) {
            View footer = q0.getView();
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
    }

    /** Paints the pulled-open area behind the header or footer in its colour. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int colour = b_3 > 0 ? y0 : z0;
        if (s0 != null && colour != 0) {
            s0.setColor(colour);
            canvas.drawRect(0, b_3 > 0 ? 0 : getHeight() + b_3, getWidth(), b_3 > 0 ? b_3 : getHeight(), s0);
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
                j = ev.getX();
                gesture = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                j = ev.getX();
                float dy = ev.getY() - downY;
                if (gesture == 0 && Math.abs(dy) > touchSlop) {
                    startDrag(dy);
                }
                if (gesture == 1 || gesture == -1) {
                    int spinner = dragStart + (int) dy;
                    u0.moveSpinner(gesture == 1 ? Math.max(0, spinner) : Math.min(0, spinner), true);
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
        if (v0.e || v0.f) {
            return;
        }
        if (dy > 0 && m(A) && (content == null || !content.canScrollVertically(-1))) {
            gesture = 1;
        } else if (dy < 0 && m(B) && (content == null || !content.canScrollVertically(1))) {
            gesture = -1;
        } else {
            return;
        }
        stopAnimator();
        dragStart = b_3;
        if (!v0.d) {
            p(RefreshState.None);
        }
    }

    private void release() {
        RefreshState state = v0;
        if (state == RefreshState.ReleaseToRefresh) {
            u0.applyState(RefreshState.Refreshing);
        } else if (state == RefreshState.ReleaseToLoad) {
            u0.applyState(RefreshState.Loading);
        } else if (state == RefreshState.PullDownToRefresh) {
            u0.applyState(RefreshState.PullDownCanceled);
        } else if (state == RefreshState.PullUpToLoad) {
            u0.applyState(RefreshState.PullUpCanceled);
        } else {
            u0.applyState(RefreshState.None);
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
            if ((p0 == null || child != p0.getView()) && (q0 == null || child != q0.getView())) {
                return child;
            }
        }
        return null;
    }
}
