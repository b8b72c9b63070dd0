/*
 * Shows a paged list of partner applications fetched through HomeModel.partner_apply_list and lets
 * each row be approved or rejected. init sets up the list and the pull-to-refresh layout. loadData
 * fetches whatever page the page field holds, and the refresh and loadMore callbacks change page
 * before calling loadData again. Page 1 replaces the list and its adapter, while later pages are
 * appended to the same dataBeans list that the adapter holds. The row buttons call partner_check,
 * which reuses the homeModel built by loadData and updates the tapped row in place on success.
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
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.PartnerListAdapter;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.PartnerListBean;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

/**
 * 合伙人申请
 */
public class PartnerListFragment extends BaseFragment implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    //合伙人申请列表数据展示
    private PartnerListAdapter partnerListAdapter;
    /**
     * The adapter made for page 1 holds this same list, so appending later pages here and
     * notifying the adapter is enough to show them.
     */
    private List<PartnerListBean.DataBeanX.DataBean> dataBeans;
    private HomeModel homeModel;
    //判断是否是第一次加载
    private boolean isFirst = true;
    //分页加载从第一页开始
    private int page = 1;
    //分页加载应该加载的总页数,刚开始只加载第一页，所以默认值只有1
    private int page_count = 1;

    /**
     * Stores the string that loadData sends as the first argument of partner_apply_list. It is
     * read back from the arguments on every load, so the fragment has to be created through this
     * method.
     */
    public static PartnerListFragment getInstance(String data) {
        PartnerListFragment sf = new PartnerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new FullLLRVDecoration(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(getActivity());
        // Only the first load shows the blocking dialog; refresh and loadMore clear isFirst, so
        // later loads rely on the pull-to-refresh indicators instead.
        if (isFirst) {
            onDialogStart();
        }
        // The page number is sent as a string, so page 3 goes out as "3".
        homeModel.partner_apply_list(getArguments().getString("data"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                // Both the refresh and load-more indicators are finished on every outcome, because
                // either gesture may have started this request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                PartnerListBean partnerListBean = new Gson().fromJson(data, PartnerListBean.class);
                if (partnerListBean != null) {
                    if (partnerListBean.isStatus()) {
                        // An empty list on page 1 shows the empty view, while an empty later page
                        // leaves the rows already shown untouched.
                        if (partnerListBean.getData().getData() != null && partnerListBean.getData().getData().size() > 0) {
                            //显示内容界面
                            refresh.showView(0);
                            //判断是否是第一页，如果是第一页就直接给数据
                            if (page == 1) {
                                //给分页的总页数赋值
                                page_count = partnerListBean.getData().getLast_page();
                                // Replacing dataBeans and building a new adapter drops rows from
                                // earlier pages, so a pull-to-refresh back to page 1 starts the
                                // list over.
                                dataBeans = partnerListBean.getData().getData();
                                //获取Adapter
                                partnerListAdapter = new PartnerListAdapter(dataBeans);
                                //给recyclerView设置Adapter
                                recyclerView.setAdapter(partnerListAdapter);
                                //设置adapter子控件点击监听器
                                partnerListAdapter.setOnItemChildClickListener(PartnerListFragment.this);
                            } else {
                                //如果不是第一页，就获取下一页也就是之后页的数据，将下一页的数据全部添加到dataBeans当中
                                dataBeans.addAll(partnerListBean.getData().getData());
                                //刷新adapter界面，让adapter通知内容改变了，RecyclerView进行更新
                                partnerListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            //数据为空，如果是第一页，显示为空界面，不是第一页，就不管
                            if (page == 1)
                                refresh.showView(2);
                        }
                    } else {
                        //显示为空界面
                        refresh.showView(2);
                    }
                }

            }

            @Override
            public void onError(String error) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes the increment made by loadMore so the next load-more asks for the same
                // page again; page never drops below 1.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void refresh() {
        isFirst = false;
        //刷新就从第一页开始
        page = 1;
        loadData();
    }


    @Override
    public void loadMore() {
        isFirst = false;
        //加载更多就获取下一页数据，也就是上次数据的下一页
        page++;
        //判断page下标是否已经超标
        if (page > page_count) {
            //当page超标后将page数置为最后一页
            page--;
            //结束加载
            refresh.finishLoadMore();
            //提示内容
            showToast(getActivity(), getString(R.string.no_more_content));

            // The method returns with page back on the last page and sends no request. For
            // example, with page_count 3 and page 3, page becomes 4, exceeds 3, and is set back to
            // 3.
            return;
        }
        //加载数据
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_btn1 sends state 2 and tv_btn2 sends state 3; clicks on any other child view are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_btn1:
                partner_check(position, 2);
                break;
            case R.id.tv_btn2:
                partner_check(position, 3);
                break;
            default:
        }
    }

    /**
     * Sends the tapped row's id and the new state as strings. homeModel must already exist, which
     * holds because rows only appear after loadData has run.
     */
    private void partner_check(int position, int state) {
        onDialogStart();
        homeModel.partner_check(partnerListAdapter.getItem(position).getId() + "", state + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                MsgEntity entity = new Gson().fromJson(data, MsgEntity.class);
                // A non-null reply shows its message whether or not it succeeded, but the row
                // changes only when the reply is non-null and its status is true.
                if (entity != null)
                    showToast(getActivity(), entity.getMessage());
                if (entity == null || !entity.isStatus()) return;
                partnerListAdapter.getItem(position).setState(state);
                // State 2 gets the approved label, and every other state, which here can only be
                // 3, gets the not-approved label.
                if (state == 2) {
                    partnerListAdapter.getItem(position).setState_text("审核通过");
                } else {
                    partnerListAdapter.getItem(position).setState_text("审核不通过");
                }
                // Only this row is redrawn, and afterwards a broadcast goes out through
                // BroadcastUtil.sendHome.
                partnerListAdapter.notifyItemChanged(position);
                BroadcastUtil.sendHome(getActivity());
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }
}
