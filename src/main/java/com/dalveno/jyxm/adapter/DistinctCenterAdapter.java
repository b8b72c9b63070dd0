/*
 * Binds one card per role entry, with an optional channel title and a nested three-column grid of
 * shortcut tiles. The tiles are built on every bind from the item's layer_config. Some tile names
 * come from the static JYXMConfig.configEntity, so that config must be loaded before binding. Each
 * tile carries the item id and a types code, and a tap hands these to the MyItemClickInterface
 * given in the constructor, together with the tile's position in the grid.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.weiget.decoration.NormalVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.DistinctCenterEntity;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.myinterface.MyItemClickInterface;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

public class DistinctCenterAdapter extends BaseQuickAdapter<DistinctCenterEntity.DataBean, BaseViewHolder> {

    /**
     * Icons are read by loop index, so each array must have at least as many entries as tiles
     * built from it: three here, two in the other two arrays.
     */
    private int[] icons = {R.mipmap.index_qudai, R.mipmap.index_mendian, R.mipmap.index_heard};
    private int[] collectorIcons = {R.mipmap.index_caijiyuan, R.mipmap.index_product};
    private int[] centerIcons = {R.mipmap.index_zhiyuan, R.mipmap.index_mendian};

    private MyItemClickInterface myItemClickInterface;

    public DistinctCenterAdapter(List<DistinctCenterEntity.DataBean> data, MyItemClickInterface myItemClickInterface) {
        super(R.layout.item_class_fm, data);
        this.myItemClickInterface = myItemClickInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistinctCenterEntity.DataBean item) {
        helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        // A null group hides the title, because a recycled card may still show a previous channel
        // name.
        if (item.getGroup() != null) {
            helper.setText(R.id.tv_title, "所属渠道：" + item.getGroup().getGroup_name());
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<HomeTypeEntity> entityList = new ArrayList<>();

        // layer_config 2 gives a collector layout: a tile named after the role and a
        // product-management tile, both types 2.
        if (item.getLayer_config() == 2) {
            //采集员
            for (int i = 0; i < 2; i++) {
                HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
                if (i == 0) {
                    homeTypeEntity.setImg_path(collectorIcons[i]);
                    homeTypeEntity.setType_name(item.getRole_name());
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setTypes(2);
                    entityList.add(homeTypeEntity);
                } else if (i == 1) {
                    homeTypeEntity.setType_name("产品管理");
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setImg_path(collectorIcons[i]);
                    homeTypeEntity.setTypes(2);
                    entityList.add(homeTypeEntity);
                }

            }
        } else if (item.getLayer_config() == 3 || item.getLayer_config() == 4 || item.getLayer_config() == 5) {
            //职能中心
            for (int i = 0; i < 2; i++) {
                HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
                if (i == 0) {
                    homeTypeEntity.setImg_path(centerIcons[i]);
                    homeTypeEntity.setType_name("职能中心");
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setTypes(1);
                    entityList.add(homeTypeEntity);
                } else if (i == 1) {
                    // Every config entry is scanned, so if "STORE_NAME" appears more than once the
                    // last value wins; if it is missing, the tile's name is never set.
                    for (int j = 0; j < JYXMConfig.configEntity.getData().size(); j++) {
                        if (JYXMConfig.configEntity.getData().get(j).getName().equals("STORE_NAME")) {
                            homeTypeEntity.setType_name(JYXMConfig.configEntity.getData().get(j).getValue() + "管理");
                        }
                    }
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setImg_path(centerIcons[i]);
                    homeTypeEntity.setTypes(1);
                    entityList.add(homeTypeEntity);
                }

            }
        } else {
            for (int i = 0; i < 3; i++) {
                HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
                if (i == 0) {
                    homeTypeEntity.setImg_path(icons[i]);
                    homeTypeEntity.setType_name(item.getRole_name());
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setTypes(0);
                    entityList.add(homeTypeEntity);
                } else if (i == 1) {
                    for (int j = 0; j < JYXMConfig.configEntity.getData().size(); j++) {
                        if (JYXMConfig.configEntity.getData().get(j).getName().equals("STORE_NAME")) {
                            homeTypeEntity.setType_name(JYXMConfig.configEntity.getData().get(j).getValue() + "管理");
                        }
                    }
                    homeTypeEntity.setId(item.getId() + "");
                    homeTypeEntity.setImg_path(icons[i]);
                    homeTypeEntity.setTypes(0);
                    entityList.add(homeTypeEntity);
                } else {
                    // is_partner_check 0 names the third tile from "FANS_NAME" with types 0; any
                    // other value names it from "PARTNER_NAME" plus the review suffix with types
                    // 1.
                    if (item.getIs_partner_check() == 0) {
                        for (int j = 0; j < JYXMConfig.configEntity.getData().size(); j++) {
                            if (JYXMConfig.configEntity.getData().get(j).getName().equals("FANS_NAME")) {
                                homeTypeEntity.setType_name(JYXMConfig.configEntity.getData().get(j).getValue());
                                // types is set only inside the match, so a missing config key
                                // leaves both name and types as HomeTypeEntity gives them.
                                homeTypeEntity.setTypes(0);
                            }
                        }
                    } else {
                        for (int j = 0; j < JYXMConfig.configEntity.getData().size(); j++) {
                            if (JYXMConfig.configEntity.getData().get(j).getName().equals("PARTNER_NAME")) {
                                homeTypeEntity.setType_name(JYXMConfig.configEntity.getData().get(j).getValue() + "审核");
                                homeTypeEntity.setTypes(1);
                            }
                        }
                    }
                    homeTypeEntity.setImg_path(icons[i]);
                    homeTypeEntity.setId(item.getId() + "");
                    entityList.add(homeTypeEntity);
                }

            }
        }

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setNestedScrollingEnabled(false);
        // Added only when none is present, since the nested grid is reused across binds and
        // decorations would otherwise accumulate.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalVerGLRVDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        }
        // A new inner adapter is attached on every bind, so the grid always reflects the freshly
        // built tile list.
        recyclerView.setAdapter(new MyAdapter(entityList));

    }


    class MyAdapter extends BaseQuickAdapter<HomeTypeEntity, BaseViewHolder> {

        public MyAdapter(List<HomeTypeEntity> data) {
            super(R.layout.item_home_type_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeTypeEntity item) {

            helper.setText(R.id.tv_name, item.getType_name());

            helper.setImageResource(R.id.iv_img, item.getImg_path());

            // helper here is the inner holder, so the position passed on is the tile's place in
            // this grid (0 to 2), not the card's position in the outer list.
            helper.getView(R.id.cl_item).setOnClickListener(view -> myItemClickInterface.onItemClick(item.getId(), helper.getLayoutPosition(), item.getTypes()));
        }
    }
}
