/*
 * Gives typed access to the point_histroy_item_view layout: a ConstraintLayout root with an
 * ImageView and two TextViews. Both inflate overloads end in bind, which finds the three children
 * in order. It returns a holder only when all are present, and otherwise throws with the first
 * missing id.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class PointHistroyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMPHistory;

  @NonNull
  public final TextView tvMPHistoryDesc;

  @NonNull
  public final TextView tvPointReceiveDate;

  private PointHistroyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMPHistory, @NonNull TextView tvMPHistoryDesc,
      @NonNull TextView tvPointReceiveDate) {
    this.rootView = rootView;
    this.ivMPHistory = ivMPHistory;
    this.tvMPHistoryDesc = tvMPHistoryDesc;
    this.tvPointReceiveDate = tvPointReceiveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistroyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistroyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so bind always receives
    // the view it casts to ConstraintLayout. addView does the attaching.
    View root = inflater.inflate(R.layout.point_histroy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistroyItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Order matters only for the error: ivMPHistory is checked first, then tvMPHistoryDesc, then
    // tvPointReceiveDate, and the first null one ends the block.
    missingId: {
      id = R.id.ivMPHistory;
      ImageView ivMPHistory = rootView.findViewById(id);
      if (ivMPHistory == null) {
        break missingId;
      }

      id = R.id.tvMPHistoryDesc;
      TextView tvMPHistoryDesc = rootView.findViewById(id);
      if (tvMPHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvPointReceiveDate;
      TextView tvPointReceiveDate = rootView.findViewById(id);
      if (tvPointReceiveDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new PointHistroyItemViewBinding((ConstraintLayout) rootView, ivMPHistory,
          tvMPHistoryDesc, tvPointReceiveDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
