/*
 * Shows a product list for one category, with a row of subcategory tabs above it, paging and
 * pull-to-refresh. init seeds the tabs with an "all products" entry for the category id from the
 * intent. loadData fetches the category tree to add that category's children as further tabs, and
 * starts loading the first product page at once. Choosing a tab, pulling to refresh and loading
 * more all reset or step the shared page and cat_id fields, then call load_data. load_data
 * replaces the list on page 1 and appends on later pages; tapping a product opens
 * GoodsDetailActivity with its id.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.GoodsListAdapter;
import com.dalveno.jyxm.adapter.ProductListTabAdapter;
import com.dalveno.jyxm.bean.ClassFragmentEntity;
import com.dalveno.jyxm.bean.GoodsListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private ClassFragmentEntity.DataBean bean;
    private HomeModel homeModel;
    private String cat_id="";
    private List<ClassFragmentEntity.DataBean.ChildrenBean> childrenBeans;
    /**
     * Stays true only until the first tab change, refresh or load-more, so the blocking dialog
     * appears just for the opening load.
     */
    private boolean isFirst=true;
    private List<GoodsListEntity.DataBeanX.DataBean> dataBeans;
    private GoodsListAdapter goodsListAdapter;
    private int page=1;
    /**
     * Holds the last page reported for page 1. It stays 1 until a first page succeeds, so loadMore
     * stops before then.
     */
    private int page_count=1;
    @Override
    public String setTopTitle() {
        return "产品列表";
    }

    @Override
    public void init() {
        loadAgain();
        cat_id=getIntent().getStringExtra("data");
        childrenBeans=new ArrayList<>();
        // The first tab carries the starting category id itself, so selecting it reloads the whole
        // category.
        ClassFragmentEntity.DataBean.ChildrenBean childrenBean=new ClassFragmentEntity.DataBean.ChildrenBean();
        childrenBean.setId(getIntent().getStringExtra("data"));
        childrenBean.setCat_name("全部产品");
        childrenBeans.add(childrenBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTab.setLayoutManager(linearLayoutManager);
        recyclerViewTab.addItemDecoration(new FullLLRVDecoration(activity,getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity,getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product;
    }

    @Override
    public void loadData() {
        // homeModel is created here rather than in init. load_data uses it, so load_data must not
        // run before loadData.
        homeModel=new HomeModel(activity);
        homeModel.category(cat_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {

                ClassFragmentEntity classFragmentEntity=new Gson().fromJson(response,ClassFragmentEntity.class);
                if(classFragmentEntity!=null&&classFragmentEntity.getData()!=null&&classFragmentEntity.getData().size()>0){
                    for (int i = 0; i < classFragmentEntity.getData().size(); i++) {
                        // Only the entry whose id equals cat_id adds children, placed after the
                        // seeded first tab in server order.
                        if(classFragmentEntity.getData().get(i).getId().equals(cat_id)) {
                            if (classFragmentEntity.getData().get(i).getChildren()!=null&&classFragmentEntity.getData().get(i).getChildren().size() > 0) {
                                for (int j = 0; j < classFragmentEntity.getData().get(i).getChildren().size(); j++) {
                                    childrenBeans.add(classFragmentEntity.getData().get(i).getChildren().get(j));
                                }
                            }
                        }
                    }

                    ProductListTabAdapter productListTabAdapter=new ProductListTabAdapter(childrenBeans);
                    recyclerViewTab.setAdapter(productListTabAdapter);
                    productListTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Marks the tab before the reload so the adapter redraws it as chosen.
                            // cat_id then switches to that tab's id for all later requests,
                            // including refresh and load-more.
                            productListTabAdapter.setPosition(position);
                            cat_id=productListTabAdapter.getItem(position).getId();
                            productListTabAdapter.notifyDataSetChanged();
                            isFirst=false;
                            page=1;
                            // dataBeans is still null if no product page has loaded yet.
                            if(dataBeans!=null){
                                dataBeans.clear();
                            }
                            load_data();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
        // Starts the product request right after the category request without waiting for it, so
        // the list can arrive before or after the tabs.
        load_data();
    }

    private void load_data(){
        // Later loads skip the dialog and rely on the pull-to-refresh indicator instead.
        if(isFirst){
            onDialogStart();
        }
        // Requests products of cat_id with the current page as text and the fixed value "10"; the
        // other arguments are sent empty.
        homeModel.product(cat_id,"","","","","","","",page+"","10", new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                onDialogEnd();
                // Both indicators are stopped on every outcome, since either a refresh or a
                // load-more may have started this call.
                refresh.finishRefresh();
                refresh.finishLoadMore();

                GoodsListEntity goodsListEntity=new Gson().fromJson(response,GoodsListEntity.class);
                if(goodsListEntity!=null){
                    if(goodsListEntity.isStatus()){
                        if (goodsListEntity.getData().getData() != null && goodsListEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            // Page 1 takes page_count from last_page and builds a new adapter,
                            // discarding earlier rows. Later pages append to dataBeans and notify
                            // the existing adapter.
                            if(page==1){
                                page_count=goodsListEntity.getData().getLast_page();
                                dataBeans=goodsListEntity.getData().getData();
                                goodsListAdapter=new GoodsListAdapter(dataBeans);
                                recyclerView.setAdapter(goodsListAdapter);
                                goodsListAdapter.setOnItemChildClickListener(ProductListActivity.this);
                            }else{
                                dataBeans.addAll(goodsListEntity.getData().getData());
                                goodsListAdapter.notifyDataSetChanged();
                            }
                        }else{
                            // An empty later page leaves the rows already shown in place. Only an
                            // empty first page switches the layout to view 2.
                            if(page==1) {
                                refresh.showView(2);
                            }
                        }
                    }else{
                        refresh.showView(2);
                    }
                }else{
                    refresh.showView(2);
                }
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                // Steps back after a failed load-more so the next loadMore asks for the same page
                // again. For example, if page 3 fails, page returns to 2 and the retry requests 3.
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
        // Restarts at page 1 for the current cat_id, and a success then replaces the whole list.
        isFirst=false;
        page=1;
        load_data();
    }

    @Override
    public void loadMore() {
        isFirst=false;
        page++;
        // Example: with page_count 3 and page 3 shown, page becomes 4, exceeds 3 and is put back
        // to 3. The user then gets the no-more-content toast and no request is sent.
        if(page>page_count){
            page--;
            refresh.finishLoadMore();
            showToast(activity,getString(R.string.no_more_content));
        }else{
            load_data();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the tapped product's numeric id, converted to text for GoodsDetailActivity.
        int id=goodsListAdapter.getItem(position).getId();
        openActivity(GoodsDetailActivity.class,id+"");
    }
}
