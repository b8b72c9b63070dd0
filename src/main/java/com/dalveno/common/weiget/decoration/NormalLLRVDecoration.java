package com.dalveno.common.weiget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * For a vertical LinearLayoutManager list: a divider of size pixels in the colour colorRes
 * between items, none above the first or below the last.
 */
public class NormalLLRVDecoration extends ColorRVDecoration {

    public NormalLLRVDecoration(Context context, int size, int colorRes) {
        super(context, size, colorRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? size : 0);
    }
}
