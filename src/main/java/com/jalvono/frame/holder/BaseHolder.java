package com.jalvono.frame.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvono.frame.utils.ThirdViewUtils;

/**
 * A row of a BaseAdapter. The constructor binds the subclass's @BindView fields to the row view.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        // Fields are bound once per created row here, not on each setData call.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Shows the row's item.
     */
    public abstract void setData(@NonNull T data, int position);
}
