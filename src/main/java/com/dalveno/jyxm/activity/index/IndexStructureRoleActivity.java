/*
 * Shows one organisation layer and the roles in it, fetched by the layer id in the "data" extra.
 * loadData requests the layer, sets the title and header to its name, and fills the list through
 * the inner MyAdapter. Enabled role rows open IndexPartnerCountActivity with the role's id, except
 * roles whose layer_config is 6.
 */
package com.dalveno.jyxm.activity.index;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.IndexStructureRoleBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

/**
 * 角色所在组织架构
 */
public class IndexStructureRoleActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The id stays "" when no "data" extra is given.
     */
    private String layer_id = "";

    @Override
    public int setLayout() {
        return R.layout.activity_admin_structure;
    }

    @Override
    public String setTopTitle() {
        // There is no fixed title; the layer name is set through setTop_Title after loading.
        return null;
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return null;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // This decoration uses normal spacing in white between rows.
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));
        if (getIntent().getStringExtra("data") != null) {
            layer_id = getIntent().getStringExtra("data");
        }
        loadData();
    }

    @Override
    public void loadData() {
        HomeModel homeModel = new HomeModel(activity);
        Dialog dialog = DialogUtil.loadingDialog(activity);
        // Here the dialog is shown on every load, with no first-load check.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        homeModel.index_structure_role(layer_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                dialog.dismiss();
                IndexStructureRoleBean indexStructureBean = new Gson().fromJson(json, IndexStructureRoleBean.class);
                if (indexStructureBean != null) {
                    // Only the parsed bean is null-checked, so the response must include data.
                    setTop_Title(indexStructureBean.getData().getLayer_name());
                    tvName.setText(indexStructureBean.getData().getLayer_name());
                    // With no roles, no adapter is attached and the list stays empty.
                    if (indexStructureBean.getData().getRoles() != null && indexStructureBean.getData().getRoles().size() > 0) {
                        recyclerView.setAdapter(new MyAdapter(indexStructureBean.getData().getRoles()));
                    }
                    // loadAgain runs only after a successful parse, unlike the other screens,
                    // which call it in init.
                    loadAgain();
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The adapter is an inner class so that its click handler can call the activity's
     * openActivity.
     */
    public class MyAdapter extends BaseQuickAdapter<IndexStructureRoleBean.DataBean.RolesBean, BaseViewHolder> {
        public MyAdapter(List<IndexStructureRoleBean.DataBean.RolesBean> data) {
            super(R.layout.item_admin_structure, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexStructureRoleBean.DataBean.RolesBean item) {
            holder.setText(R.id.tv_name, item.getRole_name());
            // A null true name shows an empty cell, not the text "null".
            if (item.getTrue_name() != null) {
                holder.setText(R.id.tv_num, "" + item.getTrue_name());
            } else {
                holder.setText(R.id.tv_num, "");
            }
            TextView tvNum = holder.getView(R.id.tv_num);
            // Gravity is set on every bind, so recycled rows stay centered.
            tvNum.setGravity(Gravity.CENTER);
            // Only is_display 1 shows the arrow and enables the row; a disabled row ignores taps
            // even though it has a listener.
            if (item.getIs_display() == 1) {
                holder.getView(R.id.iv_back).setVisibility(View.VISIBLE);
                holder.getView(R.id.cl_item).setEnabled(true);
            } else {
                holder.getView(R.id.iv_back).setVisibility(View.INVISIBLE);
                holder.getView(R.id.cl_item).setEnabled(false);
            }
            // Roles with layer_config 6 do nothing when tapped, matching the count screen, which
            // hides its list button for 6.
            holder.getView(R.id.cl_item).setOnClickListener(v -> {
                if (item.getLayer_config() != 6) {
                    openActivity(IndexPartnerCountActivity.class, item.getId() + "");
                }
            });
        }
    }
}
