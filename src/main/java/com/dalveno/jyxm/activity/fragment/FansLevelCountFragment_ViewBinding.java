/*
 * Assigns the 39 view fields of FansLevelCountFragment from a given root view and clears them on
 * unbind. Unlike the activity bindings, it has only the two-argument constructor, so the caller
 * must supply the fragment's inflated root. Every lookup searches only beneath that root. unbind
 * may run once: it drops the target and nulls each field in binding order, and a second call
 * throws.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class FansLevelCountFragment_ViewBinding implements Unbinder {
  private FansLevelCountFragment target;

  /**
   * The fields are filled only here, so the fragment's init and loadData, which read them, depend
   * on this having run first.
   */
  @UiThread
  public FansLevelCountFragment_ViewBinding(FansLevelCountFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing under source or the view has another type, naming
    // the field from the quoted text, so the layout must contain all 39 ids. A throw partway
    // through leaves the earlier fields set and the later ones unassigned.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", ImageView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_layout2, "field 'clLayout2'", ConstraintLayout.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.clLayout3 = Utils.findRequiredViewAsType(source, R.id.cl_layout3, "field 'clLayout3'", ConstraintLayout.class);
    target.tvMoney5 = Utils.findRequiredViewAsType(source, R.id.tv_money5, "field 'tvMoney5'", TextView.class);
    target.clLayout4 = Utils.findRequiredViewAsType(source, R.id.cl_layout4, "field 'clLayout4'", ConstraintLayout.class);
    target.tvMoney6 = Utils.findRequiredViewAsType(source, R.id.tv_money6, "field 'tvMoney6'", TextView.class);
    target.clLayout5 = Utils.findRequiredViewAsType(source, R.id.cl_layout5, "field 'clLayout5'", ConstraintLayout.class);
    target.tvMoney7 = Utils.findRequiredViewAsType(source, R.id.tv_money7, "field 'tvMoney7'", TextView.class);
    target.clLayout6 = Utils.findRequiredViewAsType(source, R.id.cl_layout6, "field 'clLayout6'", ConstraintLayout.class);
    // clLayout and llLayout are bound by id like the rest; a type mismatch between the layout and
    // the declared field type fails here, not later.
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", ImageView.class);
    target.tvMoney8 = Utils.findRequiredViewAsType(source, R.id.tv_money8, "field 'tvMoney8'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", ImageView.class);
    target.line7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'line7'", ImageView.class);
    target.line8 = Utils.findRequiredViewAsType(source, R.id.line8, "field 'line8'", ImageView.class);
    target.tvMoney11 = Utils.findRequiredViewAsType(source, R.id.tv_money11, "field 'tvMoney11'", TextView.class);
    target.clLayout10 = Utils.findRequiredViewAsType(source, R.id.cl_layout10, "field 'clLayout10'", ConstraintLayout.class);
    target.tvMoney10 = Utils.findRequiredViewAsType(source, R.id.tv_money10, "field 'tvMoney10'", TextView.class);
    target.clLayout9 = Utils.findRequiredViewAsType(source, R.id.cl_layout9, "field 'clLayout9'", ConstraintLayout.class);
    target.tvMoney9 = Utils.findRequiredViewAsType(source, R.id.tv_money9, "field 'tvMoney9'", TextView.class);
    target.clLayout8 = Utils.findRequiredViewAsType(source, R.id.cl_layout8, "field 'clLayout8'", ConstraintLayout.class);
    // clLayout7 is the container that loadData shows or hides by the reply's display flag.
    target.clLayout7 = Utils.findRequiredViewAsType(source, R.id.cl_layout7, "field 'clLayout7'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansLevelCountFragment target = this.target;
    // Makes unbind single-use: the first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no views, so anything that touches them, such as
    // the reply handler in loadData, must run before unbind or it finds the fields null.
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.tvMoney1 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.tvMoney2 = null;
    target.clLayout1 = null;
    target.tvMoney3 = null;
    target.clLayout2 = null;
    target.tvMoney4 = null;
    target.clLayout3 = null;
    target.tvMoney5 = null;
    target.clLayout4 = null;
    target.tvMoney6 = null;
    target.clLayout5 = null;
    target.tvMoney7 = null;
    target.clLayout6 = null;
    target.clLayout = null;
    target.recyclerView = null;
    target.llLayout = null;
    target.tvName = null;
    target.tv = null;
    target.line5 = null;
    target.tvMoney8 = null;
    target.tv1 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.tvMoney11 = null;
    target.clLayout10 = null;
    target.tvMoney10 = null;
    target.clLayout9 = null;
    target.tvMoney9 = null;
    target.clLayout8 = null;
    target.clLayout7 = null;
  }
}
