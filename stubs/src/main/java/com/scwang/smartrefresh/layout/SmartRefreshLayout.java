/* Stand-in for SmartRefreshLayout 1.x (not served here): the members the app calls. A layout that
 * hosts one content child; a pull down at the top of the content runs the refresh listener, a pull
 * up at its end (or a RecyclerView content scrolled to its end) runs the load-more listener. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float trigger;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean noMoreData;
    private ClassicsFooter footer;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a completed pull would; false while busy or disabled. */
    public boolean autoRefresh() {
        if (!isIdle() || !enableRefresh || !isEnabled()) return false;
        // Only the state changes here: no header is shown or animated while refreshing, unlike the
        // library, which scrolls its header into view.
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more as a pull past the end would; false while busy or with no more data. */
    public boolean autoLoadMore() {
        if (!isIdle() || noMoreData || loadMoreListener == null || !isEnabled()) return false;
        setState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(() -> {
            if (state == RefreshState.Refreshing) setState(RefreshState.None);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (state == RefreshState.Loading) setState(RefreshState.None);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private boolean isIdle() {
        return state == RefreshState.None || state == RefreshState.PullDownToRefresh
                || state == RefreshState.PullUpToLoad;
    }

    private void setState(RefreshState s) {
        state = s;
        updateFooter();
    }

    private void updateFooter() {
        if (footer == null) return;
        footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        footer.setText(noMoreData ? "No more data" : "Loading...");
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != footer) return getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ClassicsFooter) {
            footer = (ClassicsFooter) child;
            updateFooter();
        } else if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While loading, the footer is laid over the bottom edge of the content, whereas the
        // library places it below the content and moves the content up to show it.
        if (footer != null && footer.getVisibility() != GONE) {
            int b = bottom - top - getPaddingBottom();
            footer.layout(getPaddingLeft(), b - footer.getMeasuredHeight(),
                    getPaddingLeft() + footer.getMeasuredWidth(), b);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content == null || !isIdle() || !isEnabled()) break;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    state = RefreshState.PullDownToRefresh;
                    // Only the content follows the drag, with no header or footer moving with it.
                    // On release it snaps back at once, where the library animates it back.
                    content.setTranslationY(Math.min(dy / 2, trigger * 2));
                } else if (dy < -touchSlop && !noMoreData && loadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    state = RefreshState.PullUpToLoad;
                    content.setTranslationY(Math.max(dy / 2, -trigger * 2));
                } else {
                    state = RefreshState.None;
                    content.setTranslationY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                RefreshState pulled = state;
                if (isIdle()) state = RefreshState.None;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled == RefreshState.PullDownToRefresh && dy / 2 >= trigger) autoRefresh();
                    else if (pulled == RefreshState.PullUpToLoad && -dy / 2 >= trigger) autoLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
