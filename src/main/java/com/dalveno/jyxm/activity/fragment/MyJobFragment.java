/*
 * Shows the entries from HomeModel.index_my_role as a list, each row with a layer name and either
 * a true name or a placeholder. The list is loaded again whenever the receiver registered in init
 * gets an intent, and onDestroy unregisters it. Each load shows its own loading dialog, which is
 * dismissed in all three callbacks.
 */
package com.dalveno.jyxm.activity.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MyJobBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

public class MyJobFragment extends BaseFragment{


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Any intent delivered here runs loadData again, with a fresh dialog and a new adapter.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };
    @Override
    public int setLayout() {
        return R.layout.activity_admin_structure;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(getActivity(), getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));

        // Registered through BroadcastUtil, then unregistered from the activity in onDestroy.
        BroadcastUtil.registerHome(getActivity(), receiver);
    }

    @Override
    public void loadData() {
        HomeModel homeModel = new HomeModel(getActivity());
        // A new dialog object on each call, so the callbacks dismiss the one this call showed.
        Dialog dialog = DialogUtil.loadingDialog(getActivity());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        homeModel.index_my_role(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                dialog.dismiss();
                MyJobBean myJobBean = new Gson().fromJson(s, MyJobBean.class);
                if (myJobBean != null) {
                    // The title is set whenever parsing succeeds; an empty list clears the
                    // adapter set before.
                    tvName.setText("我的岗位");
                    if (myJobBean.getData() != null && myJobBean.getData().size() > 0) {
                        recyclerView.setAdapter(new MyAdapter(myJobBean.getData()));
                    } else {
                        recyclerView.setAdapter(null);
                    }

                }
            }

            @Override
            public void onError(String s) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable throwable) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs getActivity() to still return the activity at this point.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * One row per DataBean, using the item_admin_structure layout.
     */
    public class MyAdapter extends BaseQuickAdapter<MyJobBean.DataBean, BaseViewHolder>{

        public MyAdapter(List<MyJobBean.DataBean> data) {
            super(R.layout.item_admin_structure,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyJobBean.DataBean item) {
            helper.setText(R.id.tv_name,item.getLayer_name());
            TextView tv = helper.getView(R.id.tv_num);
            // A null true name shows "未实名" in tab_gray, otherwise the name in main_color; both
            // branches set the color because recycled rows would otherwise keep the previous one.
            if(item.getTrue_name()!=null){
                tv.setText(item.getTrue_name()+"");
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.main_color));
            }else{
                tv.setText("未实名");
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.tab_gray));
            }
            // INVISIBLE hides the icon but keeps its space, so row layout stays the same.
            helper.getView(R.id.iv_back).setVisibility(View.INVISIBLE);
            helper.getView(R.id.cl_item).setOnClickListener(v -> {

            });

        }
    }
}
