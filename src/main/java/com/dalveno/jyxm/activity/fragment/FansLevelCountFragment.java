/*
 * Shows one user's fan and level statistics. newInstance stores the user id in the arguments, and
 * init sets up the level list. loadData reads the id back, requests fans_level_count through
 * HomeModel and parses the JSON reply with Gson into FansLevelCountBean. From that bean it fills
 * the header, the money and count fields, and the list adapter. setLayout names the layout that
 * the bound view fields come from.
 */
package com.dalveno.jyxm.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.FansLevelCountAdapter;
import com.dalveno.jyxm.bean.FansLevelCountBean;
import com.dalveno.jyxm.model.HomeModel;

public class FansLevelCountFragment extends BaseFragment {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.line4)
    ImageView line4;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.cl_layout2)
    ConstraintLayout clLayout2;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.cl_layout3)
    ConstraintLayout clLayout3;
    @BindView(R.id.tv_money5)
    TextView tvMoney5;
    @BindView(R.id.cl_layout4)
    ConstraintLayout clLayout4;
    @BindView(R.id.tv_money6)
    TextView tvMoney6;
    @BindView(R.id.cl_layout5)
    ConstraintLayout clLayout5;
    @BindView(R.id.tv_money7)
    TextView tvMoney7;
    @BindView(R.id.cl_layout6)
    ConstraintLayout clLayout6;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.line5)
    ImageView line5;
    @BindView(R.id.tv_money8)
    TextView tvMoney8;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.line6)
    ImageView line6;
    @BindView(R.id.line7)
    ImageView line7;
    @BindView(R.id.line8)
    ImageView line8;
    @BindView(R.id.tv_money11)
    TextView tvMoney11;
    @BindView(R.id.cl_layout10)
    ConstraintLayout clLayout10;
    @BindView(R.id.tv_money10)
    TextView tvMoney10;
    @BindView(R.id.cl_layout9)
    ConstraintLayout clLayout9;
    @BindView(R.id.tv_money9)
    TextView tvMoney9;
    @BindView(R.id.cl_layout8)
    ConstraintLayout clLayout8;
    @BindView(R.id.cl_layout7)
    ConstraintLayout clLayout7;
    /**
     * Empty until loadData runs. It stays empty when the fragment has no arguments; otherwise it
     * holds whatever newInstance was given, null included.
     */
    private String user_id = "";

    private HomeModel homeModel;

    /**
     * The user id is stored under "data" and read back in loadData.
     */
    public static FansLevelCountFragment newInstance(String userId) {
        FansLevelCountFragment fragment = new FansLevelCountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // The list is vertical, and the divider decoration gets spacing_line pixels and Bg_gray.
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(getActivity(), getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            user_id = getArguments().getString("data");
        }
        // A new HomeModel bound to the current activity is made on each call.
        homeModel = new HomeModel(getActivity());
        homeModel.fans_level_count(user_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty reply, and the null check then skips every
                // update.
                FansLevelCountBean bean = new Gson().fromJson(result, FansLevelCountBean.class);
                if (bean != null) {
                    if (bean.getData().getUser().getUser_picture()!=null){
                        Glide.with(getActivity()).load(ImageUtil.imgUrl(bean.getData().getUser().getUser_picture())).into(civAvatar);
                    }
                    // The cover name goes into tvUsername only when the level name is non-empty;
                    // otherwise tvUsername keeps its previous text.
                    if (bean.getData().getUser().getLevel().getName()!=null&&!TextUtils.isEmpty(bean.getData().getUser().getLevel().getName())){
                        tvUsername.setText(bean.getData().getUser().getCover_name());
                    }
                    tvLevel.setText(bean.getData().getUser().getLevel().getName());
                    if (bean.getData().getUser().getCreated_at()!=null){
                        // created_at is turned into a string by concatenation before MyTime.totime
                        // formats it, and the result is shown after a fixed label.
                        tvTime.setText("注册时间："+ MyTime.totime(""+bean.getData().getUser().getCreated_at()));
                    }
                    // The verified real name is preferred; without a verified record, tvName shows
                    // the cover name instead.
                    if (bean.getData().getUser().getVerified()!=null){
                        tvName.setText(bean.getData().getUser().getVerified().getTrue_name());
                    }else {
                        tvName.setText(bean.getData().getUser().getCover_name());
                    }
                    // A display value of 1 shows clLayout7; any other value hides it and frees its
                    // space.
                    if (bean.getData().getDisplay()==1){
                        clLayout7.setVisibility(View.VISIBLE);
                    }else {
                        clLayout7.setVisibility(View.GONE);
                    }
                    // Amounts go through MathUtil.div3 with "1" and 2, while the order and fan
                    // counts in tvMoney4 to tvMoney7 are set as received. tvMoney1 and tvMoney11
                    // both show level_total.
                    tvMoney1.setText(MathUtil.div3(bean.getData().getCount().getLevel_total(),"1",2));
                    tvMoney2.setText(MathUtil.div3(bean.getData().getCount().getOrder_acm(),"1",2));
                    tvMoney3.setText(MathUtil.div3(bean.getData().getCount().getRefer_acm(),"1",2));
                    tvMoney4.setText(bean.getData().getCount().getOrder_count());
                    tvMoney5.setText(bean.getData().getCount().getFans_total());
                    tvMoney6.setText(bean.getData().getCount().getFans_today());
                    tvMoney7.setText(bean.getData().getCount().getFans_month());
                    tvMoney8.setText(MathUtil.div3(bean.getData().getCount().getRefer_total(),"1",2));
                    tvMoney9.setText(MathUtil.div3(bean.getData().getCount().getUnion_total(),"1",2));
                    tvMoney10.setText(MathUtil.div3(bean.getData().getCount().getNormal_total(),"1",2));
                    tvMoney11.setText(MathUtil.div3(bean.getData().getCount().getLevel_total(),"1",2));
                    // Each successful load replaces the adapter with one built from the new levels
                    // list.
                    recyclerView.setAdapter(new FansLevelCountAdapter(bean.getData().getLevels()));
                }
            }

            // Errors and failures show no message, and the views keep their layout or last loaded
            // values.
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fm_fans_level_count;
    }
}
