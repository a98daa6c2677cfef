/*
 * Gives typed access to fragment_blank's nine TextView children and its LinearLayout root. inflate
 * builds the view tree and bind looks up each child by id, from layout_play_time to yutube_bg. The
 * first id that is missing stops binding with an exception naming it. Because every child is typed
 * as TextView, changing one of these elements to another widget type also breaks binding, with a
 * ClassCastException at that lookup.
 */
package com.renrivio.appzappyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrivio.appzappyo.R;

/**
 * Holds the views of fragment_blank.
 */
public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id layout_play_time. As with every other child here, it is looked up as a
   * TextView.
   */
  @NonNull
  public final TextView layoutPlayTime;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView layout3;

  @NonNull
  public final TextView layout4;

  @NonNull
  public final TextView layout5;

  @NonNull
  public final TextView layoutCpx;

  @NonNull
  public final TextView telegram;

  @NonNull
  public final TextView instaBg;

  @NonNull
  public final TextView yutubeBg;

  /**
   * Takes the views in the same order bind finds them. bind calls this only after all nine lookups
   * succeed.
   */
  public FragmentBlankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutPlayTime,
      @NonNull TextView layout2,
      @NonNull TextView layout3,
      @NonNull TextView layout4,
      @NonNull TextView layout5,
      @NonNull TextView layoutCpx,
      @NonNull TextView telegram,
      @NonNull TextView instaBg,
      @NonNull TextView yutubeBg) {
    this.rootView = rootView;
    this.layoutPlayTime = layoutPlayTime;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutCpx = layoutCpx;
    this.telegram = telegram;
    this.instaBg = instaBg;
    this.yutubeBg = yutubeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path below can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.layout_play_time;
      // The generic lookup's result is cast to TextView on assignment, so a non-TextView with this
      // id throws ClassCastException here instead of reaching the null check.
      TextView layoutPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayTime == null) {
        break missingId;
      }

      id = R.id.layout2;
      TextView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      TextView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      TextView layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      TextView layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_cpx;
      TextView layoutCpx = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpx == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.insta_bg;
      TextView instaBg = ViewBindings.findChildViewById(rootView, id);
      if (instaBg == null) {
        break missingId;
      }

      // Last of the nine lookups. If only this id is absent, all eight before it succeed and the
      // message names yutube_bg.
      id = R.id.yutube_bg;
      TextView yutubeBg = ViewBindings.findChildViewById(rootView, id);
      if (yutubeBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentBlankBinding((LinearLayout) rootView, layoutPlayTime, layout2, layout3, layout4, layout5, layoutCpx, telegram, instaBg, yutubeBg);
    }
    // Reached only through a break, with id pointing at the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
