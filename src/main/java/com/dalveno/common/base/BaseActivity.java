/*
 * Base for screens that share one frame: activity_base supplies a toolbar with a back arrow and
 * title, a main_layout into which the subclass layout is inflated, and a no-content panel with a
 * retry button. onCreate runs the subclass hooks in a fixed order: setLayout, then ButterKnife
 * binding, setTopTitle, setOnLoadingAgainClickListener and init, and it shows the no-content panel
 * if the network check fails. Every instance registers with ActivityManager on create, reports
 * resume and pause to it, and leaves it on destroy. The remaining methods are helpers for dialogs,
 * toasts, starting activities, fragments and window alpha.
 */
package com.dalveno.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalveno.common.R;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.utils.SystemHelper;
import com.dalveno.common.utils.permissions.PermissionsManager;
import com.dalveno.common.weiget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private View no_content_layout;
    private LinearLayout main_layout;
    private TextView NoContent_text;
    private Button loading_again;
    public Activity activity;
    public TextView top_title;
    public Toolbar activity_main_toolbar;
    private ConstraintLayout common_title;
    private boolean isOpen = true;
    public LoadingDialog loading_dialog = null;
    private View view;
    private TextView right_title;
    private ImageView right_img;
    private Toast toast;
    /**
     * Listener chosen by the subclass; when it is null the retry button does nothing.
     */
    private OnLoadingAgainClickListener onLoadingAgainClickListener;

    //重新加载时调用loadData
    public OnLoadingAgainClickListener loadingAgainListener = new OnLoadingAgainClickListener() {
        @Override
        public void onLoadAgain() {
            // Subclasses can return this listener from setOnLoadingAgainClickListener so that
            // retry reruns loadData. It neither rechecks the network nor hides the no-content
            // panel, so the panel stays up until something calls setNoContentVisible(false) or
            // loadAgain.
            loadData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityManager.getInstance().addActivity(this);
        activity = this;
        setContentView(R.layout.activity_base);

        main_layout = findViewById(R.id.main_layout);
        no_content_layout = findViewById(R.id.NoContent);
        loading_again = findViewById(R.id.loading_again);
        common_title = findViewById(R.id.common_title);
        NoContent_text = findViewById(R.id.NoContent_text);
        loading_again.setOnClickListener(this);

        // With main_layout as the root, View.inflate attaches the layout and returns main_layout
        // itself, so view and the ButterKnife binding cover main_layout, not just the subclass
        // layout.
        view = View.inflate(this, setLayout(), main_layout);//布置该Activity的主页面
        ButterKnife.bind(BaseActivity.this, view);//绑定butterknife
        // Needs the toolbar views from activity_base, so it runs after setContentView. init runs
        // after binding, so it can use the bound fields.
        init_title(setTopTitle());//初始化标题
        onLoadingAgainClickListener = setOnLoadingAgainClickListener();
        init();//初始化数据

        // Runs after init, so when offline the panel covers content that init has already set up;
        // when online it leaves the layout as it is.
        checkNewWork();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Every result goes to PermissionsManager whatever the request code.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back is routed to MyUtil.FinishWithAnim instead of super.onKeyDown, and the method
            // returns false. All other keys keep the default handling.
            MyUtil.FinishWithAnim(BaseActivity.this);
            return false;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //初始化界面
    public abstract void init();

    //加载数据的方法
    public abstract void loadData();

    //设置主Activity的界面
    public abstract int setLayout();

    //设置标题栏的title名字
    public abstract String setTopTitle();

    //设置重新加载的
    public abstract OnLoadingAgainClickListener setOnLoadingAgainClickListener();

    public Toolbar getActivity_main_toolbar() {
        return activity_main_toolbar;
    }

    public ImageView getRight_img() {
        return right_img;
    }

    public TextView getRight_title() {
        return right_title;
    }

    private void init_title(String title) {
        activity_main_toolbar = findViewById(R.id.toolbar);
        top_title = findViewById(R.id.tv_title);
        right_title = findViewById(R.id.tv_edit);
        right_img = findViewById(R.id.iv_edit);
        // The navigation arrow closes the screen with the same animated exit as the back key.
        activity_main_toolbar.setNavigationIcon(R.drawable.back);
        activity_main_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinishActWhitAnim();
            }
        });
        top_title.setText(title);
    }

    public void setTop_Title(String title) {
        top_title.setText(title);
    }

    /**
     * Hides the whole title bar; if common_title was not found, nothing happens.
     */
    public void setNoTitleBar() {
        if (common_title != null) {
            common_title.setVisibility(View.GONE);
        }
    }

    /**
     * 监测网络
     */
    public void checkNewWork() {
        boolean isNetWorkAlive = SystemHelper.checkNewWork(this);
        if (!isNetWorkAlive) {
            setNoContentVisible(true);
        }
    }

    /*网络重新加载*/
    public void loadAgain() {
        // Unlike checkNewWork, this switches both ways: online shows main_layout and hides the
        // panel, and offline does the reverse.
        boolean isNetWorkAlive = SystemHelper.checkNewWork(this);
        if (isNetWorkAlive) {
            setNoContentVisible(false);
        } else {
            setNoContentVisible(true);
        }
    }

    //无内容页展示开关
    public void setNoContentVisible(boolean isShow) {
        if (isShow) {
            main_layout.setVisibility(View.GONE);
            no_content_layout.setVisibility(View.VISIBLE);
        } else {
            main_layout.setVisibility(View.VISIBLE);
            no_content_layout.setVisibility(View.GONE);
        }
    }

    public void Off() {
        // Posts finish() 1000 ms later through a Handler bound to the calling thread's Looper, so
        // call it from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();

            }
        }, 1000);
    }

    public void setNoContentVisible(boolean isShow, String text) {
        if (isShow) {
            main_layout.setVisibility(View.GONE);
            // The text is replaced only when the panel is shown; hiding it leaves the last text in
            // place.
            NoContent_text.setText(text);
            no_content_layout.setVisibility(View.VISIBLE);
        } else {
            main_layout.setVisibility(View.VISIBLE);
            no_content_layout.setVisibility(View.GONE);
        }
    }

    //点击重新加载的事件监听
    @Override
    public void onClick(View v) {
        // loading_again is the only view this class registers with this listener, so a click here
        // is a retry request.
        if (onLoadingAgainClickListener != null) {
            onLoadingAgainClickListener.onLoadAgain();
        }
    }

    //去掉标题栏上左上角的回退按钮
    public void setBackIconGone() {
        // Removes both the arrow and the click handler that finishes the screen.
        activity_main_toolbar.setNavigationIcon(null);
        activity_main_toolbar.setNavigationOnClickListener(null);
    }

    //关闭键盘
    public void closeKeyBoard() {
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (getCurrentFocus() != null) {
            m.hideSoftInputFromWindow(getCurrentFocus()
                    .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //重新加载事件
    public interface OnLoadingAgainClickListener {
        void onLoadAgain();
    }

    /**
     * 带动画关闭当前Activity
     */
    public void FinishActWhitAnim() {
        MyUtil.FinishWithAnim(activity);
    }

    /**
     * 启动下一个Activity package_Str-包名 classActs_Str-类名
     */
    public void OpenActivity(String package_Str, String classActs_Str) {
        Intent StartIntnet = new Intent();
        // Builds an explicit intent from two strings, a package name and a fully qualified class
        // name, and adds no extras.
        StartIntnet.setClassName(package_Str, classActs_Str);
        startActivity(StartIntnet);
    }

    /**
     * 启动下一个Activity
     */
    public void openActivity(Class<?> pClass) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(this, pClass);
        startActivity(StartIntnet);
    }

    /**
     * 携带数据启动下一个Activity
     */
    public void openActivity(Class<?> pClass, String data) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(this, pClass);
        // Extras use fixed keys: "data", plus "text" and "title" in the longer overloads.
        StartIntnet.putExtra("data", data);
        startActivity(StartIntnet);
    }

    /**
     * 携带数据启动下一个Activity
     */
    public void openActivity(Class<?> pClass, String data, String data_text) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(this, pClass);
        StartIntnet.putExtra("data", data);
        StartIntnet.putExtra("text", data_text);
        startActivity(StartIntnet);
    }

    /**
     * 携带数据启动下一个Activity
     */
    public void openActivity(Class<?> pClass, String data, String data_text, String title) {
        Intent StartIntnet = new Intent();
        StartIntnet.setClass(this, pClass);
        StartIntnet.putExtra("data", data);
        StartIntnet.putExtra("text", data_text);
        StartIntnet.putExtra("title", title);
        startActivity(StartIntnet);
    }

    /**
     * 启动dialog
     */
    public void onDialogStart() {
        // One dialog is made and then reused, so a second call before onDialogEnd shows the same
        // dialog and onDialogEnd dismisses it.
        if (loading_dialog == null) loading_dialog = new LoadingDialog(this);
        // The text is set again on every show, so text set on loading_dialog elsewhere is
        // overwritten.
        loading_dialog.setText(getString(R.string.dialog_loading));
        loading_dialog.show();
    }

    /**
     * 结束dialog
     */
    public void onDialogEnd() {
        if (loading_dialog != null) {
            loading_dialog.dismiss();
        }
    }

    public void showToast(Context context, String str) {
        if (context == null || str == null)    //判断参数是否为Null
            return;
        // A new Toast is made on each call, and the field keeps only the latest one.
        toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.show();
    }


    public static LoadingDialog loadingDialog(Context context, String str) {
        // Returns a new dialog that is neither shown nor stored in loading_dialog, so the caller
        // must show it, and onDialogEnd will not dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setText(str);
        return loadingDialog;
    }

    @Override
    protected void onResume() {
        // Every resume and pause of every BaseActivity is counted by ActivityManager.
        ActivityManager.getInstance().onActivityResumed(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ActivityManager.getInstance().onActivityPaused(this);
        super.onPause();
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     */
    public void backgroundAlpha(float bgAlpha) {
        // The new alpha takes effect only when the parameters are passed back through
        // setAttributes. For example, 0.5f draws the whole window at half opacity.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        this.getWindow().setAttributes(lp);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the manager's list drops this activity once it is
        // destroyed.
        ActivityManager.getInstance().RemoveActivity(this);
        setContentView(R.layout.content_base);
        ButterKnife.bind(this, view);
    }

    //添加Fragment
    public void addFragment(int layout, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(layout, fragment);
        // commitAllowingStateLoss does not throw if called after state is saved, but the change
        // can then be lost on restore. Each call adds a fragment to the container and does not
        // replace what is already there.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //隐藏fragment
    public void hideAllFragment(Fragment[] f_list) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // All non-null fragments are hidden in one transaction; null entries are skipped, so a
        // partly filled array is accepted.
        for (int i = 0; i < f_list.length; i++) {
            if (f_list[i] != null) {
                fragmentTransaction.hide(f_list[i]);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}
