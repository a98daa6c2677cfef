/*
 * Binds the views of the dialog_usage_access layout to typed final fields: three shimmer
 * containers, two LinearLayouts used as buttons, a top bar, an image and a text view. inflate
 * builds the tree from the layout, optionally adds it to a parent, and passes the root to bind.
 * bind resolves eight required children by id in a fixed order and either returns a complete
 * binding or throws, naming the first one missing. The root itself is cast to ConstraintLayout and
 * kept as rootView.
 */
package io.melrafen.offerwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.melrafen.offerwall.R;

public final class DialogUsageAccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShimmerFrameLayout appLogoShimmer;

  /**
   * Typed as LinearLayout rather than a button class, so only View-level methods such as
   * setOnClickListener are available on it.
   */
  @NonNull
  public final LinearLayout btnAllowPermissions;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ShimmerFrameLayout shimmerMainLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerSortList;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTermsAndConditionsMessage;

  /**
   * Stores the already-resolved views without checking them; the non-null guarantee comes from
   * bind.
   */
  public DialogUsageAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ShimmerFrameLayout appLogoShimmer, @NonNull LinearLayout btnAllowPermissions,
      @NonNull LinearLayout btnClose, @NonNull ShimmerFrameLayout shimmerMainLayout,
      @NonNull ShimmerFrameLayout shimmerSortList, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvTermsAndConditionsMessage) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appLogoShimmer = appLogoShimmer;
    this.btnAllowPermissions = btnAllowPermissions;
    this.btnClose = btnClose;
    this.shimmerMainLayout = shimmerMainLayout;
    this.shimmerSortList = shimmerSortList;
    this.topBar = topBar;
    this.tvTermsAndConditionsMessage = tvTermsAndConditionsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root by hand if asked, so bind sees the dialog's
    // own root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_usage_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageAccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appLogoShimmer;
      ShimmerFrameLayout appLogoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (appLogoShimmer == null) {
        break missingId;
      }

      id = R.id.btnAllowPermissions;
      LinearLayout btnAllowPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermissions == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.shimmerMainLayout;
      ShimmerFrameLayout shimmerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMainLayout == null) {
        break missingId;
      }

      id = R.id.shimmerSortList;
      ShimmerFrameLayout shimmerSortList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSortList == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is found by id, so it is a nested ConstraintLayout distinct from the root.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsMessage;
      TextView tvTermsAndConditionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsMessage == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, even when every child was found.
      return new DialogUsageAccessBinding((ConstraintLayout) rootView, appCompatImageView,
          appLogoShimmer, btnAllowPermissions, btnClose, shimmerMainLayout, shimmerSortList,
          topBar, tvTermsAndConditionsMessage);
    }
    // id still holds the last value assigned before the break, which is the missing view's id; if
    // only tvTermsAndConditionsMessage is absent, the seven earlier lookups succeed and the
    // message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
