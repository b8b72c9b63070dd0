/*
 * Tests the withdrawal screen: openFromHome waits until its card list has arrived, pickCard opens
 * the card popup and taps a bank in it, and submit fills in amount and pay password and confirms.
 * The tests follow a withdrawal into the balance and the cash log, check the order in which the
 * screen refuses bad input, cover the pay-password dialog shown when none is set, and cover the
 * add-card screen opened for a user without cards.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class ApplyCashActivityTest extends AccountScreenTest {

    /** The screen as the home page's tile opens it, once its card list has come. */
    private ApplyCashActivity openFromHome() {
        ApplyCashActivity a = open(ApplyCashActivity.class, fromHome("申请提现"));
        // The card list comes in by a request, so the test polls the screen's field rather than
        // any shown text.
        await(() -> ReflectionHelpers.getField(a, "bankEntities") != null);
        return a;
    }

    private void pickCard(ApplyCashActivity a, String bank) {
        click(a, R.id.iv_bank_name);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The popup's rows are laid out only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        click(find(popup.getContentView(), bank));
    }

    private void submit(ApplyCashActivity a, String money, String payPassword) {
        ((EditText) a.findViewById(R.id.etv_money)).setText(money);
        ((EditText) a.findViewById(R.id.etv_pwd)).setText(payPassword);
        click(a, R.id.tv_confirm);
    }

    @Test
    public void withdrawsToPickedCard() {
        signIn("1");
        ApplyCashActivity a = openFromHome();
        assertTrue(texts(a).contains("1280.50\n"));
        assertTrue(texts(a).contains("不能小于100元，减去手续费0.6%后实际到账99.0元"));
        pickCard(a, "招商银行");
        // Between CASH_MIN (100) and 300.
        submit(a, "150", "112233");
        awaitToast("提现申请已提交，请等待审核");
        // 1280.50 less the 150 asked for leaves 1130.50.
        assertEquals("1130.50", server.findById("users", "1").get("account_money").getAsString());
        // The seed has 13 cash logs, so the new one is id 14.
        JsonObject log = server.findById("cash_logs", "14");
        assertEquals("2 150.00 14910 1", log.get("bank_id") + " " + log.get("cash").getAsString() + " " + log.get("real_cash").getAsString() + " " + log.get("state"));
        // The amount field is emptied after a successful request.
        assertEquals("", ((TextView) a.findViewById(R.id.etv_money)).getText().toString());
    }

    @Test
    public void checksAmountCardPasswordAndBalance() {
        signIn("2");
        ApplyCashActivity a = openFromHome();
        // The checks come in this order: amount, card, minimum, pay password, balance. Each call
        // below passes the checks before its target and fails that one.
        submit(a, "", "");
        awaitToast("请输入提现金额！");
        submit(a, "400", "445566");
        awaitToast("请选择银行卡！");
        pickCard(a, "中国建设银行");
        submit(a, "99", "445566");
        // 99 is below the minimum of 100.
        awaitToast("小于最小提现金额额度!");
        submit(a, "300", "000000");
        awaitToast("支付密码错误");
        submit(a, "400", "445566");
        // 400 is more than user 2's balance of 356.00, which stays as it was.
        awaitToast("账户余额不足");
        assertEquals("356.00", server.findById("users", "2").get("account_money").getAsString());
        assertEquals(13, server.list("cash_logs").size());
    }

    @Test
    public void asksForPayPasswordFirst() {
        // Without a stored pay password, the screen opens a dialog to set one as soon as it
        // starts.
        server.findById("users", "2").remove("pay_password");
        signIn("2");
        ApplyCashActivity a = openFromHome();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etv_phone)).setText("778899");
        ((EditText) d.findViewById(R.id.etv_pwd)).setText("778899");
        d.findViewById(R.id.tv_sure).performClick();
        awaitToast("支付密码设置成功");
        assertEquals("778899", server.findById("users", "2").get("pay_password").getAsString());
        pickCard(a, "中国建设银行");
        submit(a, "300", "778899");
        awaitToast("提现申请已提交，请等待审核");
    }

    @Test
    public void opensAddCardWithoutCards() {
        signIn("5");
        ApplyCashActivity a = open(ApplyCashActivity.class, fromHome("申请提现"));
        // Unlike openFromHome, this waits out a fixed time instead of polling the card field.
        long end = System.currentTimeMillis() + 1000; // the empty card list has come by then
        await(() -> System.currentTimeMillis() > end);
        click(a, R.id.iv_bank_name);
        // With no cards, tapping the card picker opens the add-card screen.
        assertEquals(AddBankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
