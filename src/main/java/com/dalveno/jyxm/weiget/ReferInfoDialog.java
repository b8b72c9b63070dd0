/*
 * Shows one payout record as a dialog. The constructor inflates the layout and fills in the store
 * name, the day and both amounts from the bean. It then wires the confirm button to dismiss and
 * sets the view as the content.
 */
package com.dalveno.jyxm.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ReferLogBean;

/**
 * One store's payout entry of a month: store, day, total and share. The confirm button closes it.
 */
public class ReferInfoDialog extends Dialog {

    private View view;

    public ReferInfoDialog(Context context, ReferLogBean.DataBean bean) {
        super(context, R.style.custom_dialog_style);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_refer_info, null);
        // Fetched once and put in front of both amounts, so each shows as the currency sign
        // followed by the bean's value as given.
        String rmb = context.getString(R.string.rmb);
        ((TextView) view.findViewById(R.id.tv_store_name)).setText(bean.getStore_name());
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getDate());
        ((TextView) view.findViewById(R.id.tv_money)).setText(rmb + bean.getMoney());
        ((TextView) view.findViewById(R.id.tv_ap_money)).setText(rmb + bean.getAp_money());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());

        setContentView(view);
    }
}
