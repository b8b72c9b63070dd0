/*
 * Shows a popup listing BankEntity bank names in a vertical RecyclerView. Tapping a row passes
 * that entry's id and bank name to the ClickItem listener and then dismisses the popup. The
 * listener comes from setClickItem and must be set before a row is tapped, as it is called without
 * a null check.
 */
package com.dalveno.jyxm.weiget;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.base.BaseApplication;
import com.dalveno.common.weiget.PublicPopupWindow;
import com.dalveno.common.weiget.decoration.NormalVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.BankEntity;

import java.util.List;

public class SelectPopwin extends PublicPopupWindow {
    private RecyclerView recyclerView;
    private ClickItem clickItem;

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ClickItem {
        void clickItem(int id, String title);
    }

    public SelectPopwin(Context context, int width, List<BankEntity> list) {
        super(context, R.layout.select_popwin);
        // A width of zero or less falls back to half the screen; for example, a screenWidth of
        // 1080 gives 540.
        setWidth(width <= 0 ? (BaseApplication.screenWidth / 2) : width);

        setAlpha(false);
        setDismiss(true);
        recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The item decoration is built from the spacing_line size in pixels and the Bg_gray color.
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration(context, context.getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        recyclerView.setAdapter(new MyAdapter(list));
    }

    public class MyAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {

        public MyAdapter(@Nullable List<BankEntity> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankEntity item) {
            helper.setText(R.id.tv_text, item.getBank_name());
            // The click listener is reset on every bind, so a recycled row always reports the item
            // it currently shows.
            helper.getView(R.id.cl_item).setOnClickListener(view -> {
                clickItem.clickItem(item.getId(), item.getBank_name());
                dismiss();
            });
        }
    }
}
