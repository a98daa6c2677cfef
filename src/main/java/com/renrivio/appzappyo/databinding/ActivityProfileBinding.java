/*
 * Gives typed access to the views of the activity_profile layout. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by id and stores the children, with the
 * root, in final fields. A layout edit that drops one of these ids, or gives it a different widget
 * type, fails at binding time, not later as a null view.
 */
package com.renrivio.appzappyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrivio.appzappyo.R;

/**
 * Holds the views of activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view. getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView logout;

  /**
   * Stores the views exactly as given. bind passes only views it has already checked for null.
   */
  public ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView back,
      @NonNull ImageView image1,
      @NonNull TextView text2,
      @NonNull TextView email,
      @NonNull TextView share,
      @NonNull TextView help,
      @NonNull TextView logout) {
    this.rootView = rootView;
    this.back = back;
    this.image1 = image1;
    this.text2 = text2;
    this.email = email;
    this.share = share;
    this.help = help;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only shapes the layout
    // params. When attachToParent is true the view is added below, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // here.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, back, image1, text2, email, share, help, logout);
    }
    // Reached only through a break. With back present but image1 absent, for example, id holds
    // R.id.image1 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
