/*
 * Gives typed access to activity_update's views: two EditText fields and a Button under a
 * LinearLayout root. inflate creates the tree and bind resolves upi_id, refer_code and button2 in
 * that order. bind throws with the name of the first one missing, so callers never receive a
 * binding with a null view.
 */
package com.renrivio.appzappyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrivio.appzappyo.R;

/**
 * Holds the views of activity_update.
 */
public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id upi_id, converted to camel case.
   */
  @NonNull
  public final EditText upiId;

  @NonNull
  public final EditText referCode;

  /**
   * Looked up as a Button, so the element with id button2 must be a Button or a subclass of it.
   */
  @NonNull
  public final Button button2;

  public ActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText upiId,
      @NonNull EditText referCode,
      @NonNull Button button2) {
    this.rootView = rootView;
    this.upiId = upiId;
    this.referCode = referCode;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added manually when requested. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id naming the view that was missing.
    missingId: {
      id = R.id.upi_id;
      EditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      id = R.id.refer_code;
      EditText referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Every view was found. The root must also be a LinearLayout for this cast.
      return new ActivityUpdateBinding((LinearLayout) rootView, upiId, referCode, button2);
    }
    // Reached only through a break. If refer_code were absent, for example, the message would name
    // refer_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
