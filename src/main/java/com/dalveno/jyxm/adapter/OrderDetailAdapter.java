/*
 * Binds one order per row with its number, amount, buyer, store, time and settlement state, plus a
 * collapsible list of the order's products. Whether the product list is open is kept in the bean's
 * check flag. convert restores that state on every bind, and the toggle button flips both the
 * views and the flag. The inner MyAdapter shows each product's image, name and price, and both
 * copy buttons are passed on as child clicks for the adapter's owner to handle.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBeanX.OrdersBean.DataBean, BaseViewHolder> {

    public OrderDetailAdapter(List<OrderDetailBean.DataBeanX.OrdersBean.DataBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBeanX.OrdersBean.DataBean item) {

        helper.setText(R.id.tv_order_sn, "订单编号：" +
                item.getOrder_sn()
        );
        helper.setText(R.id.tv_order_money, MathUtil.div3(item.getAmount_money(), "1", 2));
        helper.setText(R.id.tv_buyer_name, item.getBuyer_name());
        helper.setText(R.id.tv_seller_name, item.getStore_name());
        // Only state 0 reads as 未结算; every other value, including unknown ones, shows 已结算.
        String state = item.getState() == 0 ? "未结算" : "已结算";
        // Time and state share one text view, split onto two lines by the newline.
        helper.setText(R.id.tv_time_status, "下单时间：" + MyTime.Totime(item.getOrder_time())
                + "\n" + "订单状态：" + state);


        helper.setText(R.id.tv_refer_money, MathUtil.div3(item.getBuy_back_money(), "1", 2));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A vertical LinearLayoutManager lists products one under another, and nested scrolling is
        // off so the outer list does the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);

        // A null or empty product list clears the adapter.
        if (item.getOrder_product() != null && item.getOrder_product().size() > 0) {

            recyclerView.setAdapter(new MyAdapter(item.getOrder_product()));

        } else {
            recyclerView.setAdapter(null);
        }

        // Icon, grid and divider all follow isCheck here, so a recycled row matches the stored
        // state rather than the previous order's.
        helper.setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.up : R.mipmap.down);
        recyclerView.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.line1).setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

        helper.getView(R.id.ll_btn).setOnClickListener(v -> {

            // The click updates the visible row directly and then flips the flag, so the next bind
            // of this order shows the same open or closed state.
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.down);
                recyclerView.setVisibility(View.GONE);
                helper.getView(R.id.line1).setVisibility(View.GONE);

                item.setCheck(false);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.up);
                recyclerView.setVisibility(View.VISIBLE);
                helper.getView(R.id.line1).setVisibility(View.VISIBLE);
                item.setCheck(true);
            }

        });

        helper.addOnClickListener(R.id.tv_copy_buyer_name);
        helper.addOnClickListener(R.id.tv_copy_seller_name);

    }

    public class MyAdapter extends BaseQuickAdapter<OrderDetailBean.DataBeanX.OrdersBean.DataBean.OrderProductBean, BaseViewHolder> {
        public MyAdapter(List<OrderDetailBean.DataBeanX.OrdersBean.DataBean.OrderProductBean> data) {
            super(R.layout.item_item_order_detail_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.DataBeanX.OrdersBean.DataBean.OrderProductBean item) {

            Glide.with(mContext)
                    .load(ImageUtil.imgUrl(item.getProduct_img()))
                    .error(R.mipmap.no_data)
                    .into(((ImageView) helper.getView(R.id.iv_img)));

            helper.setText(R.id.tv_goods_name, item.getProduct_name());

            helper.setText(R.id.tv_goods_price, MathUtil.div3(item.getProduct_price(), "1", 2));

        }
    }


}
