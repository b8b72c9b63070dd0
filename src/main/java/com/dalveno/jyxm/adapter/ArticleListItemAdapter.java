/*
 * Binds a flat list of articles with image, title and formatted creation time, all from one
 * category whose name the caller supplies. Tapping a row opens ArticleDetailActivity with the
 * article id as a string under "data" and that category name under "text".
 */
package com.dalveno.jyxm.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.ArticleDetailActivity;
import com.dalveno.jyxm.bean.ArticleListBean;

import java.util.List;

public class ArticleListItemAdapter extends BaseQuickAdapter<ArticleListBean.DataBeanX.ArticlesBean.DataBean, BaseViewHolder> {

    /**
     * Same for every row; it is only forwarded to the detail screen, never shown in the list.
     */
    private String cat_name;

    public ArticleListItemAdapter(List<ArticleListBean.DataBeanX.ArticlesBean.DataBean> data, String cat_name) {
        super(R.layout.item_article_list_item, data);
        this.cat_name = cat_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleListBean.DataBeanX.ArticlesBean.DataBean item) {

        if (item.getPic() != null) {
            // Loads only when pic is non-null; the no_data mipmap replaces a failed load.
            Glide.with(mContext).load(ImageUtil.imgUrl(item.getPic())).error(R.mipmap.no_data).into((ImageView) helper.getView(R.id.iv_img));
        }

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, MyTime.Totime("" + item.getCreated_at()));
        helper.getView(R.id.cl_item).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ArticleDetailActivity.class);
            intent.putExtra("data", "" + item.getId());
            intent.putExtra("text", cat_name);
            mContext.startActivity(intent);
        });
    }
}
