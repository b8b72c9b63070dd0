/*
 * Shows a paged list of articles for the category passed in the launching intent, with a tab strip
 * of its subcategories above the list. init sets up the list and pull-to-refresh, reads the
 * category id and calls loadData. loadData requests the current page through HomeModel; on success
 * it either builds a new adapter (page 1) or appends to the shared dataBeans list. The first
 * successful response also builds the tabs, and picking a tab swaps cat_id and restarts at page 1.
 * refresh, loadMore and tab picks clear isFirst, so later loads skip the progress dialog and the
 * tab rebuild.
 */
package com.dalveno.jyxm.activity.index;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.base.MyPagerAdapter;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ToastUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ArticleListItemAdapter;
import com.dalveno.jyxm.bean.ArticleListBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleListItemActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_view)
    SlidingTabLayout tabView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * 1-based page number sent with each request; loadMore steps it up and rolls it back when it
     * passes page_count, and onFailure rolls it back for pages above 1.
     */
    private int page = 1;
    /**
     * Last page reported by the server, read only from page-1 responses; it stays 1 until then, so
     * loadMore stops after page 1 before any data arrives.
     */
    private int page_count = 1;
    /**
     * True only until the first refresh, load-more or tab pick; while true, loadData shows a
     * dialog and a successful response rebuilds the tabs.
     */
    private boolean isFirst = true;

    /**
     * Category id sent with each request; it starts as the intent's "data" extra and is replaced
     * by a child category id when a tab other than the first is picked.
     */
    private String cat_id = "";

    private HomeModel homeModel;
    private ArticleListItemAdapter articleListItemAdapter;
    /**
     * The current adapter shows this list; later pages are appended to it in place, so it cannot
     * be swapped without also replacing the adapter.
     */
    private List<ArticleListBean.DataBeanX.ArticlesBean.DataBean> dataBeans;

    @Override
    public String setTopTitle() {
        return getIntent().getStringExtra("text");
    }

    @Override
    public void init() {
        loadAgain();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        // cat_id has to be read before loadData, because the request sends it.
        cat_id = getIntent().getStringExtra("data");
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }
        // The page goes out as a string, e.g. page 3 becomes "3".
        homeModel.article_list(cat_id, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.Log("result:" + s);
                onDialogEnd();
                // Both spinners are stopped because this same callback serves pull-to-refresh and
                // load-more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ArticleListBean articleListBean = new Gson().fromJson(s, ArticleListBean.class);
                if (articleListBean != null) {
                    if (isFirst) {
                        // Tabs come only from the first response's children.
                        init_tab(articleListBean.getData().getChildren());
                    }
                    if (articleListBean.getData().getArticles().getData() != null && articleListBean.getData().getArticles().getData().size() > 0) {
                        // 0: show the content view
                        refresh.showView(0);
                        // A page-1 response, for example after a refresh or a tab change, resets
                        // page_count and installs a fresh adapter, dropping any appended pages.
                        if (page == 1) {
                            page_count = articleListBean.getData().getArticles().getLast_page();
                            dataBeans = articleListBean.getData().getArticles().getData();
                            articleListItemAdapter = new ArticleListItemAdapter(dataBeans, articleListBean.getData().getCat_name());
                            recyclerView.setAdapter(articleListItemAdapter);
                        } else {
                            dataBeans.addAll(articleListBean.getData().getArticles().getData());
                            articleListItemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty later page leaves the list as it is; only an empty first page
                        // switches to the empty view.
                        if (page == 1) {
                            // 2: show the empty view
                            refresh.showView(2);
                        }

                    }

                }

            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed load-more undoes its page++, so the next attempt asks for the same page
                // again.
                if (page > 1) page--;
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Builds one tab per child category plus a leading tab for the whole category, e.g. 3 children
     * give 4 titles and 4 fragments. Each page is an empty Fragment: the articles stay in
     * recyclerView, and tabs only choose which category is loaded into it.
     */
    private void init_tab(List<ArticleListBean.DataBeanX.ChildrenBean> data) {
        String[] tab_data = new String[(data != null ? data.size() : 0) + 1];
        List<Fragment> fragmentList = new ArrayList<>();
        tab_data[0] = "全部";
        fragmentList.add(new Fragment());
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                tab_data[i + 1] = data.get(i).getCat_name();
                fragmentList.add(new Fragment());
            }
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setData(fragmentList, tab_data);
        viewpager.setAdapter(myPagerAdapter);
        tabView.setViewPager(viewpager, tab_data);

        tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
                // Position 0 restores the intent's category, and position n maps to child n-1,
                // e.g. position 2 selects data.get(1).
                if (position == 0) {
                    cat_id = getIntent().getStringExtra("data");
                } else {
                    cat_id = "" + data.get(position - 1).getId();

                }
                page = 1;
                isFirst = false;
                // Clearing before the reload empties the list at once, so items from the previous
                // category are not shown while the new ones load.
                if (dataBeans != null) {
                    dataBeans.clear();
                    articleListItemAdapter.notifyDataSetChanged();
                }
                loadData();

            }

            @Override
            public void onTabReselect(int position) {
            }

        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_article_list_item;
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void refresh() {
        // Pull-to-refresh reloads page 1 without the dialog.
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        page++;
        // Past the last page the increment is undone and a no-more-content toast is shown; e.g.
        // with page_count 3 and page 3 loaded, page goes to 4, fails the check and returns to 3.
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            loadData();
        }
    }
}
