/*
 * Lists projects in a mode chosen by the intent's "data" extra. Mode "1" shows every project, and
 * a tap opens its detail screen. Mode "2" keeps only projects of type "2", and any other value
 * keeps all of them. In every mode other than "1", a tap opens the item's pt_url in WebActivity.
 * loadData fetches all items through HomeModel.item, filters them by mode and then creates the
 * adapter, whose child clicks come back to onItemChildClick.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ProjectListAdapter;
import com.dalveno.jyxm.bean.ProjectListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
public class ProjectListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomeModel homeModel;

    /**
     * Created only when a response yields at least one matching item; onItemChildClick reads items
     * from it by position.
     */
    private ProjectListAdapter projectListAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_project_list;
    }

    @Override
    public String setTopTitle() {
        // Only the exact value "1" gives the project-centre title; every other value gives the
        // group-buy title.
        if (getIntent().getStringExtra("data").equals("1")) {//项目中心
            return "项目中心";
        } else {//拼团中心
            return "发起拼团";
        }
    }

    @Override
    public void init() {
        loadAgain();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        homeModel.item(new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                ProjectListEntity entity = new Gson().fromJson(response, ProjectListEntity.class);
                if (entity != null) {
                    // A fresh list is built for each response, so items from an earlier call are
                    // never carried over.
                    List<ProjectListEntity.DataBean> dataBeans = new ArrayList<>();
                    if (entity.isStatus()) {
                        for (int i = 0; i < entity.getData().size(); i++) {
                            // For example, items of types 1, 2 and 2 give two rows when the extra
                            // is "2" and three rows otherwise.
                            if (getIntent().getStringExtra("data").equals("2")) {//拼团中心，过滤团项目
                                if (entity.getData().get(i).getType().equals("2")) {
                                    dataBeans.add(entity.getData().get(i));
                                }
                            } else {
                                dataBeans.add(entity.getData().get(i));
                            }
                        }
                        // With no matching item no adapter is set, so the list keeps whatever it
                        // showed before, which is nothing on the first load.
                        if (dataBeans.size() > 0) {
                            projectListAdapter = new ProjectListAdapter(dataBeans);
                            recyclerView.setAdapter(projectListAdapter);
                            projectListAdapter.setOnItemChildClickListener(ProjectListActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the cl_item child id is handled; clicks from other child ids are ignored.
        if (view.getId() == R.id.cl_item) {

            // Uses the same "1" test as setTopTitle, so the title and the click behaviour always
            // agree on the mode.
            if (getIntent().getStringExtra("data").equals("1")) {//项目中心
                int item_id = projectListAdapter.getItem(position).getId();
                openActivity(ProjectDetailActivity.class, item_id+"");
            } else {//拼团中心
                openActivity(WebActivity.class, projectListAdapter.getItem(position).getPt_url());
            }
        }
    }


}
