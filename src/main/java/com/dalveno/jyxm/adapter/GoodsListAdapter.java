/*
 * Binds one goods row per product: image, title, price and up to two commission labels whose
 * visibility is set on every bind. A member-only product shows a single label and hides the
 * second. Otherwise each label appears only when its money field parses to a value above zero. The
 * detail button is passed on as a child click for the adapter's owner to handle.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.GoodsListEntity;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListEntity.DataBeanX.DataBean, BaseViewHolder> {

    public GoodsListAdapter(List<GoodsListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_goods_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntity.DataBeanX.DataBean item) {


        helper.addOnClickListener(R.id.tv_detail);

        Glide.with(mContext)
                .asBitmap()
                .load(ImageUtil.imgUrl(item.getProduct_img()))
                .error(R.mipmap.no_data)
                .into(((ImageView) helper.getView(R.id.iv_img)));

        helper.setText(R.id.tv_title, item.getProduct_name());

        helper.setText(R.id.tv_price, item.getProduct_price());

        // Every branch sets visibility on both labels explicitly, because rows are recycled and a
        // label shown for one product would otherwise stay visible for the next.
        if (item.getIs_level_buy() == 1) {
            helper.setText(R.id.tv_commission, "会员商品");
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_commission1).setVisibility(View.GONE);
        } else {

            // A null money string hides the label. A non-numeric string makes Double.parseDouble
            // throw NumberFormatException.
            if (item.getBuy_back_money() != null && Double.parseDouble(item.getBuy_back_money()) > 0.0) {
                helper.setText(R.id.tv_commission, "预估赚" + mContext.getString(R.string.rmb) +
                        MathUtil.div3(item.getBuy_back_money(), "1", 2));

                helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.tv_commission).setVisibility(View.GONE);
            }

            if (item.getRefer_money() != null && Double.parseDouble(item.getRefer_money()) > 0.0) {
                helper.getView(R.id.tv_commission1).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_commission1, "分享赚" + mContext.getString(R.string.rmb) +
                        MathUtil.div3(item.getRefer_money(), "1", 2));
            }else {
                helper.getView(R.id.tv_commission1).setVisibility(View.GONE);
            }

        }

    }
}
