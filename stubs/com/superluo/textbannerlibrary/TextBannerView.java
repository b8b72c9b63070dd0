// Stand-in for com.superluo.textbannerlibrary.TextBannerView: a one-line view that shows the given
// texts one after another, moving on every few seconds while attached to a window; a tap reports
// the text showing.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private ITextBannerItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % datas.size();
            textView.setText(datas.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One TextView's text is swapped with no animation, unlike the library, which flips
        // between views with in and out animations.
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (itemClickListener != null && !datas.isEmpty()) {
                itemClickListener.onItemClick(datas.get(position), position);
            }
        });
    }

    /** Shows the first text at once and starts over the cycle; an empty list shows nothing. */
    public void setDatas(List<String> list) {
        removeCallbacks(next);
        datas.clear();
        datas.addAll(list);
        position = 0;
        textView.setText(datas.isEmpty() ? null : datas.get(0));
        if (isAttachedToWindow()) startCycle();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    private void startCycle() {
        removeCallbacks(next);
        if (datas.size() > 1) postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
