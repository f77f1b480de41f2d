// Stand-in for TwinklingRefreshLayout's TwinklingRefreshLayout: a FrameLayout around one content view; pulling it down past the header starts a refresh, pulling it up past the footer starts a load-more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * The content is moved by offset pixels: above 0 the header shows in the space it leaves at the
 * top, below 0 the footer shows at the bottom. e() starts a refresh and f() ends it; g() ends a
 * load-more.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final int headerHeight;
    private final int footerHeight;
    private final int maxPull;
    private final int touchSlop;
    private final ProgressBar footerView;
    private SinaRefreshView headerView;
    private RefreshListenerAdapter listener;

    private boolean enableLoadmore = true;
    private boolean pureScrollMode;
    private boolean refreshing;
    private boolean loadingMore;

    private int offset;
    private float startY;
    private boolean dragging;
    private boolean pullingDown;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (60 * density);
        maxPull = (int) (150 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerView = new ProgressBar(context);
        footerView.setVisibility(View.INVISIBLE);
        int size = (int) (30 * density);
        addView(footerView, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        setOffset(offset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** The content still follows a pull and springs back, but no header, footer or callback. */
    public void setPureScrollModeOn() {
        pureScrollMode = true;
        setOffset(0);
    }

    /** Starts a refresh: shows the header at full height and tells the listener. */
    public void e() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        setOffset(headerHeight);
        if (headerView != null) {
            headerView.startAnim();
        }
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Ends a refresh: hides the header and, if one was running, tells the listener. */
    public void f() {
        boolean was = refreshing;
        refreshing = false;
        if (offset > 0) {
            setOffset(0);
        }
        if (headerView != null) {
            headerView.reset();
        }
        if (was && listener != null) {
            listener.a();
        }
    }

    /** Ends a load-more: hides the footer and, if one was running, tells the listener. */
    public void g() {
        boolean was = loadingMore;
        loadingMore = false;
        if (offset < 0) {
            setOffset(0);
        }
        if (was && listener != null) {
            listener.b();
        }
    }

    /** Same as f(); the callers use both names. */
    public void a() {
        f();
    }

    /** Same as g(); the callers use both names. */
    public void c() {
        g();
    }

    private void startLoadMore() {
        loadingMore = true;
        setOffset(-footerHeight);
        if (listener != null) {
            listener.b(this);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    /**
     * In this stub the content, header and footer jump straight to the new offset through
     * setTranslationY, with no animation. The TwinklingRefreshLayout library animates the header
     * and footer to and from their positions.
     */
    private void setOffset(int px) {
        offset = px;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(px);
        }
        if (headerView != null) {
            headerView.setTranslationY(px - headerHeight);
            headerView.setVisibility(px > 0 && !pureScrollMode ? View.VISIBLE : View.INVISIBLE);
        }
        footerView.setTranslationY(footerHeight + px);
        footerView.setVisibility(px < 0 && !pureScrollMode ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY() - startY, content);
                break;
            default:
                break;
        }
        return dragging;
    }

    /** A drag starts once the finger moved past the slop where the content can't scroll further. */
    private void checkDragStart(float dy, View content) {
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragging = true;
            pullingDown = true;
        } else if (dy < -touchSlop && !content.canScrollVertically(1)
                && (enableLoadmore || pureScrollMode)) {
            dragging = true;
            pullingDown = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && getContent() != null) {
                    checkDragStart(ev.getY() - startY, getContent());
                }
                if (!dragging) {
                    return true;
                }
                int pulled = (int) ((ev.getY() - startY) / 2);
                if (pullingDown) {
                    setOffset(Math.max(0, Math.min(maxPull, pulled)));
                    float fraction = offset / (float) headerHeight;
                    if (headerView != null) {
                        headerView.onPullingDown(fraction);
                    }
                    if (listener != null) {
                        listener.a(this, fraction);
                    }
                } else {
                    setOffset(Math.min(0, Math.max(-maxPull, pulled)));
                    if (listener != null) {
                        listener.b(this, -offset / (float) footerHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * On release the stub only snaps: a pull under the full header or footer height goes straight
     * back to 0, and a pull past it jumps to the refreshing or loading position. The library
     * animates both of these moves instead.
     */
    private void release() {
        if (offset > 0) {
            float fraction = offset / (float) headerHeight;
            if (listener != null) {
                listener.c(this, fraction);
            }
            if (!pureScrollMode && fraction >= 1f) {
                e();
                return;
            }
            if (headerView != null) {
                headerView.reset();
            }
        } else if (offset < 0) {
            float fraction = -offset / (float) footerHeight;
            if (listener != null) {
                listener.d(this, fraction);
            }
            if (!pureScrollMode && enableLoadmore && fraction >= 1f) {
                startLoadMore();
                return;
            }
        }
        setOffset(0);
    }
}
