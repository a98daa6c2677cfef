/*
 * Binds the views of the activity_ad_jump_main layout to typed final fields so callers avoid
 * repeated lookups. inflate builds the view tree from the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind finds each required child by id and either returns a
 * complete binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, since bind casts it and also exposes it as main.
 */
package io.melrafen.offerwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melrafen.offerwall.R;

public final class ActivityMelraFenMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView melrafenWebView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton idBtnRetry;

  @NonNull
  public final LinearLayout layoutNoInternet;

  @NonNull
  public final AppCompatImageView loadingAnimation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Stores the already-resolved views without checking them; the guarantee that none is null comes
   * from bind.
   */
  public ActivityMelraFenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView melrafenWebView, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatButton idBtnRetry, @NonNull LinearLayout layoutNoInternet,
      @NonNull AppCompatImageView loadingAnimation, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.melrafenWebView = melrafenWebView;
    this.appCompatImageView = appCompatImageView;
    this.idBtnRetry = idBtnRetry;
    this.layoutNoInternet = layoutNoInternet;
    this.loadingAnimation = loadingAnimation;
    this.main = main;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelraFenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no parent-derived layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMelraFenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind receives the layout's
    // own root rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_jump_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelraFenMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.melrafenWebView;
      WebView melrafenWebView = ViewBindings.findChildViewById(rootView, id);
      if (melrafenWebView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.idBtnRetry;
      AppCompatButton idBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (idBtnRetry == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      LinearLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      AppCompatImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // main is not searched by id: it is the root itself cast to ConstraintLayout, so rootView
      // and main refer to the same view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ActivityMelraFenMainBinding((ConstraintLayout) rootView, melrafenWebView,
          appCompatImageView, idBtnRetry, layoutNoInternet, loadingAnimation, main, progressbar);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one; for example, if the web view and image view resolve but the retry button does not, the
    // message names idBtnRetry's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
