/*
 * Binds article categories into a two-level list: each outer row shows one category's name and
 * optional image, and holds a nested vertical RecyclerView of that category's articles. The outer
 * adapter passes taps on the "more" button and the image to its item-child click listener. Each
 * inner row opens ArticleDetailActivity itself. The category name travels from the outer item into
 * the inner adapter, so the detail screen receives the article id together with the name of the
 * list it came from.
 */
package com.dalveno.jyxm.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.ArticleDetailActivity;
import com.dalveno.jyxm.bean.ArticleRecommendBean;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleRecommendBean.DataBean, BaseViewHolder> {

    public ArticleListAdapter(List<ArticleRecommendBean.DataBean> data) {
        super(R.layout.item_article_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleRecommendBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getCat_name());
        // These child clicks reach the outer adapter's item-child click listener, so whoever sets
        // that listener decides what "more" and the image do.
        helper.addOnClickListener(R.id.tv_more).addOnClickListener(R.id.iv_img);

        if (item.getPic() != null) {
            // The image is loaded only when pic is non-null, and the no_data mipmap is shown if
            // Glide fails to load the URL built by ImageUtil.imgUrl.
            Glide.with(mContext).load(ImageUtil.imgUrl(item.getPic())).error(R.mipmap.no_data).into((ImageView) helper.getView(R.id.iv_img));
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Row views are recycled and convert runs on every bind, so the divider is added only
        // while the nested list has none; otherwise each rebind would stack another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalLLRVDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        }

        // A null or empty article list sets a null adapter, which clears articles a recycled row
        // may still show from an earlier category.
        if (item.getArticles() != null&&item.getArticles().size()>0){
            recyclerView.setAdapter(new MyAdapter(item.getArticles(), item.getCat_name()));
        } else {
            recyclerView.setAdapter(null);
        }

    }

    /**
     * Inner adapter for one category's articles; it keeps the category name only to pass it on
     * when an article is opened.
     */
    public class MyAdapter extends BaseQuickAdapter<ArticleRecommendBean.DataBean.ArticlesBean, BaseViewHolder> {

        private String cat_name;

        public MyAdapter(List<ArticleRecommendBean.DataBean.ArticlesBean> data, String cat_name) {
            super(R.layout.item_index_article_list, data);
            this.cat_name = cat_name;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ArticleRecommendBean.DataBean.ArticlesBean item) {

            if (item.getPic() != null) {
                Glide.with(mContext).load(ImageUtil.imgUrl(item.getPic())).error(R.mipmap.no_data).into((ImageView) helper.getView(R.id.iv_img));
            }

            helper.setText(R.id.tv_title, item.getTitle());
            // The creation time is turned into a string by concatenation before MyTime.Totime
            // formats it.
            helper.setText(R.id.tv_time, MyTime.Totime("" + item.getCreated_at()));
            helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen gets the article id as a string under "data" and the
                    // category name under "text".
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("data", "" + item.getId());
                    intent.putExtra("text", cat_name);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
