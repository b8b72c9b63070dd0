/*
 * Binds each dividend record to one row of item_refer_order: BaseQuickAdapter calls convert for
 * each item it displays, and convert writes the record's time, type, percentage and amount into
 * that row's text views.
 */
package com.dalveno.jyxm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ShopManagerEntity;

import java.util.List;

/**
 * 分红记录列表
 */
public class ShopManagerAdapter extends BaseQuickAdapter<ShopManagerEntity.DataBeanX.DataBean, BaseViewHolder> {

    public ShopManagerAdapter(List<ShopManagerEntity.DataBeanX.DataBean> arrayList) {
        super(R.layout.item_refer_order,arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopManagerEntity.DataBeanX.DataBean item) {
       // created_at is turned into a String with + "" before MyTime.Totime formats it, whatever
       // its declared type.
       helper.setText(R.id.tv_sn,"分红时间："+ MyTime.Totime(item.getCreated_at()+""));
        helper.setText(R.id.tv_name,"分红类型："+item.getType_name());
        // type_ap is shown as given with a percent sign appended, so 5 is displayed as 分红比列：5%.
        helper.setText(R.id.tv_ratio,"分红比列："+item.getType_ap()+"%");
        helper.setText(R.id.tv_money,item.getAp_money());
    }




}
