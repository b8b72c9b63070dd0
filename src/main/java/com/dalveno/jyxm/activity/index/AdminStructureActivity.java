/*
 * Shows the group's administrative structure: one request loads the group name and a list of
 * layers, and each layer becomes a row in a vertical list. A row is enabled and shows its arrow
 * only when the layer is marked for display. Tapping a row opens either the partner list or a role
 * screen for that layer's id.
 */
package com.dalveno.jyxm.activity.index;

import android.app.Dialog;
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
import com.dalveno.jyxm.bean.AdminStructureBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

/**
 * 行政架构
 */

public class AdminStructureActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void init() {
        // The layout manager and spacing decoration are set up before loadData attaches an adapter
        // in its success callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));
        loadData();
    }

    @Override
    public void loadData() {
        HomeModel homeModel=new HomeModel(activity);
        // A new loading dialog is built on each call and dismissed on success, error and failure
        // alike.
        Dialog dialog= DialogUtil.loadingDialog(activity);
        if(!dialog.isShowing())dialog.show();
        homeModel.index_structure(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                dialog.dismiss();
                AdminStructureBean adminStructureBean=new Gson().fromJson(result,AdminStructureBean.class);
                if(adminStructureBean!=null){
                    tvName.setText(adminStructureBean.getData().getGroup_name());
                    // The adapter is attached only for a non-empty layer list; an empty or missing
                    // list leaves the RecyclerView without an adapter.
                    if(adminStructureBean.getData().getLayer_list()!=null&&adminStructureBean.getData().getLayer_list().size()>0){
                        recyclerView.setAdapter(new MyAdapter(adminStructureBean.getData().getLayer_list()));
                    }
                    loadAgain();
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable call) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_admin_structure;
    }

    @Override
    public String setTopTitle() {
        return "行政架构";
    }

    public class MyAdapter extends BaseQuickAdapter<AdminStructureBean.DataBean.LayerListBean, BaseViewHolder> {

        public MyAdapter(List<AdminStructureBean.DataBean.LayerListBean> data) {
            super(R.layout.item_admin_structure, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdminStructureBean.DataBean.LayerListBean item) {
            helper.setText(R.id.tv_name,item.getLayer_name());
            // Prefixed with an empty string so the number is set as text rather than being passed
            // to the overload that takes a resource id.
            helper.setText(R.id.tv_num,""+item.getRole_number());
            // A value of 1 shows the arrow and enables the row; any other value hides the arrow
            // while keeping its space and disables the row, so the click listener below does not
            // fire for it.
            if(item.getIs_display()==1){
                helper.getView(R.id.iv_back).setVisibility(View.VISIBLE);
                helper.getView(R.id.cl_item).setEnabled(true);
            }else{
                helper.getView(R.id.iv_back).setVisibility(View.INVISIBLE);
                helper.getView(R.id.cl_item).setEnabled(false);
            }
            helper.getView(R.id.cl_item).setOnClickListener(v -> {
                // A layer config of 6 opens the partner list with no argument; every other config
                // opens the role screen with the layer id passed as a string.
                if(item.getLayer_config()==6){
                    openActivity(IndexPartnerListActivity.class);
                }else{
                    openActivity(IndexStructureRoleActivity.class,""+item.getId());
                }
            });
        }
    }
}
