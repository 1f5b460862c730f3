/*
 * Base for item views that inflate their own layout. Every constructor calls init, which saves the
 * context, inflates getLayoutId() into this RelativeLayout and binds ButterKnife fields. This runs
 * inside the super constructor, so getLayoutId is called before subclass fields are initialized
 * and must not depend on them.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class BaseItemView extends RelativeLayout {
    /**
     * getClass() returns the runtime subclass, so TAG is the concrete view's simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    public Context mContext = null;

    public BaseItemView(Context context) {
        super(context);
        init(context);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public abstract <T> void initView(T t);

    //得到布局ID
    public abstract int getLayoutId();
}
