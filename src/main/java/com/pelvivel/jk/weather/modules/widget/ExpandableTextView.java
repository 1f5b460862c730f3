package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows its first lines while collapsed and all of them when expanded; a tap toggles
 * it with a height animation, and the listener hears the new state once the animation ends. Text
 * of no more than the collapsed line count is shown as it is and does not toggle. During the
 * animation the text is limited by pixel height (setMaxHeight), which replaces the line limit.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;
    private static final long ANIMATION_DURATION = 300L;

    TextView mTvContent;
    /**
     * Space below the text inside this view, measured once collapsed; the animation keeps it.
     */
    int mMarginBetweenTxtAndBottom;
    boolean mAnimating;
    /**
     * Starts collapsed, so the first measure after setText limits the text to MAX_COLLAPSED_LINES.
     */
    boolean mCollapsed = true;
    OnExpandStateChangeListener mListener;

    private boolean mRelayout;
    private boolean mCollapsible;
    private int mCollapsedHeight;
    private int mTextHeightWithMaxLines;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvContent = new TextView(context);
        addView(mTvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        // Makes the next onMeasure redo the line count and both heights for the new text.
        mRelayout = true;
        mTvContent.setText(text);
        // A height left fixed by an earlier animation is released, so the new text is measured.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Short text never toggles. Taps during an animation are dropped, so the heights are never
        // read mid-way.
        if (!mCollapsible || mAnimating) {
            return;
        }
        mCollapsed = !mCollapsed;
        int startHeight = getHeight();
        // Expanding keeps everything around the text. With view 120, text 90 and full text 200,
        // the end height is 120 + 200 - 90 = 230.
        int endHeight = mCollapsed ? mCollapsedHeight
                : getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ExpandableTextViewAnimatorUpdateListener(this));
        animator.addListener(new ExpandableTextViewAnimatorListener(this));
        // Set before start, so onInterceptTouchEvent already blocks the children on the first
        // frame.
        mAnimating = true;
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children get no touches while the height is animating.
        return mAnimating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without new text, the stored heights stay valid and the last line limit stays in place.
        if (!mRelayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // First measure with every line to learn the full text height.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The line count is only known after the measure with every line.
        mCollapsible = mTvContent.getLineCount() > MAX_COLLAPSED_LINES;
        // Short text keeps its unlimited lines and its full height.
        if (!mCollapsible) {
            return;
        }
        mTextHeightWithMaxLines = mTvContent.getMeasuredHeight();

        if (mCollapsed) {
            mTvContent.setMaxLines(MAX_COLLAPSED_LINES);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            mCollapsedHeight = getMeasuredHeight();
            // Posted so it runs after this layout pass, once the collapsed sizes are laid out.
            post(new ExpandableTextViewMarginRunnable(this));
        }
    }
}
