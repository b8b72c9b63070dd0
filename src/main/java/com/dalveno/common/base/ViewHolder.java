/*
 * Holds one list row. The inflated row view carries this holder as its tag, so a recycled row
 * returns its holder instead of being inflated again. Child views are found once by id and cached
 * in a SparseArray, and the setters return the holder so calls can be chained.
 */
package com.dalveno.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> mViews;//存储View
    private View mConventView;//设置通用的View
    /**
     * This row's position, set when the holder is made or handed out again by getViewHolder.
     */
    public int mPosition;

    /**
     * 初始化控件结合和view
     */

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        // attachToRoot is false, so the list attaches the row; the tag links the view back to this
        // holder.
        mConventView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConventView.setTag(this);//设置view的tag
    }

    /**
     * 获取ViewHolder对象
     */
    public static ViewHolder getViewHolder(Context context, View convertview,
                                           ViewGroup parent, int layoutId, int position) {
        if (convertview == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The tag is cast straight to ViewHolder, so convertView must come from this class. A
        // recycled row keeps its holder and cached children, and only the position is updated.
        ViewHolder holder = (ViewHolder) convertview.getTag();
        holder.mPosition = position;
        return holder;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // On a cache miss, findViewById runs once and its result is cached. An id that is not in
        // the row gives null, and null is looked up again on every call.
        if (view == null) {
            view = mConventView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        // Unchecked cast: the type comes from the caller's variable, so asking for the wrong view
        // type fails with ClassCastException where the result is assigned.
        return (T) view;
    }


    //返回设置的view
    public View getConventView() {
        return mConventView;
    }



    /**
     * 设置TextView的属性值
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }


    /**
     * 设置TextView颜色
     */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * 设置TextView是否显示
     */
    public ViewHolder setVisibility(int viewId, int visibility) {
        TextView view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }
    /**
     * 设置ImageView显示的图片
     */
    public ViewHolder setImageResID(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url){
        ImageView view = getView(viewId);

        return this;
    }


    /**
     * 获取当前的position
     */
    public int getPosition() {
        return mPosition;
    }
}
