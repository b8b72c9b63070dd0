/*
 * Fills a single container according to the "data" extra. "code" adds a QRCodeFragment with type
 * "code" and hides the title bar. "team" uses a title built from the FANS_NAME config entry. Any
 * other value uses a fixed title. type is set only in setTopTitle, so init relies on setTopTitle
 * having run first.
 */
package com.dalveno.jyxm.activity.index;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dalveno.common.base.BaseActivity;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.QRCodeFragment;
import com.dalveno.jyxm.weiget.JYXMConfig;

public class MyTeamActivity extends BaseActivity {
    private String type = "";

    @Override
    public String setTopTitle() {
        // A missing "data" extra leaves type null, and the equals calls below would then throw.
        type = getIntent().getStringExtra("data");
        String name = "";
        // If several entries are named FANS_NAME, the last one sets the title; with none, the team
        // title stays empty.
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                name = "我的" + JYXMConfig.configEntity.getData().get(i).getValue();
            }
        }
        if (type.equals("team")) {
            return name;
        } else if (type.equals("code")) {
            setNoTitleBar();
            return "我的二维码";
        } else {
            return "账户中心";
        }
    }

    @Override
    public void init() {
        loadAgain();
        FragmentTransaction fmt = getSupportFragmentManager().beginTransaction();
        if (type.equals("code")) {
            QRCodeFragment qrCodeFragment = new QRCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "code");
            qrCodeFragment.setArguments(bundle);
            fmt.add(R.id.cl_layout, qrCodeFragment);
        }
        // The commit runs for every type, even when nothing was added to the transaction.
        fmt.commit();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_fm;
    }
}
