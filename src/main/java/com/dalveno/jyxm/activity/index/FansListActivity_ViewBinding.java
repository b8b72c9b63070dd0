/*
 * Looks up the three views that FansListActivity marks with @BindView, assigns them to its fields,
 * and clears those fields again on unbind.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class FansListActivity_ViewBinding implements Unbinder {

    private FansListActivity target;

    public FansListActivity_ViewBinding(FansListActivity target) {
        // The window's decor view is the root that the views are searched under.
        this(target, target.getWindow().getDecorView());
    }

    public FansListActivity_ViewBinding(FansListActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup fail at once instead of
        // leaving a null field.
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewType'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FansListActivity target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerViewType = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
