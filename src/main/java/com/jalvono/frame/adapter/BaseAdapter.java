package com.jalvono.frame.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvono.frame.holder.BaseHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list the subclass keeps editing in place: rows are inflated from
 * getLayoutId, wrapped by getHolder and bound with the item at their position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    /**
     * The same list object the subclass edits; RecyclerView shows changes only after the adapter
     * is notified.
     */
    protected List<T> mInfos;

    public BaseAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: RecyclerView adds the row itself, and the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        // position is below mInfos.size(); a null list reports 0 items, so binding never reaches
        // it.
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    @NonNull
    public abstract BaseHolder<T> getHolder(@NonNull View v, int viewType);

    public abstract int getLayoutId(int viewType);
}
