/*
 * Pages a set of navigation grids in a ViewPager, one page per ItemBean, each page being a
 * prebuilt view from banner_view that holds a RecyclerView. instantiateItem wires that page's grid
 * with num columns and a fresh MyAdapter over the page's items, then attaches the view;
 * destroyItem detaches it again. Cell taps are forwarded with the item's fields to
 * IndexNavigationClickInterface, which decides what to open.
 */
package com.dalveno.jyxm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.decoration.FullVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ItemBean;
import com.dalveno.jyxm.myinterface.IndexNavigationClickInterface;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {

    private List<ItemBean> banners= new ArrayList<>();
    private Context context;
    /**
     * Indexed by the same position as banners, so it needs at least as many views as banners has
     * entries.
     */
    private List<View> banner_view;
    private int num;
    private IndexNavigationClickInterface indexNavigationClickInterface;

    public HomeViewPagerAdapter(List<ItemBean> banners, Context context, List<View> banner_view, int num, IndexNavigationClickInterface indexNavigationClickInterface) {
        this.banners = banners;
        this.context = context;
        this.banner_view = banner_view;
        this.num = num;
        this.indexNavigationClickInterface = indexNavigationClickInterface;
    }

    @Override
    public int getCount() {
        // The page count comes from banners, not from banner_view.
        return banners.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(banner_view.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // A page can be instantiated again after destroyItem, so the grid is rewired each time.
        // The decoration count check keeps a reused view from getting a second decoration.
        RecyclerView recyclerView = banner_view.get(position).findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, num));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new FullVerGLRVDecoration(
                    context,
                    context.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin),
                    R.color.white));
        }
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(new MyAdapter(banners.get(position).getItems()));

        container.addView(banner_view.get(position));

        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        return banner_view.get(position);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    class MyAdapter extends BaseQuickAdapter<ItemBean.Item, BaseViewHolder> {
        public MyAdapter(List<ItemBean.Item> data) {
            super(R.layout.item_navigation_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean.Item item) {
            // Type "0" shows the built-in add-app icon. Otherwise a non-null img_url is loaded
            // remotely, and a null one shows the no_data placeholder.
            if (item.getType().equals("0")) {
                helper.setImageResource(R.id.iv_img, R.mipmap.ic_add_app);
            } else if (item.getImg_url() != null) {
                Glide.with(mContext)
                        .load(ImageUtil.imgUrl(item.getImg_url()))
                        .error(R.mipmap.no_data)
                        .into(((ImageView) helper.getView(R.id.iv_img)));
            } else {
                helper.setImageResource(R.id.iv_img, R.mipmap.no_data);
            }
            helper.setText(R.id.tv_text, item.getMsg());

            // All six fields are passed through unchanged; this adapter does not act on the type
            // itself.
            helper.getView(R.id.cl_item).setOnClickListener(v ->
                    indexNavigationClickInterface.navOnClick(item.getType(), item.getData(), item.getMina_url(),
                            item.getMsg(), item.getDownload(), item.getUnion_type()));

        }
    }

}
