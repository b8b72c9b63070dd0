/*
 * Checks adding a bank card from the bank list. openFromList keeps the list screen in a field so a
 * test can see the new card appear there after the add screen closes, and type fills the four
 * fields and taps confirm. One test walks the bank, province and city pickers through to a saved
 * card; the other covers the refusals for empty fields and for a wrong login password.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class AddBankActivityTest extends AccountScreenTest {

    private BankListActivity list;

    /** Opens the bank list and taps its add-card row. */
    private AddBankActivity openFromList() {
        list = open(BankListActivity.class);
        awaitText(list, "添加银行卡");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The add-card row is the list's last row, after the user's cards.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ll_layout).performClick();
        return open(AddBankActivity.class, nextStarted());
    }

    private void type(AddBankActivity a, String pwd, String number, String phone, String branch) {
        ((EditText) a.findViewById(R.id.etv_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.etv_bank_number)).setText(number);
        ((EditText) a.findViewById(R.id.etv_binding_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.etv_bank_detail)).setText(branch);
        click(a, R.id.tv_confirm);
    }

    @Test
    public void addsCardWithPickedBankAndCity() {
        signIn("1");
        AddBankActivity a = openFromList();
        awaitText(a, "张伟");
        assertTrue(texts(a).contains("**** **** **** 0018"));
        ((Spinner) a.findViewById(R.id.sp_bank)).setSelection(5);
        ((Spinner) a.findViewById(R.id.sp_province)).setSelection(10);
        // Picking a province refills the city picker, so the main looper must run first, or the
        // city picked next would come from the old list.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_city)).setSelection(1);
        type(a, "123456", "6214830000009999", "13800000001", "宁波分行");
        awaitToast("添加成功");
        assertTrue(a.isFinishing());
        // The seed holds three cards, so the new one gets id 4.
        JsonObject card = server.findById("banks", "4");
        assertEquals("招商银行", card.get("bank_name").getAsString());
        assertEquals("浙江省宁波市", card.get("bank_province").getAsString() + card.get("bank_city").getAsString());
        awaitText(list, "**** **** **** 9999");
    }

    @Test
    public void checksFieldsAndLoginPassword() {
        signIn("2");
        AddBankActivity a = openFromList();
        type(a, "", "", "", "");
        // With every field empty, the login password is the first thing the screen asks for.
        awaitToast("请输入登录密码！");
        type(a, "000000", "6214830000009999", "13800000002", "南京分行");
        awaitToast("登录密码错误");
        assertFalse(a.isFinishing());
        // The count stays at the seed's three, so the refused attempts saved nothing.
        assertEquals(3, server.list("banks").size());
    }
}
