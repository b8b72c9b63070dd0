/*
 * Runs a withdrawal request screen: it shows the balance, lets the user pick a saved bank card,
 * enter an amount and a payment password, and submits them through HomeModel.cash_add. init sets
 * everything up in order: it registers a broadcast receiver that refetches the bank list, attaches
 * a watcher that cleans the amount and redraws the fee hint in tv2, reads CASH_MIN and
 * CASH_FEE_RATE from JYXMConfig, and then calls loadData. The bank list from loadData feeds the
 * SelectPopwin dropdown. Its clickItem callback sets bank_id and bank_name, and the confirm button
 * requires bank_name. If no payment password is set, SetPWDDialog and payPassword set one before a
 * request can be sent.
 */
package com.dalveno.jyxm.activity.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.BankEntity;
import com.dalveno.jyxm.bean.BankListEntity;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.dalveno.jyxm.weiget.SelectPopwin;
import com.dalveno.jyxm.weiget.SetPWDDialog;

import java.util.List;

/**
 * 申请提现
 */
public class ApplyCashActivity extends BaseActivity implements SelectPopwin.ClickItem {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_bank_name)
    ImageView ivBankName;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.ll_layout3)
    LinearLayout llLayout3;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.etv_money)
    EditTextView etvMoney;
    @BindView(R.id.tv_change)
    TextView tvChange;

    /**
     * Created on the first dropdown click with the list held at that moment, then reused for later
     * clicks.
     */
    private SelectPopwin selectPopwin;
    /**
     * bank_id and bank_name are set together by clickItem; an empty bank_name is how the confirm
     * path detects that no card is chosen.
     */
    private int bank_id;
    /**
     * Stays null until loadData gets a successful non-empty response; while it is null or empty,
     * the dropdown icon opens AddBankActivity instead.
     */
    private List<BankEntity> bankEntities;
    private String bank_name = "";
    private HomeModel homeModel;
    private SetPWDDialog setPWDDialog;
    private int digits = 2; //小数点的位数
    /**
     * Filled from JYXMConfig in init. CASH_MONEY is the amount after the fee, recomputed on each
     * text change and shown in the tv2 hint.
     */
    private String CASH_MIN = "";
    private String CASH_FEE_RATE = "";
    private String CASH_MONEY = "0";

    @Override
    public void init() {
        loadAgain();
        tvBalance.setText(MathUtil.div3(JYXMConfig.money, "1", 2));
        // Each bank-list broadcast reaches receiver, which calls loadData again; the matching
        // unregister is in onDestroy.
        BroadcastUtil.registerBankList(activity, receiver);
        homeModel = new HomeModel(activity);
        etvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts everything past digits places after the dot, e.g. "12.345" has 3 decimals,
                // so subSequence(0, 5) keeps "12.34". The setText call runs this watcher again
                // with the shortened text, and the caret is moved to the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);
                        etvMoney.setText(charSequence);
                        etvMoney.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." with the caret placed after the dot.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etvMoney.setText(charSequence);
                    etvMoney.setSelection(2);
                }

                // A leading zero not followed by a dot is collapsed to "0", e.g. "05" becomes "0".
                // The nested setText already ran the watcher for "0" and redrew the hint, so
                // returning here skips a second redraw.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etvMoney.setText(charSequence.subSequence(0, 1));
                        etvMoney.setSelection(1);
                        return;
                    }
                }
                // CASH_MONEY is the amount times (100 - fee) / 100, with the division done by
                // MathUtil.div at scale 2. For example, amount 100 and fee 1 give 100 times 0.99.
                // Empty or zero input shows 0.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (Double.parseDouble(charSequence.toString()) > 0) {
                        CASH_MONEY = "" + MathUtil.mul(charSequence.toString(), String.valueOf(MathUtil.div(MathUtil.sub(100, Double.parseDouble(CASH_FEE_RATE)), 100, 2)));
                    } else {
                        CASH_MONEY = "0";
                    }
                } else {
                    CASH_MONEY = "0";
                }
                // The fixed prefix is 14 characters, the text between CASH_MIN and the fee is 7,
                // and between the fee and CASH_MONEY is 6. So the three spans colour CASH_MIN, the
                // fee with its "%", and CASH_MONEY. With "100", "1" and "99" the length is 34,
                // giving spans 14-17, 24-26 and 31-33. Changing any literal text means changing
                // these offsets.
                SpannableString spanText = new SpannableString("提现金额必须是整数,不能小于" + CASH_MIN + "元，减去手续费" + CASH_FEE_RATE + "%后实际到账" + CASH_MONEY + "元");
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14, spanText.length() - (14 + CASH_FEE_RATE.length() + CASH_MONEY.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14 + CASH_MIN.length() + 7, spanText.length() - (1 + CASH_MONEY.length() + 5), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14 + CASH_MIN.length() + 7 + 6 + CASH_FEE_RATE.length(), spanText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv2.setText(spanText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Asks for a payment password up front when none is set. The dialog's listener gets its
        // EditText, whose text is passed to payPassword.
        if (!AppConfig.is_set_pay_pwd) {
            setPWDDialog = new SetPWDDialog(activity, "支付");
            setPWDDialog.show();
            setPWDDialog.setOnClickListener(view -> payPassword(((EditText) view).getText().toString()));
        }
        // Without loaded config data, CASH_MIN and CASH_FEE_RATE stay empty and tv2 is not filled
        // here.
        if (JYXMConfig.configEntity != null) {
            for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                if (JYXMConfig.configEntity.getData().get(i).getName().equals("CASH_FEE_RATE")) {
                    CASH_FEE_RATE = JYXMConfig.configEntity.getData().get(i).getValue();
                    // Prefills the amount with CASH_MIN as known at this point, so the prefill has
                    // a value only if the CASH_MIN entry came earlier in the list. This setText
                    // also runs the watcher.
                    etvMoney.setText(CASH_MIN);
                }
                if (JYXMConfig.configEntity.getData().get(i).getName().equals("CASH_MIN")) {
                    CASH_MIN = JYXMConfig.configEntity.getData().get(i).getValue();
                }
            }
            // Computes the hint for CASH_MIN itself, because the watcher may not have run.
            // Double.parseDouble needs CASH_FEE_RATE to hold a number here, so the config must
            // contain that entry. The span offsets match the watcher's.
            CASH_MONEY = "" + MathUtil.mul(CASH_MIN, String.valueOf(MathUtil.div(MathUtil.sub(100, Double.parseDouble(CASH_FEE_RATE)), 100, 2)));
            SpannableString spanText = new SpannableString("提现金额必须是整数,不能小于" + CASH_MIN + "元，减去手续费" + CASH_FEE_RATE + "%后实际到账" + CASH_MONEY + "元");
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14, spanText.length() - (14 + CASH_FEE_RATE.length() + CASH_MONEY.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14 + CASH_MIN.length() + 7, spanText.length() - (1 + CASH_MONEY.length() + 5), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 14 + CASH_MIN.length() + 7 + 6 + CASH_FEE_RATE.length(), spanText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv2.setText(spanText);
        }
        loadData();
    }

    @Override
    public void loadData() {
        // Only a successful, non-empty response replaces bankEntities. Errors and failures leave
        // the previous list in place.
        homeModel.bank(new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                BankListEntity bankListEntity = new Gson().fromJson(t, BankListEntity.class);
                if (bankListEntity == null) return;
                if (bankListEntity.isStatus() && bankListEntity.getData() != null && bankListEntity.getData().size() > 0) {
                    bankEntities = bankListEntity.getData();

                }
            }

            @Override
            public void onError(String t) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.iv_bank_name, R.id.tv_change, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_name:
                // With a loaded list, the dropdown opens under tvBankName and selections come back
                // through clickItem. Without one, the user is sent to add a card.
                if (bankEntities != null && bankEntities.size() > 0) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    tvBankName.measure(w, h);
                    tvBankName.getMeasuredWidth();
                    // Built only once: when a later loadData assigns a new list to bankEntities,
                    // that list is not passed to the existing popup.
                    if (selectPopwin == null) {
                        selectPopwin = new SelectPopwin(activity, 0, bankEntities);
                        selectPopwin.setClickItem(this);
                    }
                    selectPopwin.showAsDropDown(tvBankName);
                } else {
                    openActivity(AddBankActivity.class);
                }
                break;
            case R.id.tv_change:
                openActivity(ChangePayPWDActivity.class);
                break;
            case R.id.tv_confirm:
                // The checks run in this order and stop at the first failure: amount, card (via
                // bank_name), password, minimum amount.
                if (TextUtils.isEmpty(etvMoney.getText().toString())) {
                    showToast(activity, "请输入提现金额！");
                    return;
                }
                if (TextUtils.isEmpty(bank_name)) {
                    showToast(activity, "请选择银行卡！");
                    return;
                }
                if (TextUtils.isEmpty(etvPwd.getText().toString())) {
                    showToast(activity, "请输入支付密码！");
                    return;
                }
                // The amount is checked here against CASH_MIN. The text must parse as a whole
                // number.
                if (Integer.parseInt(etvMoney.getText().toString()) < Integer.parseInt(CASH_MIN)) {
                    showToast(activity, "小于最小提现金额额度!");
                    return;
                }

                // Without a password set, the dialog is shown again instead of sending; after
                // setting one the user must tap confirm again, since payPassword does not call
                // conform.
                if (AppConfig.is_set_pay_pwd) {
                    conform();
                } else {
                    setPWDDialog = new SetPWDDialog(activity, "支付");
                    setPWDDialog.show();
                    setPWDDialog.setOnClickListener(dialogView -> payPassword(((EditText) dialogView).getText().toString()));
                }
                break;
        }
    }

    /*
     * 提交
     * */
    private void conform() {
        // Each callback path calls onDialogEnd, which ends the dialog started here. bank_id is
        // sent as a string.
        onDialogStart();
        homeModel.cash_add(etvMoney.getText().toString(), bank_id + "", etvPwd.getText().toString(), new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                onDialogEnd();
                MsgEntity msgEntity = new Gson().fromJson(t, MsgEntity.class);
                if (msgEntity == null) return;
                showToast(activity, msgEntity.getMessage());
                // On success the form is reset, and clearing etvMoney runs the watcher, which sets
                // CASH_MONEY to "0". Clearing bank_name forces a new card choice before the next
                // submit; bank_id keeps its old value until then.
                if (msgEntity.isStatus()) {
                    //申请提现后的相关操作
                    etvMoney.setText("");
                    etvPwd.setText("");
                    bank_name = "";
                    tvBankName.setHint("请选择银行");
                }
            }

            @Override
            public void onError(String t) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    /*设置密码*/
    private void payPassword(String password) {
        // The same password is sent in all three parameters. On success the dialog is dismissed
        // whatever the status; only a true status sets the flag and sends the home broadcast.
        homeModel.pay_password(password, password, password, new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                onDialogEnd();
                MsgEntity msgEntity = new Gson().fromJson(t, MsgEntity.class);
                showToast(activity, msgEntity.getMessage());
                setPWDDialog.dismiss();
                if (msgEntity.isStatus()) {
                    AppConfig.is_set_pay_pwd = true;
                    BroadcastUtil.sendHome(activity);
                }
            }

            @Override
            public void onError(String t) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    /**
     * Registered in init for bank-list broadcasts; each one reloads the bank list.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public void clickItem(int item_id, String item_name) {
        bank_id = item_id;
        tvBankName.setText(item_name);
        bank_name = item_name;
        selectPopwin.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init.
        unregisterReceiver(receiver);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_apply_cash;
    }

    @Override
    public String setTopTitle() {
        return "提现申请";
    }
}
