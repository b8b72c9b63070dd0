package com.dalveno.common.weiget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared part of the decorations: the gaps that a subclass leaves around each item in
 * getItemOffsets are painted in one colour.
 */
abstract class ColorRVDecoration extends RecyclerView.ItemDecoration {
    protected final int size;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    ColorRVDecoration(Context context, int size, int colorRes) {
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bounds is the item with its offsets; the item itself, margins included, is left
            // unpainted. Both move with the item while it is animated.
            int dx = Math.round(child.getTranslationX());
            int dy = Math.round(child.getTranslationY());
            parent.getDecoratedBoundsWithMargins(child, bounds);
            bounds.offset(dx, dy);
            int left = child.getLeft() - lp.leftMargin + dx;
            int top = child.getTop() - lp.topMargin + dy;
            int right = child.getRight() + lp.rightMargin + dx;
            int bottom = child.getBottom() + lp.bottomMargin + dy;
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
