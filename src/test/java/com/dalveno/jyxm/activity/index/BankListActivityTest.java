/*
 * Checks the bank card list, which shows the user's cards with masked numbers and ends with an
 * add-card row that opens AddBankActivity.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class BankListActivityTest extends AccountScreenTest {

    @Test
    public void listsOwnCardsThenAddRow() {
        signIn("1");
        BankListActivity a = open(BankListActivity.class, fromHome("银行卡"));
        awaitText(a, "招商银行");
        assertTrue(texts(a).endsWith("中国工商银行\n**** **** **** 4567\n招商银行\n**** **** **** 7788\n添加银行卡\n"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Child 2 is the add row, after user 1's two cards.
        list.getChildAt(2).findViewById(R.id.ll_layout).performClick();
        assertEquals(AddBankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void showsOnlyAddRowWithoutCards() {
        signIn("5");
        BankListActivity a = open(BankListActivity.class);
        awaitText(a, "添加银行卡");
        // User 5 has no cards, so the add row is the only item.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
