/*
 * Gives typed access to the fragment_wallet_ layout: three TextView children and a RecyclerView
 * under a LinearLayout root. inflate builds the tree and bind resolves each child by id in field
 * order. Binding stops with an exception naming the first absent id, so callers either get every
 * view or get nothing.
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
 * Holds the views of fragment_wallet_.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The root of fragment_wallet_. The class name drops that layout name's trailing underscore.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final RecyclerView recycler;

  public FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text2,
      @NonNull TextView rs,
      @NonNull TextView layout2,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.text2 = text2;
    this.rs = rs;
    this.layout2 = layout2;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the single throw below, with id already set.
    missingId: {
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.layout2;
      TextView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The id recycler must mark a RecyclerView here, or the assignment throws
      // ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, text2, rs, layout2, recycler);
    }
    // The name reported is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
