/*
 * Shows a category browsing screen with three parts: a paged grid of categories in a view pager, a
 * vertical list of recommended categories, and a vertical list of goods. init calls loadData,
 * which issues two HomeModel requests. The category response fills the pager through navigation
 * and the recommended list through class_goods, while the product response fills the goods list.
 * Taps on pager entries, category rows and goods rows each resolve to an id, which is passed to
 * ProductListActivity or GoodsDetailActivity. classFragmentEntity is set by the category callback
 * and read by the click handlers, so those handlers rely on the category request having succeeded.
 */
package com.dalveno.jyxm.activity.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.autoscrollviewpager.AutoScrollViewPager;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.common.weiget.viewpagerindicator.CirclePageIndicator;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.GoodsIndexAdapter;
import com.dalveno.jyxm.adapter.GoodsListAdapter;
import com.dalveno.jyxm.adapter.HomeViewPagerAdapter;
import com.dalveno.jyxm.bean.ClassFragmentEntity;
import com.dalveno.jyxm.bean.GoodsListEntity;
import com.dalveno.jyxm.bean.ItemBean;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.myinterface.IndexNavigationClickInterface;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.viewpager)
    AutoScrollViewPager viewpager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;

    /**
     * Adapter of the recommended-category list; it is created in class_goods and read by
     * onItemChildClick for tv_more taps.
     */
    private GoodsIndexAdapter goodsIndexAdapter;

    /**
     * Handles the back and search buttons; the tv_btn case opens SearchActivity.
     */
    @OnClick({R.id.ll_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                openActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * Also bound to tv_btn. The binding calls this no-argument method before onViewClicked(View),
     * and its empty body leaves opening the search screen to the other handler.
     */
    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers from the activity's content
        // view.
        ButterKnife.bind(this);
    }


    /**
     * While true, loadData shows the loading dialog before it starts its requests.
     */
    private boolean isFirst = true;
    private String cat_id = "";
    private List<GoodsListEntity.DataBeanX.DataBean> dataBeans;
    private GoodsListAdapter goodsListAdapter;
    private String is_recommend = "1";
    private String type = "";
    /**
     * Passed unchanged to homeModel.category; nothing in this class assigns it another value.
     */
    private String parent_id = "";
    private HomeModel homeModel;
    private ClassFragmentEntity classFragmentEntity;



    @Override
    public int setLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void init() {
        // loadData runs before the RecyclerViews get their layout managers; the managers are set
        // here, and the adapters are attached from the request callbacks in loadData.
        loadAgain();
        loadData();
        setNoTitleBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        // Spacing differs between the lists: spacing_normal between recommended-category rows and
        // spacing_line between goods rows, both in Bg_gray.
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity,
                getResources().getDimensionPixelSize(R.dimen.spacing_normal)
                , R.color.Bg_gray));

        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewGoods.setNestedScrollingEnabled(false);
        recyclerViewGoods.addItemDecoration(new FullLLRVDecoration(activity,
                getResources().getDimensionPixelSize(R.dimen.spacing_line)
                , R.color.Bg_gray));
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }

        // On success with a non-empty list, the category data drives both the pager and the
        // recommended list; a null response or an empty list hides rlRecommend instead. Errors and
        // failures only close the dialog and leave classFragmentEntity as it was.
        homeModel.category(parent_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                classFragmentEntity = new Gson().fromJson(result, ClassFragmentEntity.class);
                if (classFragmentEntity != null) {
                    if (classFragmentEntity.getData() != null && classFragmentEntity.getData().size() > 0) {
                        navigation(classFragmentEntity.getData());
                        class_goods(classFragmentEntity.getData());
                    } else {
                        rlRecommend.setVisibility(View.GONE);
                    }
                } else {
                    rlRecommend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                onDialogEnd();

            }

            @Override
            public void onFailure(Throwable t) {
                onDialogEnd();
            }
        });

        // Page size for the product request, read from the global config entry named
        // INDEX_RECOMMEND_NUMBER. It stays 0 when no entry matches, and the last match wins if
        // several do. A value that is not an integer makes parseInt throw NumberFormatException.
        int INDEX_RECOMMEND_NUMBER = 0;

        //数据配置接口
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("INDEX_RECOMMEND_NUMBER")) {
                INDEX_RECOMMEND_NUMBER = Integer.parseInt(JYXMConfig.configEntity.getData().get(i).getValue());
            }
        }
        // Most arguments are fixed; the last one is the configured count as a string, for example
        // 8 becomes "8".
        homeModel.product("", "1", "0", "",
                "", "", "", "", "1",
                INDEX_RECOMMEND_NUMBER + "", new IHttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        onDialogEnd();
                        GoodsListEntity goodsListEntity = new Gson().fromJson(result, GoodsListEntity.class);
                        // The goods list is replaced only when status is true and the inner list
                        // is non-empty; otherwise any earlier adapter stays in place.
                        if (goodsListEntity != null && goodsListEntity.isStatus()) {
                            if (goodsListEntity.getData().getData() != null &&
                                    goodsListEntity.getData().getData().size() > 0) {


                                dataBeans = goodsListEntity.getData().getData();
                                goodsListAdapter = new GoodsListAdapter(dataBeans);
                                recyclerViewGoods.setAdapter(goodsListAdapter);
                                // One onItemChildClick serves both adapters and tells them apart
                                // by the id of the clicked child view.
                                goodsListAdapter.setOnItemChildClickListener(GoodsListActivity.this);


                            }

                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        onDialogEnd();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        onDialogEnd();
                    }
                });
    }

    /**
     * Keeps only categories whose is_recommend is 1, in their original order. For example, A(1),
     * B(0), C(1) gives [A, C]; if none match, the adapter gets an empty list.
     */
    private void class_goods(List<ClassFragmentEntity.DataBean> dataBeans) {
        // 加载底部分类列表
        List<ClassFragmentEntity.DataBean> new_dataBeans = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getIs_recommend() == 1) {
                new_dataBeans.add(dataBeans.get(i));
            }
        }
        goodsIndexAdapter = new GoodsIndexAdapter(new_dataBeans);
        recyclerView.setAdapter(goodsIndexAdapter);
        goodsIndexAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Per-page data and per-page views for the pager. navigation clears and rebuilds both lists
     * together, so they always hold one entry per page.
     */
    private List<ItemBean> itemBeans = new ArrayList<>();
    private List<View> views = new ArrayList<>();

    /**
     * data2 is compared with each loaded category's id as a string, and each match opens
     * ProductListActivity with data2, so an id that matches no loaded category opens nothing.
     */
    IndexNavigationClickInterface indexNavigationClickInterface = new IndexNavigationClickInterface() {
        @Override
        public void navOnClick(String data, String data2, String data3, String data4, String data5, String data6) {
            for (int i = 0; i < classFragmentEntity.getData().size(); i++) {
                if (data2.equals(classFragmentEntity.getData().get(i).getId() + "")) {
                    openActivity(ProductListActivity.class, data2);
                }
            }
        }
    };

    public void navigation(List<ClassFragmentEntity.DataBean> dataBeans) {
        if (itemBeans != null && itemBeans.size() > 0) {
            itemBeans.clear();
            views.clear();
        }

        // Ceiling division into pages of 10: 23 categories give 23 % 10 = 3, so 23 / 10 + 1 = 3
        // pages; exactly 20 give 2.
        int pageCount = 0;
        if (dataBeans.size() % 10 == 0) {
            pageCount = dataBeans.size() / 10;
        } else {
            pageCount = dataBeans.size() / 10 + 1;
        }


        // The dot indicator is shown only when there is more than one page.
        if (pageCount > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }

        int size = dataBeans.size();
        for (int pos = 0; pos < pageCount; pos++) {
            ItemBean itemBean = new ItemBean();
            List<ItemBean.Item> item = new ArrayList<>();
            // Page pos covers indices pos*10 to pos*10+9, and the index < size check cuts the last
            // page short; for example, page 2 of 23 holds indices 20 to 22.
            for (int index = pos * 10; index < (pos + 1) * 10; index++) {
                if (index < size) {
                    ItemBean.Item navItem = new ItemBean.Item();
                    // The category id is stored as the entry's data as a string, which is what
                    // navOnClick later compares against.
                    navItem.setData(dataBeans.get(index).getId() + "");
                    navItem.setImg_url(dataBeans.get(index).getLogo());
                    navItem.setType("1");
                    navItem.setMsg(dataBeans.get(index).getCat_name());
                    item.add(navItem);
                }

            }
            itemBean.setItems(item);
            itemBeans.add(itemBean);
            views.add(LayoutInflater.from(activity).inflate(R.layout.item_home_navigation_item, null));
        }
        // Each page has its own inflated view, passed together with the page data and the click
        // callback.
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(itemBeans, activity, views, 5, indexNavigationClickInterface);
        viewpager.setAdapter(adapter);
        //绑定圆点指示器
        indicator.setViewPager(viewpager);
        viewpager.stopAutoScroll();
        viewpager.setCycle(true);
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        // Returns the listener held by the base class rather than one defined here.
        return loadingAgainListener;
    }

    @Override
    public String setTopTitle() {
        return "产品首页";
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_detail reads goodsListAdapter and tv_more reads goodsIndexAdapter, not the adapter
        // argument, so each id must appear only in that adapter's rows for position to index the
        // right list.
        if (view.getId() == R.id.tv_detail) {

            // 商品列表，详情
            int pid = goodsListAdapter.getItem(position).getId();
            openActivity(GoodsDetailActivity.class, pid + "");

        } else if (view.getId() == R.id.tv_more) {
            // 首页分类列表
            for (int i = 0; i < classFragmentEntity.getData().size(); i++) {
                // Ids are compared with equals here, and the matching row's id is passed on
                // unchanged.
                if (goodsIndexAdapter.getItem(position).getId().equals(classFragmentEntity.getData().get(i).getId())) {
                    openActivity(ProductListActivity.class, goodsIndexAdapter.getItem(position).getId());
                }
            }
        }
    }
}
