/*
 * Binds one partner row: name, phone, avatar and two money lines, each a SpannableString whose
 * amount part is coloured. The whole row is passed on as a child click for the adapter's owner to
 * handle.
 */
package com.dalveno.jyxm.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.IndexPartnerListBean;

import java.util.List;

public class IndexPartnerListAdapter extends BaseQuickAdapter<IndexPartnerListBean.DataBeanX.DataBean, BaseViewHolder> {

    public IndexPartnerListAdapter(List<IndexPartnerListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_index_partner_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPartnerListBean.DataBeanX.DataBean item) {


        // A null true_name is set as an empty string, so a recycled row does not keep the previous
        // partner's name.
        if (item.getTrue_name() != null) {
            helper.setText(R.id.tv_name, item.getTrue_name());
        } else {
            helper.setText(R.id.tv_name, "");
        }

        helper.setText(R.id.tv_phone, item.getPhone());
        //设置头像；
        Glide.with(mContext).load(ImageUtil.imgUrl(item.getUser_picture())).error(R.drawable.ic_user)
                .into(((ImageView) helper.getView(R.id.civ_avatar)));

        SpannableString allMoneyText = new SpannableString("订单金额：" +
                mContext.getResources().getString(R.string.rmb) + item.getCount().getAll_money());
        // Index 5 is the length of the prefix 订单金额：, so the colour covers the currency string and
        // the amount but not the prefix.
        allMoneyText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)),
                5, allMoneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_all_money, allMoneyText);

        SpannableString allReferText = new SpannableString("预估可赚：" +
                mContext.getResources().getString(R.string.rmb) + item.getCount().getAll_refer());
        // The 预估可赚： prefix is also five characters long, so the same start index colours only the
        // currency string and the amount.
        allReferText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.level_top_bg)),
                5, allReferText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_all_refer, allReferText);

        helper.addOnClickListener(R.id.cl_item);

    }


}
