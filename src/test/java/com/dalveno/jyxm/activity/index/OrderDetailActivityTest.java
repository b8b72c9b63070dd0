package com.dalveno.jyxm.activity.index;

import android.content.Intent;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class OrderDetailActivityTest extends PartnerScreenTest {

    /** Nothing opens it by class; started with an explicit intent it lists the orders of the days picked. */
    @Test
    public void listsTheOrdersOfThePickedDays() {
        signIn("1");
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent());
        click(a, R.id.tv_btn_end);
        pick(2025, 12, 31);
        click(a, R.id.tv_btn_start);
        pick(2025, 12, 1);
        awaitText(a, "700.00\n订单金额\n35.00\n分佣金额\n1\n订单数\n1\n采购商数\n订单编号：JY20251201008");
    }
}
