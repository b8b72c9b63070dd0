/*
 * Looks up the activity's three required views in a source view, assigns them to its fields, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the source.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class CashManagerActivity_ViewBinding implements Unbinder {
    private CashManagerActivity target;

    public CashManagerActivity_ViewBinding(CashManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CashManagerActivity_ViewBinding(CashManagerActivity target, View source) {
        this.target = target;

        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewType'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CashManagerActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewType = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
