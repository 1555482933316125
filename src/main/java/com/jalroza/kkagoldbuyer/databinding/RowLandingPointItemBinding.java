/*
 * Binds the seven child views of row_landing_point_item, one ImageView and six TextViews, under a
 * ConstraintLayout root. The two inflate overloads create the layout and delegate to bind. bind
 * finds each id in turn and passes the results to the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException naming it, so a returned instance
 * never holds a null field.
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

/**
 * Implements ViewBinding so code that only knows the interface can reach the root through getRoot.
 * Every view field is final and set once, in the constructor.
 */
public final class RowLandingPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointItem;

  @NonNull
  public final TextView tvEqualityPoints;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvPromoteRewardAmount;

  @NonNull
  public final TextView tvRewardItemName;

  @NonNull
  public final TextView tvRewardPercent;

  @NonNull
  public final TextView tvRewardValidateDate;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private RowLandingPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointItem, @NonNull TextView tvEqualityPoints,
      @NonNull TextView tvProductPrice, @NonNull TextView tvPromoteRewardAmount,
      @NonNull TextView tvRewardItemName, @NonNull TextView tvRewardPercent,
      @NonNull TextView tvRewardValidateDate) {
    this.rootView = rootView;
    this.ivPointItem = ivPointItem;
    this.tvEqualityPoints = tvEqualityPoints;
    this.tvProductPrice = tvProductPrice;
    this.tvPromoteRewardAmount = tvPromoteRewardAmount;
    this.tvRewardItemName = tvRewardItemName;
    this.tvRewardPercent = tvRewardPercent;
    this.tvRewardValidateDate = tvRewardValidateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until a
   * caller adds it.
   */
  @NonNull
  public static RowLandingPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true, the root
   * is added by hand, so the parent must then be non-null.
   */
  @NonNull
  public static RowLandingPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_landing_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingPointItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched,
    // which skips the constructor call.
    missingId: {
      id = R.id.ivPointItem;
      @NonNull ImageView ivPointItem = rootView.findViewById(id);
      if (ivPointItem == null) {
        break missingId;
      }

      id = R.id.tvEqualityPoints;
      @NonNull TextView tvEqualityPoints = rootView.findViewById(id);
      if (tvEqualityPoints == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      @NonNull TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvPromoteRewardAmount;
      @NonNull TextView tvPromoteRewardAmount = rootView.findViewById(id);
      if (tvPromoteRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardItemName;
      @NonNull TextView tvRewardItemName = rootView.findViewById(id);
      if (tvRewardItemName == null) {
        break missingId;
      }

      id = R.id.tvRewardPercent;
      @NonNull TextView tvRewardPercent = rootView.findViewById(id);
      if (tvRewardPercent == null) {
        break missingId;
      }

      id = R.id.tvRewardValidateDate;
      @NonNull TextView tvRewardValidateDate = rootView.findViewById(id);
      if (tvRewardValidateDate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new RowLandingPointItemBinding((ConstraintLayout) rootView, ivPointItem,
          tvEqualityPoints, tvProductPrice, tvPromoteRewardAmount, tvRewardItemName,
          tvRewardPercent, tvRewardValidateDate);
    }
    // For example, if the first five views are found but tvRewardPercent is not, id is
    // R.id.tvRewardPercent here, tvRewardValidateDate is never searched, and the message ends in
    // :id/tvRewardPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
