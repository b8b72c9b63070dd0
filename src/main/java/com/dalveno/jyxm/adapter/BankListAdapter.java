/*
 * Binds a bank-card list in which each entry is shown either as a masked card row or as an
 * alternative layout, chosen by its type. Taps on that alternative layout go to the adapter's
 * item-child click listener.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.BankEntity;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {

    public BankListAdapter(List<BankEntity> data) {
        super(R.layout.item_bank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankEntity item) {

        // Type 0 shows the card row and hides ll_layout; any other type does the reverse.
        if (item.getType() == 0) {
            helper.getView(R.id.cl_item).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_layout).setVisibility(View.GONE);
            helper.setText(R.id.tv_bank_name, item.getBank_name());
            // Only the last four characters are shown, so the card number must be non-null and at
            // least four characters long; for "6222021234" the row reads "**** **** **** 1234".
            helper.setText(R.id.tv_bank_number, "**** **** **** " + item.getCard_number().substring(item.getCard_number().length() - 4));
        } else {
            helper.getView(R.id.cl_item).setVisibility(View.GONE);
            helper.getView(R.id.ll_layout).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.ll_layout);
    }
}
