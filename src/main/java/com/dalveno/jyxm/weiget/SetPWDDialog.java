/*
 * Reuses the dialog_register layout as a set-password dialog: the first field becomes a masked
 * text entry and the second, etv_pwd, is shown for confirmation. type is spliced into the title
 * and both hints; for example, type X gives 设置X密码. Confirm calls RegularlyUtils.checkPs on both
 * fields. When that passes, it hands the first field to the listener, which reads the password
 * from it, and the dialog stays open.
 */
package com.dalveno.jyxm.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class SetPWDDialog extends Dialog {

    private EditTextView etv_password;
    private TextView tv_title, tv_cancel, tv_sure;
    private EditTextView etv_pwd;
    private View view;
    private android.view.View.OnClickListener onClickListener;

    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SetPWDDialog(Context context, String type) {
        super(context, R.style.dialog_style);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_register, null);
        tv_title = view.findViewById(R.id.tv_title);
        etv_password = view.findViewById(R.id.etv_phone);
        etv_pwd = view.findViewById(R.id.etv_pwd);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);


        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the entry; etv_pwd
        // keeps whatever input type the layout gives it.
        etv_password.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        etv_pwd.setVisibility(View.VISIBLE);

        etv_password.setHint("输入" + type + "密码");
        etv_pwd.setHint("确认" + type + "密码");


        tv_title.setText("设置" + type + "密码");


        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        tv_sure.setOnClickListener(v -> {
            if (new RegularlyUtils(context).checkPs(etv_password, etv_pwd).isPass()) {
                // The listener must be set through setOnClickListener before a tap, since it is
                // called without a null check.
                onClickListener.onClick(etv_password);
            }

        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(view);

    }

}
