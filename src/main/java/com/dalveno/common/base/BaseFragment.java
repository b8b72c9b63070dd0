/*
 * Base fragment that inflates its layout once and keeps it in view. It binds the layout with
 * ButterKnife, then runs the createView, init and loadData hooks in that order. Later onCreateView
 * calls, such as when the fragment returns from the back stack, reuse the same view and only
 * rebind it, so init and loadData do not run again. The dialog, toast and activity-start helpers
 * mirror BaseActivity's.
 */
package com.dalveno.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalveno.common.R;
import com.dalveno.common.weiget.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * Cached root view; once it is set, later onCreateView calls skip inflation and the setup
     * hooks.
     */
    public View view;
    public LoadingDialog loading_dialog = null;
    private Toast toast;
    private boolean isOpen = true;

    //设置Fragment的界面
    public abstract int setLayout();

    //布置创建的view
    public void createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    }

    //初始化界面
    public abstract void init();

    //加载数据的方法
    public abstract void loadData();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false, so the container attaches the returned view itself.
            view = inflater.inflate(setLayout(), container, false);
            ButterKnife.bind(BaseFragment.this, view);//绑定butterknife
            createView(inflater, container, savedInstanceState);//布置该Fragment的界面
            init();////初始化数据
            loadData();////请求所需要的数据
        } else {
            ButterKnife.bind(BaseFragment.this, view);//绑定
        }

        return view;
    }

    /**
     * 启动dialog
     */
    public void onDialogStart() {
        // One dialog is made and then reused, so a second call before onDialogEnd shows the same
        // dialog and onDialogEnd dismisses it.
        if (loading_dialog == null) loading_dialog = new LoadingDialog(getActivity());
        // getString and getActivity need the fragment to be attached, so call this only while it
        // is attached.
        loading_dialog.setText(getString(R.string.dialog_loading));
        loading_dialog.show();
    }

    /**
     * 关闭dialog
     */
    public void onDialogEnd() {
        if (loading_dialog != null) {
            loading_dialog.dismiss();
        }
    }
    /**
     * 自定义内容dialog
     */
    public static LoadingDialog loadingDialog(Context context, String str) {
        // Returns a new dialog that is not shown and not kept in loading_dialog, so onDialogEnd
        // does not dismiss it.
        LoadingDialog loading_dialog = new LoadingDialog(context);
        loading_dialog.setText(str);
        return loading_dialog;
    }

    public void showToast(Context context, String str) {
        if (context == null || str == null)    //判断参数是否为Null
            return;
        // Kept so that onPause can cancel the latest toast.
        toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void openActivity(Class pClass) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(getContext(), pClass);
        startActivity(StartIntnet);
    }

    public void openActivity(Class pClass, String data) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(getContext(), pClass);
        StartIntnet.putExtra("data", data);
        startActivity(StartIntnet);
    }

    public void openActivity(Class pClass, String data, String data_text) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(getContext(), pClass);
        StartIntnet.putExtra("data", data);
        StartIntnet.putExtra("text", data_text);
        startActivity(StartIntnet);
    }
    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if(bundle != null){
            // The whole Bundle goes under the "data" key, so the receiver must read it as a
            // Bundle, not as the String the other overloads store there. A null bundle adds no
            // extra.
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }
    @Override
    public void onPause() {
        if (toast != null)
            toast.cancel();
        super.onPause();

    }
}
