package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonParser;

import org.junit.Test;

public class OrderDetailActivityTest extends PartnerScreenTest {

    /** Signed in as user 1, the orders from the given day of 2025 to 31 Dec 2025. */
    private OrderDetailActivity openFrom(int month, int day) {
        signIn("1");
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent());
        click(a, R.id.tv_btn_end);
        pick(2025, 12, 31);
        click(a, R.id.tv_btn_start);
        pick(2025, month, day);
        return a;
    }

    /** Nothing opens it by class; started with an explicit intent it lists the orders of the days picked. */
    @Test
    public void listsTheOrdersOfThePickedDays() {
        OrderDetailActivity a = openFrom(12, 1);
        awaitText(a, "700.00\n订单金额\n35.00\n分佣金额\n1\n订单数\n1\n采购商数\n订单编号：JY20251201008");
    }

    /** Another day picked after paging lists its own first page; days without orders empty the list. */
    @Test
    public void pickedDaysListTheirOwnFirstPage() {
        for (int i = 0; i < 12; i++) {
            server.list("jy_orders").add(JsonParser.parseString("{id:" + (30 + i) + ",role_id:3,order_sn:'JY202511010" + (30 + i) + "',buyer_name:'康宁诊所',"
                    + "store_name:'华东医药',amount_money:'10.00',buy_back_money:'0.50',kind:'project',state:1,order_time:" + (1762000000 + i * 60) + ",order_product:[]}"));
        }
        OrderDetailActivity a = openFrom(11, 1);
        await(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() == 10);
        a.loadMore();
        await(() -> a.recyclerView.getAdapter().getItemCount() == 13);
        click(a, R.id.tv_btn_start);
        pick(2025, 12, 1);
        awaitText(a, "700.00\n订单金额");
        assertEquals(1, a.recyclerView.getAdapter().getItemCount());
        click(a, R.id.tv_btn_start);
        pick(2025, 12, 31);
        awaitText(a, "分佣金额\n0\n订单数");
        assertEquals(0, a.recyclerView.getAdapter().getItemCount());
    }

    /** A row expanded for one order and reused for an order without products shows it collapsed and empty. */
    @Test
    public void reusedRowShowsItsOwnOrdersProductsAndState() {
        server.list("jy_orders").add(JsonParser.parseString("{id:17,role_id:3,order_sn:'JY20251202017',buyer_name:'康宁诊所',"
                + "store_name:'华东医药',amount_money:'50.00',buy_back_money:'2.50',kind:'project',state:0,order_time:1764676800,order_product:[]}"));
        OrderDetailActivity a = openFrom(12, 1);
        awaitText(a, "订单编号：JY20251202017");
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(a.recyclerView, null, 1);
        RecyclerView products = h.itemView.findViewById(R.id.recyclerView);
        h.itemView.findViewById(R.id.ll_btn).performClick();
        assertEquals(View.VISIBLE, products.getVisibility());
        assertEquals(2, products.getAdapter().getItemCount());
        MaterialListActivityTest.row(a.recyclerView, h, 0);
        assertEquals(View.GONE, products.getVisibility());
        assertNull(products.getAdapter());
    }
}
