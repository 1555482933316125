/*
 * Binds the row_landing_popular_item layout to typed fields, so callers reach the item image,
 * name, price texts, promotion percent and their containers without looking them up. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up the eight child
 * views by id in a fixed order and creates the object only when every one is found. The first
 * missing view ends binding with a NullPointerException that names its id, and a root that is not
 * a ConstraintLayout fails at the cast. Every field is final, so a binding stays tied to the one
 * tree it was made from.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowLandingPopularItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopularItem;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final FrameLayout promoMainLayout;

  @NonNull
  public final TextView tvOriginalItemPrice;

  @NonNull
  public final TextView tvPopularItemName;

  @NonNull
  public final TextView tvPopularItemPrice;

  @NonNull
  public final TextView tvPromotePercent;

  /**
   * Private, so the only way to get an instance is bind, which passes in each reference only after
   * checking that it is non-null.
   */
  private RowLandingPopularItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopularItem, @NonNull ConstraintLayout layoutPrice,
      @NonNull LinearLayout promoLayout, @NonNull FrameLayout promoMainLayout,
      @NonNull TextView tvOriginalItemPrice, @NonNull TextView tvPopularItemName,
      @NonNull TextView tvPopularItemPrice, @NonNull TextView tvPromotePercent) {
    this.rootView = rootView;
    this.ivPopularItem = ivPopularItem;
    this.layoutPrice = layoutPrice;
    this.promoLayout = promoLayout;
    this.promoMainLayout = promoMainLayout;
    this.tvOriginalItemPrice = tvOriginalItemPrice;
    this.tvPopularItemName = tvPopularItemName;
    this.tvPopularItemPrice = tvPopularItemPrice;
    this.tvPromotePercent = tvPromotePercent;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares,
   * so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static RowLandingPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLandingPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.row_landing_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static RowLandingPopularItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in field order, so only the first absent one is reported: if layout_price
    // and promoLayout are both missing, the message names layout_price.
    missingId: {
      id = R.id.ivPopularItem;
      ImageView ivPopularItem = rootView.findViewById(id);
      if (ivPopularItem == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      LinearLayout promoLayout = rootView.findViewById(id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promoMainLayout;
      FrameLayout promoMainLayout = rootView.findViewById(id);
      if (promoMainLayout == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemPrice;
      TextView tvOriginalItemPrice = rootView.findViewById(id);
      if (tvOriginalItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPopularItemName;
      TextView tvPopularItemName = rootView.findViewById(id);
      if (tvPopularItemName == null) {
        break missingId;
      }

      id = R.id.tvPopularItemPrice;
      TextView tvPopularItemPrice = rootView.findViewById(id);
      if (tvPopularItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotePercent;
      TextView tvPromotePercent = rootView.findViewById(id);
      if (tvPromotePercent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all eight children exist.
      return new RowLandingPopularItemBinding((ConstraintLayout) rootView, ivPopularItem,
          layoutPrice, promoLayout, promoMainLayout, tvOriginalItemPrice, tvPopularItemName,
          tvPopularItemPrice, tvPromotePercent);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // com.jalroza.kkagoldbuyer:id/layout_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers need no try block; the message is the fixed prefix
    // joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
