/*
 * Builds a settings row in code as a horizontal LinearLayout with four children: icon, title,
 * content text and arrow, filled from the item_* attributes. The title takes all leftover width,
 * which pushes the content and arrow to the right edge. The icon and arrow are set to GONE when no
 * drawable is given, so they take no space and leave no margin. Only tvContent is kept as a field,
 * because setContent is the only later change.
 */
package com.dalveno.common.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalveno.common.R;

/**
 * One row of a settings list: an optional icon, the title, a content text on the right and an
 * optional arrow. The layout sets them through app:item_icon, app:item_title, app:item_content
 * and app:item_arrow; setContent changes the right-hand text later.
 */
public class ItemView extends LinearLayout {
    private TextView tvContent;

    public ItemView(Context context) {
        // With null attrs, obtainStyledAttributes returns no values, so all four reads below give
        // null: the row has empty texts and both images are gone.
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        Drawable icon = array.getDrawable(R.styleable.ItemView_item_icon);
        String title = array.getString(R.styleable.ItemView_item_title);
        String content = array.getString(R.styleable.ItemView_item_content);
        Drawable arrow = array.getDrawable(R.styleable.ItemView_item_arrow);
        // The array is recycled only after all four values have been read; it must not be used
        // after this line.
        array.recycle();

        // The same margin separates the icon from the title and the content from the arrow.
        int margin = getResources().getDimensionPixelSize(R.dimen.spacing_normal);

        ImageView ivIcon = new ImageView(context);
        ivIcon.setImageDrawable(icon);
        ivIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = margin;
        addView(ivIcon, iconParams);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        // Sizes are in sp, so both texts follow the user's font-size setting.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        // Width 0 with weight 1 gives the title every pixel that the other children leave.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray));
        addView(tvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ImageView ivArrow = new ImageView(context);
        ivArrow.setImageDrawable(arrow);
        ivArrow.setVisibility(arrow == null ? View.GONE : View.VISIBLE);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = margin;
        addView(ivArrow, arrowParams);
    }

    /**
     * The text on the right side of the row.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }
}
