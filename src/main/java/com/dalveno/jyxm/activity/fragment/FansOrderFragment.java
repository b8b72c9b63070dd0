/*
 * Shows fan orders for the user id from the "data" argument: four summary figures at the top and a
 * paged pull-to-refresh list below, all loaded through HomeModel.fans_order. loadData requests the
 * page in the page field; refresh resets it to 1, and loadMore advances it within page_count
 * before calling loadData. Every successful response rewrites the four figures, whatever page it
 * carried. Page 1 replaces the list and adapter and records the last page, and later pages append
 * to the same list.
 */
package com.dalveno.jyxm.activity.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.FansOrderAdapter;
import com.dalveno.jyxm.bean.FansOrderBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

public class FansOrderFragment extends BaseFragment implements BaseRefreshListener {

    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.cl_layout2)
    ConstraintLayout clLayout2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.cl_layout3)
    ConstraintLayout clLayout3;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.cl_layout4)
    ConstraintLayout clLayout4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private HomeModel homeModel;
    private List<FansOrderBean.DataBeanX.LogsBean.DataBean> dataBeans;
    private FansOrderAdapter fansOrderAdapter;
    /**
     * Empty until loadData reads the "data" argument, and stays empty if the fragment has no
     * arguments.
     */
    private String user_id="";

    private boolean isFirst=true;
    private int page=1;
    private int page_count=1;
    /**
     * Stores the id under "data", the key loadData reads back.
     */
    public static FansOrderFragment newInstance(String id){
        FansOrderFragment fragment = new FansOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int setLayout() {
        return R.layout.fm_fans_order;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new FullLLRVDecoration(getActivity(), getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        // Turns off nested scrolling, so the list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        refresh.setRefreshListener(this);
    }

    @Override
    public void loadData() {
        // The id is read again on every load, so refresh and loadMore always query the same user.
        if(getArguments()!=null) {
            user_id=getArguments().getString("data");
        }
        homeModel = new HomeModel(getActivity());
        // The dialog shows only while isFirst holds, that is, for the first load before any
        // refresh or loadMore.
        if(isFirst)
        onDialogStart();
        homeModel.fans_order(user_id, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                FansOrderBean fansOrderBean = new Gson().fromJson(s, FansOrderBean.class);
                if (fansOrderBean != null) {
                       // The three amounts pass through MathUtil.div3 with "1" and 2 as the other
                       // arguments before display, while the store count is shown as the plain
                       // number.
                       tvMoney1.setText(MathUtil.div3(fansOrderBean.getData().getCount().getRefer_total(), "1",2));
                       tvMoney2.setText(MathUtil.div3(fansOrderBean.getData().getCount().getPending_money(), "1",2));
                       tvMoney3.setText(MathUtil.div3(fansOrderBean.getData().getCount().getStore_money(), "1",2));
                       tvMoney4.setText(fansOrderBean.getData().getCount().getStore_num()+"");
                       // No empty view is shown here: an empty first page after a refresh keeps
                       // the adapter and rows from before.
                       if (fansOrderBean.getData() != null && fansOrderBean.getData().getLogs().getData() != null && fansOrderBean.getData().getLogs().getData().size() > 0) {
                           if (page == 1) {
                               page_count = fansOrderBean.getData().getLogs().getLast_page();
                               dataBeans = fansOrderBean.getData().getLogs().getData();
                               fansOrderAdapter = new FansOrderAdapter(dataBeans);
                               recyclerView.setAdapter(fansOrderAdapter);
                           } else {
                               // Appends to the list given to the adapter on page 1, then redraws.
                               dataBeans.addAll(fansOrderBean.getData().getLogs().getData());
                               fansOrderAdapter.notifyDataSetChanged();
                           }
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
                // A failed loadMore puts page back, e.g. a failed page 2 returns it to 1 so the
                // next pull asks for page 2 again.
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
            // Example: with page_count 2 and page 2 loaded, page becomes 3, is set back to 2, and
            // a toast replaces the request.
            if (page > page_count) {
                page--;
                refresh.finishLoadMore();
                showToast(getActivity(), getString(R.string.no_more_content));
                return;
            }
            loadData();

    }
}
