/*
 * Binds one home entry per grid cell and reports taps to HomeMyInterface. It treats an entry as
 * local or remote depending on whether its id is null.
 */
package com.dalveno.jyxm.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.myinterface.HomeMyInterface;

import java.util.List;

public class HomeTypeItemAdapter extends BaseQuickAdapter<HomeTypeEntity.TypeEntity, BaseViewHolder> {
    private HomeMyInterface homeMyInterface;

    public HomeTypeItemAdapter(List<HomeTypeEntity.TypeEntity> data, HomeMyInterface homeMyInterface) {
        super(R.layout.item_home_type_item, data);
        this.homeMyInterface = homeMyInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity.TypeEntity item) {
        helper.setText(R.id.tv_name, item.getType_name());
        // A non-null id marks a local entry, whose img_path is used directly as a drawable
        // resource id. Without an id, the image is loaded from url_path, with no_data shown on
        // error.
        if (item.getId() != null) {

            helper.setImageResource(R.id.iv_img, item.getImg_path());
        } else {
            Glide.with(mContext)
                    .load(item.getUrl_path())
                    .error(R.mipmap.no_data)
                    .into(((ImageView) helper.getView(R.id.iv_img)));
        }

        helper.getView(R.id.cl_item).setOnClickListener(v -> {
            // Local entries report their id with 0 and an empty name. Remote ones report an empty
            // id with url_id and type_name.
            if (item.getId() != null) {
                homeMyInterface.onItemClick(item.getId(), 0, "");
            } else {
                homeMyInterface.onItemClick("", item.getUrl_id(), item.getType_name());
            }
        });

    }
}
