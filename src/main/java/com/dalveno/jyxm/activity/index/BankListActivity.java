/*
 * Shows the user's bank cards followed by an add-card row. loadData fetches the cards through
 * HomeModel and, when the response status is true, rebuilds bankEntities from it, appends the add
 * entry and installs a new adapter. A broadcast receiver registered in init calls loadData again,
 * and onDestroy unregisters it. Tapping the ll_layout child of a row opens AddBankActivity.
 */
package com.dalveno.jyxm.activity.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.BankListAdapter;
import com.dalveno.jyxm.bean.BankEntity;
import com.dalveno.jyxm.bean.BankListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomeModel homeModel;
    private BankListAdapter bankListAdapter;
    /**
     * Backing list for the adapter; created empty in init and rebuilt on each successful load.
     */
    private List<BankEntity> bankEntities;

    @Override
    public void init() {
        loadAgain();
        BroadcastUtil.registerBankList(activity, receiver);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        // The list has to exist before loadData, because onSuccess clears it.
        bankEntities = new ArrayList<>();
        loadData();

    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        homeModel.bank(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                BankListEntity bankListEntity = new Gson().fromJson(s, BankListEntity.class);
                // A null parse result or a false status leaves the current list and adapter as
                // they were.
                if (bankListEntity != null && bankListEntity.isStatus()) {
                    // the list is rebuilt on every load
                    bankEntities.clear();
                    // With no cards the list holds only the add entry; two cards give three items.
                    if (bankListEntity.getData() != null && bankListEntity.getData().size() > 0) {
                        for (int i = 0; i < bankListEntity.getData().size(); i++) {
                            BankEntity bankEntity = new BankEntity();
                            bankEntity.setBank_name(bankListEntity.getData().get(i).getBank_name());
                            bankEntity.setCard_number(bankListEntity.getData().get(i).getCard_number());
                            // Type 0 marks a card row.
                            bankEntity.setType(0);
                            bankEntities.add(bankEntity);
                        }
                    }
                    // trailing item of type 1 is the "add card" entry
                    BankEntity bankEntity = new BankEntity();
                    bankEntity.setType(1);
                    bankEntities.add(bankEntity);
                    // Each load makes a new adapter, so the child-click listener is attached again
                    // every time.
                    bankListAdapter = new BankListAdapter(bankEntities);
                    recyclerView.setAdapter(bankListAdapter);
                    bankListAdapter.setOnItemChildClickListener(BankListActivity.this);
                }
            }

            // Errors and failures are ignored, and whatever list was shown last stays.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Any broadcast delivered to this receiver reloads the whole list.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();

        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public String setTopTitle() {
        return "银行卡";
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ll_layout clicks react; position is not read, so any row with that child opens the
        // add screen.
        if (view.getId() == R.id.ll_layout) {
            openActivity(AddBankActivity.class);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made through BroadcastUtil in init.
        unregisterReceiver(receiver);
    }
}
