/*
 * Shows a role's allotment summary: avatar, role name, allotted amount, store count, and a
 * two-section grid of amounts and order counts. init reads the store-name label from JYXMConfig
 * and calls loadData. loadData fetches the counts through HomeModel.role_count for the intent's
 * "data" extra. On success it stores the returned role id, fills the header views and calls
 * add_item to build the sections. Tapping an item goes through homeMyInterface, which opens
 * RoleOrderActivity with that role id and the matching status type.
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
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.RoleStatisticsAdapter;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.bean.RoleStatisticsEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.myinterface.HomeMyInterface;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

public class RoleStatisticsActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_divided_money)
    TextView tvDividedMoney;
    @BindView(R.id.tv_store_number)
    TextView tvStoreNumber;
    private HomeModel homeModel;
    private RoleStatisticsAdapter roleStatisticsAdapter;
    /**
     * Section titles; index 0 heads the amount items and index 1 the order-count items.
     */
    private String[] titles = {"账户中心", "订单中心"};
    private int[] icon0 = {R.mipmap.index_projuct, R.mipmap.index_shop, R.mipmap.index_mycode};//icon0图标
    private String[] types0 = {"总分润金额", "未分润金额", "已分润金额"};//types0类型
    /**
     * Item ids 0 to 5 run across both sections; homeMyInterface switches on them to pick the order
     * type.
     */
    private String[] ids0 = {"0", "1", "2"};
    private int[] icon1 = {R.mipmap.index_account_head, R.mipmap.index_dingdan, R.mipmap.zx_icon3};//icon1图标
    private String[] types1 = {"已分订单", "未分订单", "无效订单"};//types1 已分订单 未分订单 无效
    private String[] ids1 = {"3", "4", "5"};
    /**
     * Sections handed to RoleStatisticsAdapter; each add_item call appends two entries.
     */
    private List<HomeTypeEntity> homeTypeEntities = new ArrayList<>();
    private String role_id = "";


    @Override
    public int setLayout() {
        return R.layout.activity_role_statistics;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.special_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.special_title_bg));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // JYXMConfig.configEntity must be loaded before this screen opens. If several entries are
        // named STORE_NAME, the last one wins; with none, store_name stays empty and the store
        // count text starts with a bare newline.
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("STORE_NAME")) {
                store_name = JYXMConfig.configEntity.getData().get(i).getValue() + "管理";
            }
        }
        loadData();
    }


    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        onDialogStart();
        // The "data" extra is the id sent to role_count; the response then supplies role_id for
        // later navigation.
        homeModel.role_count(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                RoleStatisticsEntity statisticsEntity = new Gson().fromJson(data, RoleStatisticsEntity.class);
                if (statisticsEntity != null) {
                    if (statisticsEntity.isStatus()) {
                        // Set before add_item attaches the click handler, so any item tap already
                        // sees the returned id.
                        role_id = statisticsEntity.getData().getId() + "";
                        Glide.with(activity).load(AppConfig.avatar).error(R.drawable.ic_user).into(civAvatar);
                        // The header amount shows the already-allotted money, passed through
                        // MathUtil.div3 with "1" and 2, after the currency string resource and a
                        // line break.
                        tvDividedMoney.setText("分润金额" + "\n" + getString(R.string.rmb) + MathUtil.div3(statisticsEntity.getData().getAllotCount().getAlready_allot_money(), "1", 2));
                        tvStoreNumber.setText(store_name + "\n" + statisticsEntity.getData().getStoreNum());
                        tvStoreName.setText(statisticsEntity.getData().getRole_name());
                        add_item(statisticsEntity.getData().getAllotCount());
                    }
                }
            }

            // Errors only close the dialog; the header and grid keep whatever they showed before.
            @Override
            public void onError(String msg) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable error) {
                onDialogEnd();
            }
        });
    }

    /**
     * Filled in init with the configured store label plus "管理", and used as the first line of the
     * store count text.
     */
    private String store_name = "";

    /**
     * Maps an item id to RoleOrderActivity's type, which selects its tab 1 to 4. Amount ids 0, 1
     * and 2 open types 1, 2 and 3, and order ids 3, 4 and 5 open types 3, 2 and 4. The
     * already-allotted and not-allotted entries of both sections therefore land on the same tabs.
     * Unknown ids do nothing.
     */
    HomeMyInterface homeMyInterface = (id, position, text) -> {
        switch (id) {
            case "0":
                openActivity(RoleOrderActivity.class, role_id, "1");
                break;
            case "1":
                openActivity(RoleOrderActivity.class, role_id, "2");
                break;
            case "2":
                openActivity(RoleOrderActivity.class, role_id, "3");
                break;
            case "3":
                openActivity(RoleOrderActivity.class, role_id, "3");
                break;
            case "4":
                openActivity(RoleOrderActivity.class, role_id, "2");
                break;
            case "5":
                openActivity(RoleOrderActivity.class, role_id, "4");
                break;
            default:
                break;
        }
    };

    /**
     * Builds the account and order sections from the allot counts.
     */
    private void add_item(RoleStatisticsEntity.DataBean.AllotCountBean allotCount) {
        // The outer loop runs twice, once per section title. Each pass builds three items whose
        // name, icon and id come from the arrays at the same index, so those arrays must stay the
        // same length.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
                homeTypeEntity.setTitle(titles[i]);
                for (int j = 0; j < types0.length; j++) {
                    HomeTypeEntity.TypeEntity typeEntity = new HomeTypeEntity.TypeEntity();
                    typeEntity.setType_name(types0[j]);
                    typeEntity.setImg_path(icon0[j]);
                    typeEntity.setId(ids0[j]);
                    if (j == 0) {
                        // Amount items show a MathUtil.div3 result with "元" appended; order items
                        // below show a plain count with "笔".
                        typeEntity.setAllot_money(MathUtil.div3(allotCount.getAllot_money(), "1", 2) + "元");
                    } else if (j == 1) {
                        typeEntity.setAllot_money(MathUtil.div3(allotCount.getNot_allot_money(), "1", 2) + "元");
                    } else if (j == 2) {
                        typeEntity.setAllot_money(MathUtil.div3(allotCount.getAlready_allot_money(), "1", 2) + "元");
                    }
                    typeEntities.add(typeEntity);
                    homeTypeEntity.setType(typeEntities);
                }
                homeTypeEntities.add(homeTypeEntity);

            } else if (i == 1) {
                List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
                homeTypeEntity.setTitle(titles[i]);
                for (int j = 0; j < types1.length; j++) {
                    HomeTypeEntity.TypeEntity typeEntity = new HomeTypeEntity.TypeEntity();
                    typeEntity.setType_name(types1[j]);
                    typeEntity.setImg_path(icon1[j]);
                    typeEntity.setId(ids1[j]);
                    // Order item 0 is the already-allotted count, item 1 the not-allotted count
                    // and item 2 the invalid count, matching the order of types1.
                    if (j == 0) {
                        typeEntity.setAllot_money(allotCount.getAlready_allot_order() + "笔");
                    } else if (j == 1) {
                        typeEntity.setAllot_money(allotCount.getNot_allot_order() + "笔");
                    } else if (j == 2) {
                        typeEntity.setAllot_money(allotCount.getInvalid_allot_order() + "笔");
                    }
                    typeEntities.add(typeEntity);
                    homeTypeEntity.setType(typeEntities);
                }
                homeTypeEntities.add(homeTypeEntity);
            }
        }
        // A new adapter over homeTypeEntities replaces any earlier one and carries homeMyInterface
        // for item taps.
        roleStatisticsAdapter = new RoleStatisticsAdapter(homeTypeEntities, homeMyInterface);
        recyclerView.setAdapter(roleStatisticsAdapter);

    }


    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }


    @Override
    public String setTopTitle() {
        return "区代中心";
    }
}
