/*
 * Renders a category list in which each row shows the category name, a more button, and a
 * three-column grid of at most three of its products. The outer convert builds the product sublist
 * and hands it to a fresh inner MyAdapter on each bind. MyAdapter fills in the image, name, price
 * and commission text, and opens the goods detail screen on tap. The more button is only
 * registered as a child click, so the owner of this adapter handles it.
 */
package com.dalveno.jyxm.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.weiget.decoration.FullVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.GoodsDetailActivity;
import com.dalveno.jyxm.bean.ClassFragmentEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsIndexAdapter extends BaseQuickAdapter<ClassFragmentEntity.DataBean, BaseViewHolder> {

    public GoodsIndexAdapter(List<ClassFragmentEntity.DataBean> data) {
        super(R.layout.item_goods_index, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassFragmentEntity.DataBean item) {


        helper.setText(R.id.tv_title, item.getCat_name());
        helper.addOnClickListener(R.id.tv_more);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Rows are recycled and convert runs on every bind, so without this count check each
        // rebind would stack another decoration onto the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new FullVerGLRVDecoration(mContext,
                    mContext.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin),
                    R.color.white));
        }

        List<ClassFragmentEntity.DataBean.ProductsBean> products = new ArrayList<>();

        // A null or empty product list clears the grid's adapter.
        if (item.getProducts() != null && item.getProducts().size() > 0) {

            // Only the first three products are copied: five products, for example, give indices
            // 0, 1 and 2. With three or fewer products, the item's own list is passed to the grid
            // instead of a copy.
            if (item.getProducts().size() > 3) {
                for (int i = 0; i < item.getProducts().size(); i++) {
                    if (i < 3) {
                        products.add(item.getProducts().get(i));
                    }
                }
            } else {
                products = item.getProducts();
            }

            recyclerView.setAdapter(new MyAdapter(products));

        } else {
            recyclerView.setAdapter(null);
        }


    }

    public class MyAdapter extends BaseQuickAdapter<ClassFragmentEntity.DataBean.ProductsBean, BaseViewHolder> {

        public MyAdapter(List<ClassFragmentEntity.DataBean.ProductsBean> data) {
            super(R.layout.item_goods_index_goods, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ClassFragmentEntity.DataBean.ProductsBean item) {


            Glide.with(mContext)
                    .load(ImageUtil.imgUrl(item.getProduct_img()))
                    .error(R.mipmap.no_data)
                    .into(((ImageView) helper.getView(R.id.iv_img)));

            helper.setText(R.id.tv_name, item.getProduct_name());

            helper.setText(R.id.tv_price, item.getProduct_price());

            // The text starts empty, so a product with no positive buy-back or refer money gets a
            // blank label rather than a value left over from a recycled view.
            String commission = "";
            if (item.getIs_level_buy() == 1) {
                commission = "会员商品";
            } else {
                // Both money fields are strings parsed with Double.parseDouble, and only values
                // above zero produce a line. Buy-back "3" with refer "1.5" gives two lines joined
                // by a newline, while refer alone gives just the 分享赚 line.
                if (item.getBuy_back_money() != null && Double.parseDouble(item.getBuy_back_money()) > 0.0) {

                    commission = "预估赚" + mContext.getString(R.string.rmb) +
                            MathUtil.div3(item.getBuy_back_money(), "1", 2);

                }

                if (item.getRefer_money() != null && Double.parseDouble(item.getRefer_money()) > 0.0) {
                    if (!TextUtils.isEmpty(commission)) {
                        commission = commission + "\n" + "分享赚" + mContext.getString(R.string.rmb) +
                                MathUtil.div3(item.getRefer_money(), "1", 2);
                    } else {
                        commission = "分享赚" + mContext.getString(R.string.rmb) +
                                MathUtil.div3(item.getRefer_money(), "1", 2);
                    }
                }
            }

            helper.setText(R.id.tv_get_money, commission);


            helper.getView(R.id.cl_item).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("data", item.getId() + "");
                mContext.startActivity(intent);
            });


        }


    }


}
