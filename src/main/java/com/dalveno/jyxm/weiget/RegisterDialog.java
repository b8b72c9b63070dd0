/*
 * Asks for a phone number in a dialog with two modes chosen by type. With type 0 the number is
 * optional: the button reads 跳过 while the field is empty and 确定 once it has text. A tap forwards
 * the text unchecked, possibly empty, with 0. Any other type always shows 确定 and forwards with 1
 * only when RegularlyUtils accepts the field as a mobile number. Cancel dismisses; confirm leaves
 * dismissal to the caller.
 */
package com.dalveno.jyxm.weiget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class RegisterDialog extends Dialog {

    private EditTextView etv_mobile;
    private TextView tv_title, tv_cancel, tv_sure;
    private View view;

    public RegisterDialog(Context context, OnClickListener onClickListener, int type) {
        super(context, R.style.dialog_style);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_register, null);
        tv_title = view.findViewById(R.id.tv_title);
        etv_mobile = view.findViewById(R.id.etv_phone);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);

        etv_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Relabels only in mode 0: typing one digit gives 确定, and deleting back to length
                // 0 gives 跳过.
                if (type == 0) {
                    if (s.length() > 0) {
                        tv_sure.setText("确定");
                    } else {
                        tv_sure.setText("跳过");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Sets the starting label, because the watcher only runs on a text change.
        if (type == 0) {
            tv_sure.setText("跳过");
        } else {
            tv_sure.setText("确定");
        }

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        tv_sure.setOnClickListener(v -> {
            if (type == 0) {
                onClickListener.onClick(etv_mobile.getText().toString(), 0);
            } else {
                if (new RegularlyUtils(context).isMobile(etv_mobile).isPass()) {
                    // A type of 2 still reports 1 here; every non-zero mode maps to 1.
                    onClickListener.onClick(etv_mobile.getText().toString(), 1);
                }
            }
        });


        // Android requires window features to be requested before content is set, so this call
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(view);

    }

    public interface OnClickListener {
        void onClick(String phone, int type);
    }

}
