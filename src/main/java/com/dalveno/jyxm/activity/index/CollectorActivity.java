/*
 * Shows a role's profit-sharing summary as a header and a three-column grid of four entries. init
 * styles the status bar and toolbar, prepares the grid and calls loadData, which requests role
 * statistics for the id in the intent extra "data". Only a parsed, status-true response fills the
 * avatar, store name and amount header and then calls add_item to build the entries and attach a
 * CollectorAdapter. Grid child taps and the "more" link each open another screen, forwarding the
 * same "data" extra.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.NormalVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.CollectorAdapter;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.bean.RoleStatisticsEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

public class CollectorActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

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
    @BindView(R.id.tv_more)
    TextView tvMore;
    private HomeModel homeModel;
    /**
     * icon, types and ids are parallel arrays read with the same index in add_item; types.length
     * drives that loop, so icon and ids need at least as many elements.
     */
    private int[] icon = {R.mipmap.zx_icon, R.mipmap.cj_icon, R.mipmap.cj_icon1, R.mipmap.haibao};
    private String[] types = new String[]{"总分润金额", "未分润金额", "已分润金额", "店铺管理"};
    private String[] ids = new String[]{"0", "1", "2", "3"};
    private List<HomeTypeEntity> homeTypeEntities = new ArrayList<>();
    private CollectorAdapter collectorAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_collector;
    }

    @Override
    public String setTopTitle() {
        // Scans every config entry and keeps the value of the last one named FANS_NAME, followed
        // by "中心"; with no match the title is empty. JYXMConfig.configEntity must already be
        // loaded, since it is read without a null check.
        String title = "";
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                title = JYXMConfig.configEntity.getData().get(i).getValue() + "中心";
            }
        }
        return title;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.collect_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.collect_title_bg));
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration(activity,
                getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        MyUtil.setTextUnderLineWhitColor(tvMore, R.color.money_bg);
        loadData();
    }

    @Override
    public void loadData() {
        // A new HomeModel is created on each loadData call.
        homeModel = new HomeModel(activity);
        // The dialog started here is ended in all three callbacks, so it closes on success, error
        // or failure alike.
        onDialogStart();
        homeModel.role_count(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String success) {
                onDialogEnd();
                // If parsing yields null or status is false, nothing on screen changes, and the
                // grid is not built.
                RoleStatisticsEntity roleStatisticsEntity = new Gson().fromJson(success, RoleStatisticsEntity.class);
                if (roleStatisticsEntity != null) {
                    if (roleStatisticsEntity.isStatus()) {
                        Glide.with(activity).load(AppConfig.avatar).error(R.drawable.ic_user).into(civAvatar);
                        // The header amount comes from getAlready_allot_money, the same value the
                        // third grid entry shows, run through MathUtil.div3 with "1" and 2 like
                        // the grid amounts.
                        tvMoney.setText("分润金额\n" + getString(R.string.rmb) + MathUtil.div3(roleStatisticsEntity.getData().getAllotCount().getAlready_allot_money(), "1", 2));
                        tvStoreName.setText(roleStatisticsEntity.getData().getRole_name());
                        add_item(roleStatisticsEntity.getData().getAllotCount());
                    }
                }
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable failure) {
                onDialogEnd();
            }
        });
    }

    /**
     * Builds one HomeTypeEntity per index from the parallel arrays. homeTypeEntities is only
     * appended to, so each successful load adds four more entries to the same list. A new adapter
     * is created and set on every call.
     */
    private void add_item(RoleStatisticsEntity.DataBean.AllotCountBean allotCountBean) {
        for (int i = 0; i < types.length; i++) {
            HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
            homeTypeEntity.setType_name(types[i]);
            homeTypeEntity.setImg_path(icon[i]);
            homeTypeEntity.setId(ids[i]);
            // Index 0 takes getAllot_money, 1 takes getNot_allot_money, 2 takes
            // getAlready_allot_money, each formatted with div3 and followed by "元".
            if (i == 0) {
                homeTypeEntity.setAllot_money(MathUtil.div3(allotCountBean.getAllot_money(), "1", 2) + "元");
            } else if (i == 1) {
                homeTypeEntity.setAllot_money(MathUtil.div3(allotCountBean.getNot_allot_money(), "1", 2) + "元");
            } else if (i == 2) {
                homeTypeEntity.setAllot_money(MathUtil.div3(allotCountBean.getAlready_allot_money(), "1", 2) + "元");
            } else {
                // The fourth entry has no amount, so it gets an empty string.
                homeTypeEntity.setAllot_money("");
            }
            homeTypeEntities.add(homeTypeEntity);
        }
        collectorAdapter = new CollectorAdapter(homeTypeEntities);
        recyclerView.setAdapter(collectorAdapter);
        // Child clicks from the adapter reach onItemChildClick below.
        collectorAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        // Returns the listener held by BaseActivity.
        return loadingAgainListener;
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked() {
        openActivity(ProductManagerActivity.class, getIntent().getStringExtra("data"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 3 opens shop management. Positions 0 to 2 open the detail screen with position
        // + 1 as a string, for example position 1 passes "2".
        if (position == 3) {
            openActivity(ShopManagerActivity.class, getIntent().getStringExtra("data"));
        } else {
            openActivity(DividedDetailActivity.class, getIntent().getStringExtra("data"), (position + 1) + "");
        }
    }
}
