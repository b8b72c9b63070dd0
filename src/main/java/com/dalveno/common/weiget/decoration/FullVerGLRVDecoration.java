package com.dalveno.common.weiget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * For a vertical GridLayoutManager grid (a LinearLayoutManager counts as one column): gaps of
 * size pixels in the colour colorRes between columns and rows and along all four outer edges.
 * Every column keeps the same width.
 */
public class FullVerGLRVDecoration extends ColorRVDecoration {

    public FullVerGLRVDecoration(Context context, int size, int colorRes) {
        super(context, size, colorRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        int column = 0;
        int row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            spanCount = manager.getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // Each column gives up the same total width, size * (spanCount + 1) / spanCount.
        outRect.left = size - column * size / spanCount;
        outRect.right = (column + 1) * size / spanCount;
        outRect.top = row == 0 ? size : 0;
        outRect.bottom = size;
    }
}
