/*
 * Shows the user-agreement consent text in a dialog that outside taps cannot close, with the two
 * bracketed titles as colored tappable links. Tapping a link starts AgreementActivity with extra
 * data "0" for the user agreement and "1" for the privacy policy. Both buttons pass the tapped
 * view to one listener set through setOnClickListener. Confirm then dismisses; cancel leaves the
 * dialog open for the listener to handle. The listener must be set before any button tap, since it
 * is called without a null check.
 */
package com.dalveno.jyxm.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.login.AgreementActivity;

public class AgreementDialog extends Dialog {

    private View view;
    private android.view.View.OnClickListener onClickListener;

    public android.view.View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AgreementDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // Cancel does not dismiss; the listener receives the tv_cancel view and can tell it apart
        // by id.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                // Dismiss runs after the listener, so the dialog is still showing while the
                // listener runs.
                dismiss();
            }
        });


        TextView textView = view.findViewById(R.id.tv_content);
        // setText lays down the lead sentence; the appends below add link, 和, link and closing
        // sentence in that order, so reordering them changes the displayed text.
        textView.setText("请您仔细阅读与理解“用户协议和隐私保护政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。");


        SpannableStringBuilder text = new SpannableStringBuilder("《用户协议》");
        // The span runs from 0 to the full length of 《用户协议》, so a tap anywhere on the title opens
        // the page.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(context, AgreementActivity.class);
                intent.putExtra("data", "0");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling, including the underline; the color is
                // then replaced with main_color.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context,R.color.main_color));


            }
        }, 0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.append(text);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it the
        // links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.append(new SpannableString("和"));

        SpannableStringBuilder text2 = new SpannableStringBuilder("《隐私保护政策》");
        text2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(context, AgreementActivity.class);
                intent.putExtra("data", "1");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context,R.color.main_color));

            }
        }, 0,text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(text2);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.append(new SpannableString("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"));




        setCanceledOnTouchOutside(false);
        setContentView(view);
    }
}
