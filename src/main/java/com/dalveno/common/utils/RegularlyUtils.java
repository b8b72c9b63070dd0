package com.dalveno.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Chained form checks. Each check runs only while every earlier one has passed, so only the first
 * failure shows its toast; isPass() then tells whether all of them passed.
 */
public class RegularlyUtils {
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private static final String PASSWORD = "^\\S{6,16}$";
    private static final String ID_CARD = "(^\\d{15}$)|(^\\d{17}[\\dXx]$)";

    private Context context;
    private boolean pass = true;

    public RegularlyUtils(Context context) {
        this.context = context;
    }

    /**
     * 手机号: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public RegularlyUtils isMobile(EditText editText) {
        if (pass) {
            String mobile = editText.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                fail("请输入手机号！");
            } else if (!mobile.matches(MOBILE)) {
                fail("请输入正确的手机号！");
            }
        }
        return this;
    }

    /**
     * 非空, with msg as the toast when the field is empty.
     */
    public RegularlyUtils isNull(EditText editText, String msg) {
        if (pass && TextUtils.isEmpty(editText.getText().toString().trim())) {
            fail(msg);
        }
        return this;
    }

    /**
     * 密码: 6 to 16 characters without spaces.
     */
    public RegularlyUtils checkPs(EditText editText) {
        if (pass) {
            String password = editText.getText().toString();
            if (TextUtils.isEmpty(password)) {
                fail("密码不能为空！");
            } else if (!password.matches(PASSWORD)) {
                fail("密码为6-16位，不能有空格！");
            }
        }
        return this;
    }

    /**
     * 密码和确认密码: the first must be a valid password and the second the same text.
     */
    public RegularlyUtils checkPs(EditText editText, EditText confirmText) {
        checkPs(editText);
        if (pass && !editText.getText().toString().equals(confirmText.getText().toString())) {
            fail("两次输入的密码不一致！");
        }
        return this;
    }

    /**
     * 身份证号: 15 digits, or 17 digits and a last digit or X.
     */
    public RegularlyUtils isIDCard(String idCard) {
        if (pass) {
            if (TextUtils.isEmpty(idCard)) {
                fail("请输入身份证号！");
            } else if (!idCard.trim().matches(ID_CARD)) {
                fail("请输入正确的身份证号！");
            }
        }
        return this;
    }

    public boolean isPass() {
        return pass;
    }

    private void fail(String msg) {
        pass = false;
        ToastUtil.showToast(context, msg);
    }
}
