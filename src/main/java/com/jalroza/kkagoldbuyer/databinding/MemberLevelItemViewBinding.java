/*
 * Gives typed access to the member_level_item_view layout: a LinearLayout root holding a plain
 * View and a TextView. Both inflate overloads end in bind, which looks up the two children in
 * order and builds the holder only when both exist.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class MemberLevelItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed only as View, so any view class in the layout satisfies the lookup, and
   * callers must cast to use subclass methods.
   */
  @NonNull
  public final View tabSelectedML;

  @NonNull
  public final TextView tvMemberLevel;

  private MemberLevelItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View tabSelectedML, @NonNull TextView tvMemberLevel) {
    this.rootView = rootView;
    this.tabSelectedML = tabSelectedML;
    this.tvMemberLevel = tvMemberLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLevelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLevelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the inflated root. If attachment is asked for, it
    // follows through addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.member_level_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLevelItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tabSelected_ML;
      View tabSelectedML = rootView.findViewById(id);
      if (tabSelectedML == null) {
        break missingId;
      }

      id = R.id.tv_MemberLevel;
      TextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      return new MemberLevelItemViewBinding((LinearLayout) rootView, tabSelectedML, tvMemberLevel);
    }
    // If tabSelected_ML is missing, tv_MemberLevel is never searched and the message names
    // tabSelected_ML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
