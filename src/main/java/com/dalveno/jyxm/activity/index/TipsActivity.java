/*
 * Shows one block of explanatory text for the item whose id arrives in the "data" intent extra.
 * init calls loadData, which asks HomeModel.partner_extend for the item and writes the response's
 * "data" string into the content view. A placeholder is shown instead when that string is empty or
 * the text "null". Errors and failures leave the text unchanged.
 */
package com.dalveno.jyxm.activity.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.model.HomeModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TipsActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void loadData() {
        HomeModel homeModel = new HomeModel(activity);
        String id = getIntent().getStringExtra("data");

        homeModel.partner_extend(id, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String value = object.getString("data");
                    // The null test only covers an explicit empty result, because a missing key
                    // makes getString throw into the catch below.
                    if (value == null || TextUtils.isEmpty(value)) {
                        tvContent.setText("暂无内容！");
                        return;
                    }
                    // getString returns a JSON null as the text "null", so a body such as
                    // {"data":null} shows the placeholder rather than the word null.
                    if (!value.equals("null")) {
                        tvContent.setText(value);
                    } else {
                        tvContent.setText("暂无内容！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void init() {
        loadAgain();
        loadData();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        // No retry listener is supplied for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tips;
    }

    @Override
    public String setTopTitle() {
        return "项目说明";
    }
}
