/*
 * Shows either the user's QR code poster or a membership screen. The choice comes from the
 * IS_VIP_CHECK entry in the shared static JYXMConfig.configEntity and a member flag read through
 * ShareUtil. loadData makes the choice: the poster path calls load_data, which stores poster_url
 * for sharing, and the membership path may call check_vip, which stores the product url and
 * goods_id used by the buy button. onPause fetches the config again into the same static field, so
 * a later loadData sees the newer setting. The back button appears only when the arguments ask for
 * it.
 */
package com.dalveno.jyxm.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.WebViewActivity;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.bean.PosterEntity;
import com.dalveno.jyxm.bean.QRCodeGoodsEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.utils.ShowShare;
import com.dalveno.jyxm.weiget.JYXMConfig;

public class QRCodeFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_vip_bg)
    ImageView ivVipBg;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.cl_vip_hint)
    ConstraintLayout clVipHint;
    @BindView(R.id.vip_hint)
    TextView vipHint;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.iv_vip_img)
    ImageView ivVipImg;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private ConfigEntity configEntity;
    private HomeModel homeModel;
    /**
     * Set by check_vip from the first product; the buy button does nothing until this is
     * non-empty.
     */
    private String url = "";
    private String tag = "";
    private String is_vip = "0";
    /**
     * Full poster image address stored by load_data and used by both the long-press and the
     * share-button handlers.
     */
    private String poster_url = "";
    private String goods_id = "";

    @Override
    public int setLayout() {
        return R.layout.fm_qr_code;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("type");
            // The back button shows only for type "code". With no arguments at all, its visibility
            // stays as the layout sets it.
            if (tag != null && tag.equals("code")) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(getActivity());
        is_vip = new ShareUtil(getActivity()).GetContent("0");
        // If the config is missing or empty, or has no IS_VIP_CHECK entry, no branch runs, so
        // neither the poster nor the product is loaded.
        if (JYXMConfig.configEntity != null && JYXMConfig.configEntity.getData() != null &&
                JYXMConfig.configEntity.getData().size() > 0) {
            // Every entry is scanned, so more than one IS_VIP_CHECK entry would run the chosen
            // branch once for each.
            for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                if (JYXMConfig.configEntity.getData().get(i).getName().equals("IS_VIP_CHECK")) {
                    // With value "1", members get the poster. Everyone else sees the membership
                    // panel with only the hint shown, and the price, buy button, product image and
                    // product name hidden.
                    if (JYXMConfig.configEntity.getData().get(i).getValue().equals("1")) {
                        //验证是会员才有二维码
                        if (is_vip.equals("1")) {
                            tvTitle.setText("我的二维码");
                            clLayout.setVisibility(View.GONE);
                            ivShare.setVisibility(View.VISIBLE);
                            load_data();
                        } else {
                            tvTitle.setText("会员");
                            ivShare.setVisibility(View.GONE);
                            clLayout.setVisibility(View.VISIBLE);
                            rmb.setVisibility(View.GONE);
                            tvBuyNow.setVisibility(View.GONE);
                            tvMoney.setVisibility(View.GONE);
                            tvHint.setVisibility(View.VISIBLE);
                            ivVipImg.setVisibility(View.GONE);
                            tvProduct.setVisibility(View.GONE);

                        }
                    } else if (JYXMConfig.configEntity.getData().get(i).getValue().equals("2")) {
                        //验证是会员才有二维码
                        if (is_vip.equals("1")) {
                            tvTitle.setText("我的二维码");
                            clLayout.setVisibility(View.GONE);
                            ivShare.setVisibility(View.VISIBLE);
                            load_data();
                        } else {
                            // With value "2", non-members see the membership panel with the buy
                            // button left visible, and check_vip fills in the product details.
                            tvTitle.setText("会员");
                            //显示会员购买页面
                            check_vip();
                            ivShare.setVisibility(View.GONE);
                            clLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any other value shows the poster to everyone, member or not.
                        tvTitle.setText("我的二维码");
                        clLayout.setVisibility(View.GONE);
                        ivShare.setVisibility(View.VISIBLE);
                        load_data();
                    }
                }
            }
        }

        // A long press shares the same poster_url as the share button; until load_data succeeds,
        // it shares whatever poster_url still holds.
        ivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ShowShare.showShareImg(getActivity(), "我的二维码", poster_url);
                return true;
            }
        });
    }

    private void config() {
        // Errors and failures keep the previous config. A successful reply replaces it, and a
        // reply that Gson parses to null clears it.
        homeModel.config(new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                JYXMConfig.configEntity = new Gson().fromJson(data, ConfigEntity.class);
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The config is fetched on each pause, so the IS_VIP_CHECK value read by the next loadData
        // is current.
        config();
    }

    private void check_vip() {
        // Only the first product in the reply is used. No dialog is shown for this request, and a
        // failure leaves the panel's default text in place.
        homeModel.vip_products(new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                QRCodeGoodsEntity qrCodeGoodsEntity = new Gson().fromJson(data, QRCodeGoodsEntity.class);
                if (qrCodeGoodsEntity != null) {
                    if (qrCodeGoodsEntity.isStatus()) {
                        Glide.with(getActivity()).asBitmap()
                                .load(ImageUtil.imgUrl(qrCodeGoodsEntity.getData().get(0).getProduct_img()))
                                .into(ivVipImg);
                        tvProduct.setText(qrCodeGoodsEntity.getData().get(0).getProduct_name());
                        tvMoney.setText(qrCodeGoodsEntity.getData().get(0).getProduct_price());
                        // url only decides whether the buy button works, while goods_id is what is
                        // passed to WebViewActivity.
                        url = qrCodeGoodsEntity.getData().get(0).getProduct_mobile_url();
                        goods_id = qrCodeGoodsEntity.getData().get(0).getId() + "";
                    }

                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void load_data() {
        // The blocking dialog is closed on success, error and failure alike.
        onDialogStart();
        homeModel.poster(new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                PosterEntity posterEntity = new Gson().fromJson(data, PosterEntity.class);
                if (posterEntity != null) {
                    if (posterEntity.isStatus()) {
                        Glide.with(getActivity()).asBitmap()
                                .load(ImageUtil.imgUrl(posterEntity.getData().getPoster_url()))
                                .into(ivImg);
                        // poster_url keeps the same address that was given to Glide, so sharing
                        // sends the image that is on screen.
                        poster_url = ImageUtil.imgUrl(posterEntity.getData().getPoster_url());
                    }
                }
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_share:
                ShowShare.showShareImg(getActivity(), "我的二维码", poster_url);
                break;
            case R.id.tv_buy_now:
                // Tapping buy does nothing until check_vip has set url.
                if (!TextUtils.isEmpty(url)) {
                    openActivity(WebViewActivity.class, goods_id);
                }
                break;
        }
    }
}
