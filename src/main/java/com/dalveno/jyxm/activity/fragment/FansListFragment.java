/*
 * Shows a paged, pull-to-refresh list of members fetched through HomeModel.role_member, using the
 * "data" and "type" strings from the fragment's arguments. loadData asks for the page held in the
 * page field; refresh resets that field to 1 and loadMore advances it, and both then call
 * loadData. A first page replaces the list and adapter and records the last page number in
 * page_count, while later pages append to the same list. Tapping a row's ll_layout child flips
 * that row's isSelect flag between "0" and "1".
 */
package com.dalveno.jyxm.activity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.FansListAdapter;
import com.dalveno.jyxm.bean.FansListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

public class FansListFragment extends BaseFragment implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private HomeModel homeModel;
    /**
     * Rows of every page loaded so far: set from page 1's response and grown by later pages.
     */
    private List<FansListEntity.DataBeanX.DataBean> dataBeans;
    private FansListAdapter fansListAdapter;

    /**
     * True only until the first refresh or loadMore, so the blocking dialog appears only for the
     * initial load.
     */
    private boolean isFirst=true;
    /**
     * page is the page last requested; page_count is the last page reported by a page 1 response,
     * and stays 1 until one arrives.
     */
    private int page=1;
    private int page_count=1;
    /**
     * The only place the "data" and "type" arguments are set, and loadData reads them without a
     * null check, so the fragment needs to be created here.
     */
    public static FansListFragment getInstance(String data,String type){
        FansListFragment fansListFragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("type", type);
        fansListFragment.setArguments(bundle);
        return fansListFragment;
    }
    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new FullLLRVDecoration(getActivity(), getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(getActivity());
        if(isFirst)
        onDialogStart();
        homeModel.role_member(getArguments().getString("data"), getArguments().getString("type"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                // Both spinners are stopped on every response, so whichever gesture started the
                // load ends its own indicator.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                FansListEntity fansListEntity = new Gson().fromJson(s, FansListEntity.class);
                if(fansListEntity!=null) {
                    if (fansListEntity.isStatus()) {
                        if (fansListEntity.getData().getData() != null && fansListEntity.getData().getData().size() > 0) {
                            // A non-empty page switches the layout to view 0 before the rows are
                            // shown.
                            refresh.showView(0);
                            if(page==1) {
                                page_count = fansListEntity.getData().getLast_page();
                                dataBeans = fansListEntity.getData().getData();
                                fansListAdapter = new FansListAdapter(dataBeans);
                                recyclerView.setAdapter(fansListAdapter);
                                fansListAdapter.setOnItemChildClickListener(FansListFragment.this);
                            }else{
                                // Appends to the same list that was handed to the adapter on page
                                // 1, so a notify is enough to show the new rows.
                                dataBeans.addAll(fansListEntity.getData().getData());
                                fansListAdapter.notifyDataSetChanged();
                            }
                        } else if(page==1){
                            // Only an empty first page or a false status switches to view 2; an
                            // empty later page leaves the list and view as they were.
                            refresh.showView(2);
                        }
                    } else {
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String s) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes loadMore's increment so the next attempt asks for the same page again,
                // e.g. a failed page 3 puts page back to 2.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void refresh() {
        isFirst=false;
        page=1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst=false;
        page=page+1;
        // Example: with page_count 3 and page 3 loaded, the increment gives 4, which is set back
        // to 3, and a toast reports no more content without any request.
        if(page>page_count){
            page--;
            refresh.finishLoadMore();
            showToast(getActivity(),getString(R.string.no_more_content));
            return;
        }
            loadData();

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.ll_layout){
            // Any value other than "0" becomes "0", and getIsSelect() has to be non-null for
            // equals; the whole list redraws after the flip.
            if(fansListAdapter.getItem(position).getIsSelect().equals("0")) {
                fansListAdapter.getItem(position).setIsSelect("1");
            }else{
                fansListAdapter.getItem(position).setIsSelect("0");
            }
            fansListAdapter.notifyDataSetChanged();
        }
    }
}
