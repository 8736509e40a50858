// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): pull-to-refresh / load-more container.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Holds one content view (its first child). Pulling the content down while it is at its top and
 * releasing past the header height starts a refresh; pulling up at its end starts a load-more;
 * with auto load-more on, scrolling the content to its end starts a load-more too. While a
 * refresh or load-more runs the content is shifted to show a one-line status text, until
 * finishRefresh / finishLoadmore is called. Only one of the two runs at a time.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** A finish without a delay keeps the status shown at least this long, as the library does. */
    private static final int MIN_SHOW_TIME = 1000;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private int mState = STATE_NONE;
    private boolean mAutoRefreshPending;
    private long mLastRefreshingTime;
    private long mLastLoadingTime;

    private final int mHeaderHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mOffset;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadmore();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    // ---- refresh ----

    /**
     * Starts a refresh as if the user pulled down, after a short delay.
     */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(400);
    }

    /**
     * Starts a refresh after the given delay (ms). Does nothing and returns false while refresh
     * is disabled or a refresh / load-more is already running or pending.
     */
    @Override
    public boolean autoRefresh(int delayed) {
        if (!mEnableRefresh || mAutoRefreshPending
                || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        mAutoRefreshPending = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mAutoRefreshPending = false;
                if (mState == STATE_NONE && mEnableRefresh) {
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        long shown = System.currentTimeMillis() - mLastRefreshingTime;
        return finishRefresh((int) Math.max(0, MIN_SHOW_TIME - shown));
    }

    /**
     * Ends the running refresh after the given delay (ms) and moves the content back.
     */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    resetState();
                }
            }
        };
        if (delayed <= 0) {
            end.run();
        } else {
            postDelayed(end, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        long shown = System.currentTimeMillis() - mLastLoadingTime;
        return finishLoadmore((int) Math.max(0, MIN_SHOW_TIME - shown));
    }

    /**
     * Ends the running load-more after the given delay (ms) and moves the content back.
     */
    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    resetState();
                }
            }
        };
        if (delayed <= 0) {
            end.run();
        } else {
            postDelayed(end, delayed);
        }
        return this;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mLastRefreshingTime = System.currentTimeMillis();
        moveContent(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        mLastLoadingTime = System.currentTimeMillis();
        moveContent(-mHeaderHeight);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    private void resetState() {
        mState = STATE_NONE;
        moveContent(0);
    }

    // ---- content and drawing ----

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The content jumps straight to the offset with no animation; SmartRefreshLayout animates the
     * content into place and back, which this stub never does.
     */
    private void moveContent(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        invalidate();
    }

    private void checkAutoLoadmore() {
        View content = getContentView();
        if (mEnableLoadmore && mEnableAutoLoadmore && mState == STATE_NONE && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadmore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * The status line is drawn straight onto the canvas; SmartRefreshLayout instead shows header
     * and footer views for the pull, refresh and load-more states, which this stub has none of.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String text = null;
        switch (mState) {
            case STATE_PULL_DOWN:
                text = mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新";
                break;
            case STATE_REFRESHING:
                text = "正在刷新...";
                break;
            case STATE_PULL_UP:
                text = -mOffset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多";
                break;
            case STATE_LOADING:
                text = "正在加载...";
                break;
            default:
                break;
        }
        if (text == null || mOffset == 0) {
            return;
        }
        float textMiddle = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        float y = mOffset > 0 ? mOffset / 2 : getHeight() + mOffset / 2;
        canvas.drawText(text, getWidth() / 2f, y - textMiddle, mTextPaint);
    }

    // ---- touch: pull down to refresh, pull up to load more ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return super.onInterceptTouchEvent(ev);
        }
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh
                        && (content == null || !content.canScrollVertically(-1))) {
                    mState = STATE_PULL_DOWN;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadmore
                        && (content == null || !content.canScrollVertically(1))) {
                    mState = STATE_PULL_UP;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != STATE_PULL_DOWN && mState != STATE_PULL_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, at most twice the header height.
                float dy = (ev.getY() - mDownY) / 2;
                if (mState == STATE_PULL_DOWN) {
                    moveContent(Math.max(0, Math.min(dy, 2 * mHeaderHeight)));
                } else {
                    moveContent(Math.min(0, Math.max(dy, -2 * mHeaderHeight)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mState == STATE_PULL_DOWN && mOffset >= mHeaderHeight) {
                    startRefresh();
                } else if (mState == STATE_PULL_UP && -mOffset >= mHeaderHeight) {
                    startLoadmore();
                } else {
                    resetState();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetState();
                return true;
            default:
                return true;
        }
    }
}
