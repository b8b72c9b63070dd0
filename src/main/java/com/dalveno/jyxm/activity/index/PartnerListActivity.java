/*
 * Shows a row of tabs whose labels come from configuration entries, with one fragment per tab in
 * the same container. init builds the labels from JYXMConfig, creates the fragments for the first
 * three tabs up front with the intent's "data" extra, and leaves only the first one visible. A tab
 * click updates the paging fields and moves the highlight in MyAdapter by changing its position
 * and redrawing. It then switches the visible fragment through chooseFragment. The fragments array
 * and the adapter's position are the shared state that ties tab order to fragment order.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.FansListFragment;
import com.dalveno.jyxm.activity.fragment.PartnerListFragment;
import com.dalveno.jyxm.bean.FansListEntity;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

/********************************************************************************************************************
 * <p>
 * 伙伴列表  界面UI
 ***********************************************************************************************************************/
public class PartnerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned from these ids by PartnerListActivity_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private MyAdapter myAdapter;

    private List<FansListEntity.DataBeanX.DataBean> dataBeans;
    /**
     * isFirst and page are reset on every tab click: isFirst becomes false and page goes back to
     * 1.
     */
    private boolean isFirst = true;
    private int page = 1;
    private int page_count = 1;
    /**
     * Selected tab as a string ("0", "1" or "2"), written by onItemChildClick; it starts as "1".
     */
    private String type = "1";

    @Override
    public String setTopTitle() {
        // Scans every config entry, so the last entry named PARTNER_NAME wins; with no such entry
        // the title is an empty string.
        String s = "";
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                s = JYXMConfig.configEntity.getData().get(i).getValue() + "列表";
            }
        }
        return s;
    }

    @Override
    public void init() {
        loadAgain();

        // The status bar and toolbar get the same colour resource, which MyAdapter also uses to
        // mark the selected tab.
        MyUtil.setWindowStatusBarColor(activity, R.color.special_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.special_title_bg));


        // Three columns, so three tab labels sit in one row; a fourth label would wrap onto a
        // second row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        // Labels are appended in three separate passes, so their order is partner, fans, salesman
        // whatever the entry order in the config. Each matching entry adds one label, so a missing
        // name shifts later labels down and a repeated name adds another tab.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                list.add(JYXMConfig.configEntity.getData().get(i).getValue() + "审核");
            }
        }
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                list.add(JYXMConfig.configEntity.getData().get(i).getValue() + "列表");
            }
        }
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("SALESMAN_NAME")) {
                list.add(JYXMConfig.configEntity.getData().get(i).getValue() + "列表");
            }
        }


        myAdapter = new MyAdapter(list);
        recyclerView.setAdapter(myAdapter);
        // Clicks on the child view registered in convert arrive in onItemChildClick with the tab's
        // adapter position.
        myAdapter.setOnItemChildClickListener(PartnerListActivity.this);


        // One slot per tab. Every fragment is created and added here up front (all but the first
        // hidden), and a slot past index 2 stays null.
        fragments = new Fragment[list.size()];
        // Index 0 gets a PartnerListFragment; indexes 1 and 2 get a FansListFragment with the
        // index passed as a string, e.g. "2" for the third tab. Those two are added and then
        // hidden at once, so only the first tab's fragment shows.
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    fragments[i] = PartnerListFragment.getInstance(getIntent().getStringExtra("data"));
                    addFragment(R.id.ll_layout, fragments[i]);
                    break;
                case 1:
                case 2:
                    fragments[i] = FansListFragment.getInstance(getIntent().getStringExtra("data"), i + "");
                    addFragment(R.id.ll_layout, fragments[i]);
                    getSupportFragmentManager().beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
                    break;
            }
        }


        loadData();
    }


    /**
     * Tab strip adapter: position holds the selected tab, and convert colours each row against it.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Starts at 0 to match the fragment left visible in init.
         */
        private int position = 0;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public MyAdapter(List<String> data) {
            super(R.layout.item_fans_title, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);

            TextView textView = helper.getView(R.id.tv_text);
            View view = helper.getView(R.id.line);
            // Compared with the layout position each time a row is bound, so notifyDataSetChanged
            // after setPosition is what moves the highlight. For example, after a click on tab 2,
            // row 2 gets special_title_bg text and line, while rows 0 and 1 revert to money_bg
            // text with a white line.
            if (getPosition() == helper.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }


            // Registers cl_item as a child click target; without it onItemChildClick would not
            // fire for this row.
            helper.addOnClickListener(R.id.cl_item);


        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_partner_list;
    }


    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }


    /**
     * One fragment per tab label, indexed like the adapter list and filled in init.
     */
    private Fragment[] fragments;

    @Override
    public void loadData() {
    }

    /**
     * Passes the whole array to hideAllFragment, then either creates and adds the fragment when
     * its slot is null or shows the existing one. Because init already fills slots 0 to 2, the
     * show branch is the usual path.
     */
    private void chooseFragment(int position) {
        hideAllFragment(fragments);
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = PartnerListFragment.getInstance(getIntent().getStringExtra("data"));
                    addFragment(R.id.ll_layout, fragments[position]);
                    break;
                case 1:
                case 2:
                    fragments[position] = FansListFragment.getInstance(getIntent().getStringExtra("data"), position + "");
                    addFragment(R.id.ll_layout, fragments[position]);
                    break;
            }
        } else {
            getSupportFragmentManager().beginTransaction().show(fragments[position]).commitAllowingStateLoss();
        }
    }

    /**
     * Position 0, 1 or 2 sets type to the same digit and resets page to 1; any other position
     * leaves them unchanged. The adapter is updated before chooseFragment, so the highlight and
     * the visible fragment change on the same click.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                type = "0";
                isFirst = false;
                page = 1;
                break;
            case 1:
                type = "1";
                isFirst = false;
                page = 1;
                break;
            case 2:
                type = "2";
                isFirst = false;
                page = 1;
                break;
        }
        loadData();
        myAdapter.setPosition(position);
        myAdapter.notifyDataSetChanged();
        chooseFragment(position);
    }
}
