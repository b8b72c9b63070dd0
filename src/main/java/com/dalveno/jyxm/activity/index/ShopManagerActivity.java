/*
 * Shows a paged list of stores for the salesman whose id arrives in the "data" extra, with a
 * header showing the avatar, role name and dividend amount. loadData requests the current page.
 * Page 1 replaces the list and adapter and records the last page; later pages are appended to the
 * same list. Pull-to-refresh goes back to page 1, and load-more moves forward but stops at
 * page_count. The title comes from the shared config entry named FANS_NAME.
 */
package com.dalveno.jyxm.activity.index;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ShopManagerAdapter;
import com.dalveno.jyxm.bean.ShopManagerEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

/**
 * 店长管理
 */
public class ShopManagerActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private ShopManagerAdapter shopManagerAdapter;

    /**
     * The adapter shares this list. Later pages are added to it in place and then announced with
     * notifyDataSetChanged, rather than by building a new adapter.
     */
    private List<ShopManagerEntity.DataBeanX.DataBean> dataBeans;

    private HomeModel homeModel;
    /**
     * Stays true only until the first refresh or load-more, so only the opening load shows the
     * blocking progress dialog.
     */
    private boolean isFirst = true;
    /**
     * Page numbers start at 1. page_count starts at 1 and is replaced by last_page from each
     * first-page response.
     */
    private int page = 1;
    private int page_count = 1; //总页数
    private int type = 1;

    @Override
    public String setTopTitle() {
        String topTitle = "";
        // Scans every config entry, and the last one named FANS_NAME wins; for example, value "X"
        // gives the title "X列表". With no match the title is empty.
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                topTitle = JYXMConfig.configEntity.getData().get(i).getValue() + "列表";
            }
        }
        return topTitle;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shop_manager;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.collect_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.collect_title_bg));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        // A new HomeModel is built on every load, including each refresh and each further page.
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }

        // The page is sent as text; for example, page 3 is sent as "3".
        homeModel.role_salesman_store(getIntent().getStringExtra("data"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both the refresh and the load-more indicators are stopped, whichever gesture
                // started the request.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ShopManagerEntity shopEntity = new Gson().fromJson(result, ShopManagerEntity.class);
                if (shopEntity != null) {
                    if (shopEntity.isStatus()) {
                        // The header is refreshed from every page response. The avatar comes from
                        // AppConfig.avatar, with ic_user shown on error.
                        Glide.with(activity)
                                .load(AppConfig.avatar)
                                .error(R.drawable.ic_user)
                                .into(civAvatar);
                        // The label and the amount sit on separate lines, with the amount after
                        // the currency symbol, as formatted by MathUtil.div3.
                        tvMoney.setText("分红金额\n" + getString(R.string.rmb) + MathUtil.div3(shopEntity.getSalesman().getAllot_money(), "1", 2));
                        tvStoreName.setText(shopEntity.getSalesman().getRole_name());

                        // Non-empty data selects view 0. An empty first page or a false status
                        // selects view 2, and an empty later page keeps the current view and list.
                        if (shopEntity.getData().getData() != null && shopEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            if (page == 1) {
                                // page_count is read only from the first page, so later responses
                                // cannot change where load-more stops.
                                page_count = shopEntity.getData().getLast_page();
                                dataBeans = shopEntity.getData().getData();
                                shopManagerAdapter = new ShopManagerAdapter(dataBeans);
                                recyclerView.setAdapter(shopManagerAdapter);
                            } else {
                                dataBeans.addAll(shopEntity.getData().getData());
                                shopManagerAdapter.notifyDataSetChanged();
                            }
                        } else if (page == 1) {
                            refresh.showView(2);
                        }
                    } else {
                        refresh.showView(2);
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
            public void onFailure(Throwable error) {
                // On failure the counter steps back, so the next load-more asks for the same page
                // again.
                if (page > 1) page--;
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void refresh() {
        // A manual refresh never shows the blocking dialog and always restarts at page 1.
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page_count 3 and page 3, the counter becomes 4, which is more than 3. It
        // goes back to 3, a "no more content" toast is shown and no request is sent.
        page = page + 1;
        if (page > page_count) {
            page = page - 1;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        loadData();
    }
}
