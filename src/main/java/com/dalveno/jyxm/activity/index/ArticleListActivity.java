/*
 * Loads the article categories once. It uses them two ways: one tab per category, and a list
 * holding only the categories flagged is_recommend == 1. The ViewPager is filled with empty
 * fragments solely so the tab strip has pages to track. Selecting a tab, reselecting a tab, or
 * tapping the image or "more" in a list row all open ArticleListItemActivity with that category's
 * id and name. homeModel and articleListAdapter are created in loadData, and the row click handler
 * relies on the adapter set there.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.base.MyPagerAdapter;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ToastUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ArticleListAdapter;
import com.dalveno.jyxm.bean.ArticleRecommendBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tab_view)
    SlidingTabLayout tabView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeModel homeModel;
    private ArticleListAdapter articleListAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_article_list;
    }

    @Override
    public String setTopTitle() {
        return "商学院";
    }

    @Override
    public void init() {
        loadAgain();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                R.color.Bg_gray));
        // Runs after the list has its layout manager and divider, so the adapter set in the
        // callback displays at once.
        loadData();
    }

    @Override
    public void loadData() {
        // A new HomeModel is created on every call.
        homeModel = new HomeModel(activity);
        onDialogStart();
        homeModel.article_cat(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Log("result:----" + result);
                onDialogEnd();
                ArticleRecommendBean articleBean = new Gson().fromJson(result, ArticleRecommendBean.class);
                // A null bean leaves both the tabs and the list untouched.
                if (articleBean != null) {
                    if (articleBean.getData() != null && articleBean.getData().size() > 0) {
                        init_tab(articleBean.getData());
                        List<ArticleRecommendBean.DataBean> data = new ArrayList<>();
                        for (int i = 0; i < articleBean.getData().size(); i++) {
                            // For example, categories flagged 1, 0, 1 put only the first and third
                            // into the list. The tabs still show all three.
                            if (articleBean.getData().get(i).getIs_recommend() == 1) {
                                data.add(articleBean.getData().get(i));
                            }
                        }

                        articleListAdapter = new ArticleListAdapter(data);
                        recyclerView.setAdapter(articleListAdapter);
                        // The listener is registered only after articleListAdapter is assigned, so
                        // onItemChildClick can read it.
                        articleListAdapter.setOnItemChildClickListener(ArticleListActivity.this);
                    } else {
                        // With no categories the tab strip is hidden and the list gets no adapter.
                        tabView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    /**
     * Each category gets an empty placeholder fragment so the pager's page count matches the
     * titles. titles and fragments must keep the same length and order.
     */
    private void init_tab(List<ArticleRecommendBean.DataBean> data) {
        String[] titles = new String[data.size()];
        List<Fragment> fragments = new ArrayList<>();
        // Index i fills titles and fragments together, so a tab at position i maps to the page and
        // category at i.
        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getCat_name();
            fragments.add(new Fragment());
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        viewpager.setAdapter(adapter);
        tabView.setViewPager(viewpager, titles);
        tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The tab callbacks index the full category list, not the filtered recommended
                // list.
                viewpager.setCurrentItem(i);
                openActivity(ArticleListItemActivity.class, "" + data.get(i).getId(), data.get(i).getCat_name());
            }

            @Override
            public void onTabReselect(int i) {
                // Reselecting the current tab opens the same category screen again.
                openActivity(ArticleListItemActivity.class, "" + data.get(i).getId(), data.get(i).getCat_name());
            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_img:
            case R.id.tv_more:
                // Positions index the adapter's recommended-only list, so the id comes from that
                // filtered subset.
                int cat_id = articleListAdapter.getItem(position).getId();
                openActivity(ArticleListItemActivity.class, "" + cat_id, articleListAdapter.getItem(position).getCat_name());
                break;

        }
    }
}
