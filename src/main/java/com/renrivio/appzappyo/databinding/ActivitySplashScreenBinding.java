/*
 * Gives typed access to the activity_splash_screen layout, which exposes only its LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks for null and wraps the root
 * without any child lookups.
 */
package com.renrivio.appzappyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrivio.appzappyo.R;

/**
 * Holds the views of activity_splash_screen.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps the root as the binding's only view.
   */
  public ActivitySplashScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding null. The NPE message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child ids are required. Only the root's type is checked, by this cast.
    return new ActivitySplashScreenBinding((LinearLayout) rootView);
  }
}
