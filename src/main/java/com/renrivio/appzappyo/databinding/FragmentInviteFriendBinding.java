/*
 * Gives typed access to fragment_invite_friend's six TextView children and its LinearLayout root.
 * Both inflate overloads end in bind. bind looks up share, refer_code, button1 and three step
 * texts in that order. It returns a full binding, or throws naming the first id not found, so a
 * layout change that drops one of them surfaces as soon as the fragment binds.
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
 * Holds the views of fragment_invite_friend.
 */
public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView referCode;

  /**
   * Although named button1, this is looked up and typed as a TextView, so the layout element must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView step3Text;

  /**
   * Stores the views in lookup order. bind guarantees that none are null.
   */
  public FragmentInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView share,
      @NonNull TextView referCode,
      @NonNull TextView button1,
      @NonNull TextView step1Text,
      @NonNull TextView step2Text,
      @NonNull TextView step3Text) {
    this.rootView = rootView;
    this.share = share;
    this.referCode = referCode;
    this.button1 = button1;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view is added by hand only when requested. A null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the throw, carrying the failing id.
    missingId: {
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This id, refer_code, also appears in activity_update. Here it is bound as a TextView,
      // because each layout's binding resolves ids inside its own root only.
      id = R.id.refer_code;
      TextView referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.step_1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step_3_text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout or this cast throws.
      return new FragmentInviteFriendBinding((LinearLayout) rootView, share, referCode, button1, step1Text, step2Text, step3Text);
    }
    // If step_2_text were missing, for example, share through step_1_text would succeed and the
    // message would name step_2_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
