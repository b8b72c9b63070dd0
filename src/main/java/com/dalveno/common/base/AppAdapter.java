/*
 * Adapts a list to an AdapterView. Each row is inflated from one layout through ViewHolder, which
 * reuses recycled rows, and subclasses fill each row in convert.
 */
package com.dalveno.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class AppAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> mList;
    public LayoutInflater mInflater;
    private int layoutId;


    /**
     * Called on every getView with the row's holder, its item and its position. Set every field
     * here, because a recycled row still shows the previous item's values.
     */
    public abstract void convert(ViewHolder holder, T item, int position);

    public AppAdapter(List<T> mList, Context mContext, int layoutId) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.layoutId = layoutId;
    }

    /**
     * 更新数据集
     */
    public void updatalist(List<T> mList) {
        // Swaps in the given list reference and then tells the view to redraw.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<T> getdatalist(){
        return this.mList;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getViewHolder(mContext, convertView,
                parent, layoutId, position);

        convert(viewHolder, getItem(position), position);
        return viewHolder.getConventView();
    }

}
