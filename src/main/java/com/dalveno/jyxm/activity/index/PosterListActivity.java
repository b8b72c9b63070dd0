/*
 * Shows up to four randomly chosen background images from a comma-separated list in a two-column
 * grid, and lets the user pick one to build a poster. init reads the intent extras, and loadData
 * draws a fresh random set each time it runs, both at start and from the refresh button. A tap on
 * a grid cell stores that image's path in the shared path field. The create button then sends the
 * id and that path to HomeModel.item_poster and opens PosterActivity with the returned poster URL.
 * Creation is refused until a cell has been picked since the latest reload.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.decoration.FullVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.PosterEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 海报列表
 */
public class PosterListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{
    /**
     * Replaced by a new adapter on every reload, so its selection index starts again at -1 each
     * time.
     */
    private MyAdaper myAdaper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Taken from the "data" extra and sent unchanged as the first argument of the poster request.
     */
    private String id = "";
    /**
     * Built by splitting the "text" extra on commas. An empty extra gives a single empty element,
     * which loadData treats as having no images.
     */
    private String[] img_urls;
    private HomeModel homeModel;
    /**
     * Set only by tapping a grid item and emptied on each reload. It stays empty until then,
     * which blocks poster creation.
     */
    private String path = "";
    @Override
    public String setTopTitle() {
        // Appends the poster-library suffix to the caller's "title" extra. If that extra is
        // missing, string concatenation turns it into the text "null".
        return getIntent().getStringExtra("title")+"海报库";
    }

    @Override
    public void init() {
        loadAgain();
        id=getIntent().getStringExtra("data");
        String text = getIntent().getStringExtra("text");
        // The caller must supply the "text" extra, since split is called on it directly.
        img_urls=text.split(",");
        homeModel=new HomeModel(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        recyclerView.addItemDecoration(new FullVerGLRVDecoration(activity,getResources().getDimensionPixelSize(R.dimen.spacing_normal),R.color.white));
        loadData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_poster_list;
    }

    @Override
    public void loadData() {
        // With no usable first URL, the empty message is shown and both refresh and create are
        // hidden, so no poster can be requested.
        if(img_urls[0]==null||TextUtils.isEmpty(img_urls[0])){
            tv.setText("暂无数据!");
            llRefresh.setVisibility(View.GONE);
            tvCreate.setVisibility(View.GONE);
        }else {
            // Asks for four images. With fewer than four URLs, getRandomFromArray returns the
            // whole array in its original order instead.
            String[] randomFromArray = getRandomFromArray(img_urls, 4);
            List<Bean> list=new ArrayList<>();
            for (int i = 0; i < randomFromArray.length; i++) {
                Bean bean=new Bean();
                bean.setPath(randomFromArray[i]);
                list.add(bean);
            }
            myAdaper = new MyAdaper(list);
            // Clears the old choice because the new adapter highlights nothing. A stale path would
            // let creation use an image that is no longer shown.
            path = "";
            recyclerView.setAdapter(myAdaper);
            // Without this listener, a tap on a cell would not record a path.
            myAdaper.setOnItemChildClickListener(this);
        }
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.ll_refresh,R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_refresh:
                loadData();
                break;
            case R.id.tv_create:
                // Blocks poster creation until a cell has been chosen in the current set.
                if(path==null||TextUtils.isEmpty(path)){
                    showToast(activity,"请选择背景图片！");
                }else {
                    create_poster();
                }
                break;
        }
    }

    private void create_poster(){
        // Every callback below closes the dialog, so it is dismissed on success, error and failure
        // alike.
        onDialogStart();
        homeModel.item_poster(id, path, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                onDialogEnd();
                PosterEntity posterEntity=new Gson().fromJson(response,PosterEntity.class);
                // A null body or a false status only closes the dialog. The user stays on this
                // screen with no message.
                if(posterEntity!=null){
                    if(posterEntity.isStatus()) {
                        // Passes "我的" and the poster URL to PosterActivity.
                        openActivity(PosterActivity.class,"我的",posterEntity.getData().getPoster_url());
                    }
                }
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    /**
     * Returns randomCount distinct entries chosen at random, or the input array itself when
     * randomCount is negative or larger than its length. It draws random indices and skips any
     * already marked in isChecked, so each position is used at most once. With 6 images and a
     * count of 4, it keeps drawing until four different positions are marked; a count of 0 returns
     * an empty array at once.
     */
    public String[] getRandomFromArray(String[] images, int randomCount) {
        //创建容量为randomCount的数组，存放图片地址
        String[] img_ran = new String[randomCount];
        //创建容量为images.length的布尔数组，初始化为false，存放是否取过数据
        boolean[] isChecked = new boolean[images.length];
        //创建Random类
        Random random = new Random();
        //判断获取次数如果大于传过来数组的长度或小于0 ，返回原数组
        if (randomCount > images.length || randomCount < 0)
            return images;

        int needNum = 0;
        // Draws repeat until enough distinct indices are found. Because randomCount never exceeds
        // images.length past the guard above, the loop ends.
        while (needNum < randomCount) {
            //获取0到images.length-1的随机下标
            int position = random.nextInt(images.length);
            //判断该位置数据是否取过
            if (!isChecked[position]) {
                //没取过判断数据获取次数是否满足
                if (needNum == randomCount) {
                    break;
                } else {
                    needNum++;
                }
                System.out.println("得到的第" + needNum + "个随机数为：" + images[position]);

                // needNum has already been incremented, so needNum - 1 is the next free slot,
                // filling slots 0 through randomCount - 1 in order.
                img_ran[needNum - 1] = images[position];
                //标记为true
                isChecked[position] = true;
            }
        }
        return img_ran;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item:
                // Records the tapped row as highlighted before copying its path. The full refresh
                // then rebinds every row, so the previous highlight disappears.
                myAdaper.setIsChoose(position);
                path=myAdaper.getItem(position).getPath();
                myAdaper.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Binds each Bean to an item_img cell and draws the overlay only on the row whose layout
     * position equals isChoose.
     */
    public class MyAdaper extends BaseQuickAdapter<Bean,BaseViewHolder>{
        /**
         * -1 matches no layout position, so a fresh adapter shows no selection.
         */
        private int isChoose=-1;
        public MyAdaper(List<Bean> images) {
            super(R.layout.item_img, images);
        }

        public int getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(int isChoose) {
            this.isChoose = isChoose;
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(item.getPath())).into((ImageView) helper.getView(R.id.iv_img));
            if(getIsChoose()==helper.getLayoutPosition()){
                helper.getView(R.id.iv_bg).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_choose).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_bg).setVisibility(View.GONE);
                helper.getView(R.id.iv_choose).setVisibility(View.GONE);
            }
            // Registers the cell root for child clicks, which are routed to the activity's
            // onItemChildClick.
            helper.addOnClickListener(R.id.cl_item);
        }
    }

    /**
     * Holds one image path for each grid cell.
     */
    public class Bean{
        private String path;
        private int isChoose=0;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(int isChoose) {
            this.isChoose = isChoose;
        }
    }
}
