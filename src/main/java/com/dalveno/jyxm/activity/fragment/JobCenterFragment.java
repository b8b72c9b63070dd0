/*
 * Loads role sections through HomeModel.role and shows them in a list whose item clicks open other
 * screens. When a response parses and has a true status, DistinctCenterAdapter receives the data
 * together with myItemClickInterface. That callback maps each click's section and position to an
 * activity and passes the clicked item's data along. Error and failure responses are ignored,
 * leaving the list empty or as it was.
 */
package com.dalveno.jyxm.activity.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.CollectorActivity;
import com.dalveno.jyxm.activity.index.DepartmentCenterActivity;
import com.dalveno.jyxm.activity.index.FansListActivity;
import com.dalveno.jyxm.activity.index.PartnerListActivity;
import com.dalveno.jyxm.activity.index.ProductManagerActivity;
import com.dalveno.jyxm.activity.index.RoleStatisticsActivity;
import com.dalveno.jyxm.activity.index.RoleStoreListActivity;
import com.dalveno.jyxm.adapter.DistinctCenterAdapter;
import com.dalveno.jyxm.bean.DistinctCenterEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.myinterface.MyItemClickInterface;

public class JobCenterFragment extends BaseFragment {
    private HomeModel homeModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int setLayout() {
        return R.layout.activity_district_center;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * No loading dialog or refresh here; each successful call builds a new adapter.
     */
    @Override
    public void loadData() {
        homeModel = new HomeModel(getActivity());
        homeModel.role(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                DistinctCenterEntity distinctCenterEntity = new Gson().fromJson(s, DistinctCenterEntity.class);
                if (distinctCenterEntity != null) {
                    if (distinctCenterEntity.isStatus()) {
                        recyclerView.setAdapter(new DistinctCenterAdapter(distinctCenterEntity.getData(),myItemClickInterface));
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    /**
     * Created with the fragment, so it exists before loadData hands it to an adapter. In section
     * 0, positions 0 to 2 open the statistics, department and collector screens, and any other
     * position opens nothing.
     */
    MyItemClickInterface myItemClickInterface=(data,section, position)->{
        switch (section){
            case 0:
                switch (position){
                    case 0:
                        openActivity(RoleStatisticsActivity.class,data);
                        break;
                    case 1:
                        openActivity(DepartmentCenterActivity.class,data);
                        break;
                    case 2:
                        openActivity(CollectorActivity.class,data);
                        break;
                }
                break;
            // Example: section 1, position 2 opens ProductManagerActivity, and positions 0, 1 or
            // any other open RoleStoreListActivity.
            case 1:
                if(position==2){
                    openActivity(ProductManagerActivity.class,data);
                }else{
                    openActivity(RoleStoreListActivity.class,data);
                }
                break;
            // Position 0 opens FansListActivity and any other position PartnerListActivity;
            // sections above 2 match no case and open nothing.
            case 2:
                if(position==0){
                    openActivity(FansListActivity.class,data);
                }else{
                    openActivity(PartnerListActivity.class,data);
                }
                break;
        }
    };
}
