/*
 * Binds each statistics section as a title over a nested 3-column grid. Each section's type
 * entries go to a new RoleStatisticsItemAdapter, and every one of these gets the same
 * HomeMyInterface, so taps inside any grid reach a single callback.
 */
package com.dalveno.jyxm.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.weiget.decoration.NormalVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.myinterface.HomeMyInterface;

import java.util.List;

/**
 * 角色分红统计
 */
public class RoleStatisticsAdapter extends BaseQuickAdapter<HomeTypeEntity, BaseViewHolder> {

    private HomeMyInterface homeMyInterface;

    public RoleStatisticsAdapter(List<HomeTypeEntity> data, HomeMyInterface homeMyInterface) {
        super(R.layout.item_home_type, data);
        this.homeMyInterface = homeMyInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added once per RecyclerView, because recycled rows keep earlier
        // decorations and repeated adds would widen the grid lines on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalVerGLRVDecoration(mContext,
                    mContext.getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        }
        // Disabled so the inner grid does not take part in nested scrolling with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RoleStatisticsItemAdapter(item.getType(), homeMyInterface));

    }

}
