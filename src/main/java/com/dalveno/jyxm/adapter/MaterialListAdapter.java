/*
 * Binds one material post per row: title, description, a tag icon for best posts, a cover image
 * and a four-column grid of all its pictures. The comma-separated picture field is split into
 * paths. The first path becomes both the cover and the item's img_url, and the full list feeds a
 * fresh inner MyAdaper. Both share buttons are passed on as child clicks for the adapter's owner
 * to handle.
 */
package com.dalveno.jyxm.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MaterialListEntity;

import java.util.ArrayList;
import java.util.List;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialListEntity.DataBeanX.DataBean, BaseViewHolder> {


    public MaterialListAdapter(List<MaterialListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_account_material_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialListEntity.DataBeanX.DataBean item) {

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_desc, item.getDescription());

        if (item.getIs_best() == 1) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
        }

        // With four columns per row, a post with six pictures fills one full row and two cells of
        // a second.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalLLRVDecoration(mContext,
                    mContext.getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                    R.color.white));
        }
        recyclerView.setNestedScrollingEnabled(false);

        // picture holds a comma-separated list of paths. A null or empty field clears the cover
        // and the grid and leaves img_url unset.
        if (item.getPicture() != null && !TextUtils.isEmpty(item.getPicture())) {

            // String.split drops trailing empty strings but keeps inner ones. So "a.jpg,b.jpg,"
            // gives two paths, while "a.jpg,,b.jpg" gives three with an empty middle entry.
            String[] split = item.getPicture().split(",");

            List<String> paths = new ArrayList<>();

            for (int i = 0; i < split.length; i++) {

                paths.add(split[i]);
            }

            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(paths.get(0))).into(((ImageView) helper.getView(R.id.iv_img)));

            recyclerView.setAdapter(new MyAdaper(paths));

            // The cover URL is written back onto the bean, so code holding this item after binding
            // can read the same first image.
            item.setImg_url(ImageUtil.imgUrl(paths.get(0)));

        } else {
            // Clearing the cover stops a recycled row from showing the previous post's image.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_img));
            recyclerView.setAdapter(null);
        }

        helper.addOnClickListener(R.id.tv_share1);
        helper.addOnClickListener(R.id.tv_share2);

    }

    class MyAdaper extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdaper(List<String> data) {
            super(R.layout.item_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(item)).into(((ImageView) helper.getView(R.id.iv_img)));

        }
    }


}
