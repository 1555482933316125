/*
 * Binds the row_landing_promo_item layout to typed fields for a promotion row: its image, name,
 * promotion price, original price, percent text and a FrameLayout container. inflate creates the
 * tree and hands it to bind. bind finds all six children by id, stops at the first one that is
 * missing and throws with that id's name. When all six are found it returns an object holding
 * final references to them.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowLandingPromoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final FrameLayout promoMainLayout;

  @NonNull
  public final TextView tvOriginalItemPrice;

  @NonNull
  public final TextView tvPromoItemPrice;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final TextView tvPromoPercent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RowLandingPromoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromotion, @NonNull FrameLayout promoMainLayout,
      @NonNull TextView tvOriginalItemPrice, @NonNull TextView tvPromoItemPrice,
      @NonNull TextView tvPromoName, @NonNull TextView tvPromoPercent) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.promoMainLayout = promoMainLayout;
    this.tvOriginalItemPrice = tvOriginalItemPrice;
    this.tvPromoItemPrice = tvPromoItemPrice;
    this.tvPromoName = tvPromoName;
    this.tvPromoPercent = tvPromoPercent;
  }

  /**
   * Typed as ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build params from.
   */
  @NonNull
  public static RowLandingPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLandingPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent to the inflater only for layout params; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_landing_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingPromoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order: if both tvPromoName and tvPromoPercent are missing, only
    // tvPromoName is reported.
    missingId: {
      id = R.id.ivPromotion;
      ImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) {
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

      id = R.id.tvPromoItemPrice;
      TextView tvPromoItemPrice = rootView.findViewById(id);
      if (tvPromoItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      TextView tvPromoName = rootView.findViewById(id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tvPromoPercent;
      TextView tvPromoPercent = rootView.findViewById(id);
      if (tvPromoPercent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RowLandingPromoItemBinding((ConstraintLayout) rootView, ivPromotion,
          promoMainLayout, tvOriginalItemPrice, tvPromoItemPrice, tvPromoName, tvPromoPercent);
    }
    // Turns the numeric id into its package:id/name form for the message, for example one ending
    // in id/tvPromoPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
