/*
 * Gives typed access to the views of activity_redeem: back, recycler and nodata under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks the three ids in order and
 * stops at the first one missing, throwing with its resource name instead of returning a partly
 * filled binding.
 */
package com.renrivio.appzappyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrivio.appzappyo.R;

/**
 * Holds the views of activity_redeem.
 */
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Looked up as RecyclerView, so the layout element with id recycler must be a RecyclerView or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView nodata;

  public ActivityRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView back,
      @NonNull RecyclerView recycler,
      @NonNull TextView nodata) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout or this cast throws.
      return new ActivityRedeemBinding((LinearLayout) rootView, back, recycler, nodata);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
