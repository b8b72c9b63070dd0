/*
 * Draws a dot for each page of the attached ViewPager's adapter and marks the selected one.
 * setViewPager moves the page-change listener from any earlier pager to the new one, reads the
 * current item, and asks for a new layout and a redraw; after that, onPageSelected keeps
 * currentPage in step. onMeasure and onDraw use the same geometry: each dot is 2·radius across,
 * and dot centres are 4·radius apart, so the measured width and the drawn row agree. With no pager
 * or no adapter the count is zero, so the view measures to its padding and draws nothing.
 */
package com.dalveno.common.weiget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.common.R;

/**
 * A row of dots, one per page of the ViewPager given to setViewPager, centred in the view. The
 * current page's dot is main_color, the others gray_bg; it follows the pager as it turns.
 */
public class CirclePageIndicator extends View {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    /**
     * Only page selection is handled and scroll offsets are ignored, so the highlight jumps from
     * dot to dot instead of sliding while the pager is dragged.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is three density-independent pixels, for example 9 px at a display density of 3.
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(ContextCompat.getColor(context, R.color.gray_bg));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentPage = viewPager.getCurrentItem();
        // A new pager can have a different page count, so the width must be measured again; a
        // redraw alone would keep the old size.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // The count is read again on every call rather than stored, so measuring and drawing see
        // the adapter as it is at that moment.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dots are 2 radii wide with 2 radii between them.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, count * 4 - 2) * radius + 1);
        // The +1 in both sizes covers the fraction lost when the float total is cut down to int;
        // for 5 pages at radius 9 the content width is (5·4−2)·9 = 162, so the width is the
        // padding plus 163.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        // resolveSize lets an exact or at-most size from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float rowWidth = (count * 4 - 2) * radius;
        // This centres the row in the space inside the padding; for example, a width of 200 with
        // no padding and a 162 px row gives left = 19.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // The first centre is one radius in from left, and each later dot is 4·radius further
            // on, so page 2 sits at left + 9·radius.
            float cx = left + radius + i * 4 * radius;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }
}
