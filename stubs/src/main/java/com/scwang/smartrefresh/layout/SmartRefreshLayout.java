// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served
// by any registry: holds one content view laid out to fill it, with the refresh header above it.
// Pulling the content down where it cannot scroll up (or autoRefresh) shows the header and calls the
// OnRefreshListener; pulling it up where it cannot scroll down, with load more enabled, calls the
// OnLoadMoreListener; finishRefresh / finishLoadMore end them and put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the content and header to each new offset at once, with no animation, including the return
 * to rest after finishRefresh or finishLoadMore, unlike the library, which animates the content
 * and header into place.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int mTouchSlop;
    /** Pull distance that starts a refresh or load more when the header has no height. */
    private final int mDefaultTriggerHeight;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mDisableContentWhenRefresh;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mDragging;
    private boolean mDragDown;
    private float mDownX;
    private float mDownY;
    /** Offset of the content: positive while pulled down or refreshing, negative while pulled up. */
    private int mSpinner;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    /** Starts a refresh as if the user had pulled; false when refresh is off or one is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        startRefresh();
        return true;
    }

    public RefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            // The success flag is ignored here, while the library passes it to the header so that
            // it can show the refresh as done or failed.
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mLoading) {
            mLoading = false;
            moveSpinner(0);
        }
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        moveSpinner(triggerHeight());
        // As in the library, the listener runs once the header is showing, not inside the caller.
        post(() -> {
            if (mRefreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        mLoading = true;
        // No footer exists in this stub, so the content goes straight back to rest and nothing
        // shows the load more while it runs, unlike the library, which keeps the content raised
        // above its footer until finishLoadMore.
        moveSpinner(0);
        post(() -> {
            if (mLoading && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    private int triggerHeight() {
        int height = mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
        return height > 0 ? height : mDefaultTriggerHeight;
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
    }

    /** The content is the child that is not the header. */
    private View content() {
        View header = mHeader == null ? null : mHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        int width = resolveSize(content == null ? 0 : content.getMeasuredWidth() + horizontal, widthMeasureSpec);
        int height = resolveSize(content == null ? 0 : content.getMeasuredHeight() + vertical, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontal), MeasureSpec.EXACTLY);
        if (content != null) {
            content.measure(innerWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - vertical), MeasureSpec.EXACTLY));
        }
        if (mHeader != null) {
            mHeader.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return mDisableContentWhenRefresh;
        }
        return checkDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkDrag(event);
                } else {
                    // Half the finger's travel, so the pull feels resisted.
                    int offset = (int) ((event.getY() - mDownY) / 2);
                    // The pull has no upper bound here, unlike the library, which caps it at a
                    // multiple of the header's height.
                    moveSpinner(mDragDown ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                    if (up && mSpinner >= triggerHeight()) {
                        startRefresh();
                    } else if (up && mSpinner <= -triggerHeight()) {
                        startLoadMore();
                    } else {
                        moveSpinner(0);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a pull once a vertical move goes past the slop where the content cannot scroll that way. */
    private boolean checkDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mDragging && !mLoading && Math.abs(dy) > mTouchSlop
                        && Math.abs(dy) > Math.abs(event.getX() - mDownX)) {
                    View content = content();
                    boolean allowed = dy > 0 ? mEnableRefresh : mEnableLoadMore;
                    if (allowed && content != null && !canScroll(content, dy > 0 ? -1 : 1,
                            mDownX - content.getLeft(), mDownY - content.getTop())) {
                        mDragging = true;
                        mDragDown = dy > 0;
                        mDownY = event.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    /** Whether the view, or a descendant under the point (in the view's coordinates), can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
