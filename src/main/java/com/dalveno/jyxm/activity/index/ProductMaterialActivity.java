/*
 * Lists product materials for the product id in the intent's "data" extra, with two tabs switching
 * between the "best" and "user" sets. init stores the extras, builds the tab grid and the paged
 * list, then calls loadData and config in that order, because config uses the HomeModel that
 * loadData creates. page, page_count, type and dataBeans are shared by loadData, refresh, loadMore
 * and the tab click, which resets page to 1 before reloading. Row buttons share a material to
 * WeChat, and the upload button opens the upload screen only when the loaded config switches it
 * on.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ProductMaterialAdapter;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.bean.MaterialListEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.utils.ShowShare;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

public class ProductMaterialActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private HomeModel homeModel;
    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    private boolean isFirst = true;//是否第一次进入
    private int page = 1;//第几页
    private int page_count = 1;//最大页数
    private String product_id = "";
    private String type = "best";//best=精品,user=我的
    private String goods_img_url = "";
    /**
     * Set from the MATERIAL_ON_OFF config value. It stays empty until config's request succeeds,
     * so taps before then show the closed toast.
     */
    private String  upload_open="";

    @Override
    public String setTopTitle() {
        return "产品素材";
    }

    private List<MaterialListEntity.DataBeanX.DataBean> dataBeans;
    private ProductMaterialAdapter productMaterialAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_product_material;
    }

    @Override
    public void init() {
        loadAgain();
        product_id = getIntent().getStringExtra("data");
        // The "text" extra is also stored in the global AppConfig.goods_img_url for other code to
        // read.
        goods_img_url = getIntent().getStringExtra("text");
        AppConfig.goods_img_url = goods_img_url;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);

        // Two columns, one per tab.
        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 2));
        List<String> list = new ArrayList<>();
        // The tab adapter needs only two placeholder items, because MyAdapter takes the labels
        // from its texts array by position.
        for (int i = 0; i < 2; i++) {
            list.add("");
        }
        myAdapter = new MyAdapter(list);
        recyclerViewType.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(this);
        loadData();
        // Must follow loadData, because config calls through homeModel, which loadData assigns.
        config();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }
        // type selects the best or user materials. The response is handled like the product list:
        // page 1 rebuilds the adapter and later pages append to it.
        homeModel.product_material(product_id, type, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MaterialListEntity entity = new Gson().fromJson(s, MaterialListEntity.class);
                if (entity != null) {
                    if (entity.isStatus()) {
                        if (entity.getData().getData() != null && entity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            if (page == 1) {
                                page_count = entity.getData().getLast_page();
                                dataBeans = entity.getData().getData();
                                productMaterialAdapter = new ProductMaterialAdapter(dataBeans);
                                recyclerView.setAdapter(productMaterialAdapter);
                                productMaterialAdapter.setOnItemChildClickListener(ProductMaterialActivity.this);
                            } else {
                                dataBeans.addAll(entity.getData().getData());
                                productMaterialAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                // An empty later page keeps the rows already shown.
                                refresh.showView(2);
                            }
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
                // Undoing the increment on failure lets the next loadMore ask for the same page
                // again; page 1 is never lowered.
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
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        page++;
        // Example: with page_count 2 and page 2, page becomes 3, which exceeds the count, so it is
        // rolled back and no request is made.
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        loadData();
    }

    private MyAdapter myAdapter;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Tab taps: position 0 selects best and hides the upload button, and position 1
            // selects user and shows it. Both restart at page 1 without the dialog before
            // reloading.
            case R.id.cl_item:
                switch (position) {
                    case 0:
                        type = "best";
                        isFirst = false;
                        page = 1;
                        tvUpload.setVisibility(View.GONE);
                        break;
                    case 1:
                        type = "user";
                        isFirst = false;
                        page = 1;
                        tvUpload.setVisibility(View.VISIBLE);
                        break;
                }
                loadData();
                // The selected index drives the highlight in MyAdapter.convert, so the tabs are
                // redrawn after it is set.
                myAdapter.setPosition(position);
                myAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_share1:
                // tv_share1 shares to WeChat Moments and tv_share2 to a WeChat chat, both with the
                // row's description, image and share URL.
                ShowShare.showShare(activity, WechatMoments.NAME,
                        productMaterialAdapter.getItem(position).getDescription(),
                        productMaterialAdapter.getItem(position).getImg_url(),
                        productMaterialAdapter.getItem(position).getShare_url());
                break;
            case R.id.tv_share2:
                ShowShare.showShare(activity, Wechat.NAME,
                        productMaterialAdapter.getItem(position).getDescription(),
                        productMaterialAdapter.getItem(position).getImg_url(),
                        productMaterialAdapter.getItem(position).getShare_url());
                break;
        }
    }

    private void config() {
        homeModel.config(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // Replaces the global config as well, so other screens that read
                // JYXMConfig.configEntity see this copy. If MATERIAL_ON_OFF appears more than
                // once, the last value wins.
                JYXMConfig.configEntity = new Gson().fromJson(s, ConfigEntity.class);
                for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                    if (JYXMConfig.configEntity.getData().get(i).getName().equals("MATERIAL_ON_OFF")) {
                        upload_open=JYXMConfig.configEntity.getData().get(i).getValue();
                    }
                }
            }

            // Errors and failures leave upload_open unchanged.
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    @OnClick(R.id.tv_upload)
    public void onViewClicked() {
        // Only the exact value "1" opens the upload screen, which receives product_id.
        if (upload_open.equals("1")){
            openActivity(MaterialUploadActivity.class, product_id);
        }else {
            showToast(activity, "素材上传已关闭！");
        }
    }

    /**
     * Two-tab header adapter. Each item takes its label from texts by layout position, and the
     * selected tab is drawn in main_color with a matching underline, while the other tab gets
     * money_bg text and a white line.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String[] texts = {"精品素材", "我的素材"};
        /**
         * Index of the selected tab. It starts at 0 to match the initial "best" type.
         */
        private int position = 0;

        public MyAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Indexes texts by layout position, so the data list must not hold more than two
            // items.
            helper.setText(R.id.tv_text, texts[helper.getLayoutPosition()]);
            TextView textView = helper.getView(R.id.tv_text);
            View line = helper.getView(R.id.line);
            line.setVisibility(View.VISIBLE);
            if (getPosition() == helper.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            // Registers cl_item so that taps reach the activity's onItemChildClick.
            helper.addOnClickListener(R.id.cl_item);
        }
    }
}
