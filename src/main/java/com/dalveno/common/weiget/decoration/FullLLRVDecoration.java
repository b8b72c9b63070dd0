package com.dalveno.common.weiget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * For a vertical LinearLayoutManager list: a divider of size pixels in the colour colorRes
 * between items and also above the first and below the last.
 */
public class FullLLRVDecoration extends ColorRVDecoration {

    public FullLLRVDecoration(Context context, int size, int colorRes) {
        super(context, size, colorRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 ? size : 0, 0, size);
    }
}
