/*
 * Binds the row_match_product_item_view layout to typed fields: a product image, a FrameLayout
 * container and four texts for name, cost, promotion price and percent. inflate builds the tree
 * and passes its root to bind. bind resolves the six children by id in order and stops at the
 * first one that is missing, with a NullPointerException that names it. When all six are found,
 * the returned object holds final references that stay valid for as long as that tree is in use.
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

public final class RowMatchProductItemViewBinding implements ViewBinding {
  /**
   * Root of the row; private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductByTag;

  /**
   * The container view is a FrameLayout, so children placed in it stack on top of each other.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView tvProductCostbyTag;

  @NonNull
  public final TextView tvProductNamebyTag;

  @NonNull
  public final TextView tvPromotePercent;

  @NonNull
  public final TextView tvPromotionPriceByTag;

  /**
   * Private, so an instance always holds six non-null views checked by bind.
   */
  private RowMatchProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductByTag, @NonNull FrameLayout mainLayout,
      @NonNull TextView tvProductCostbyTag, @NonNull TextView tvProductNamebyTag,
      @NonNull TextView tvPromotePercent, @NonNull TextView tvPromotionPriceByTag) {
    this.rootView = rootView;
    this.imgProductByTag = imgProductByTag;
    this.mainLayout = mainLayout;
    this.tvProductCostbyTag = tvProductCostbyTag;
    this.tvProductNamebyTag = tvProductNamebyTag;
    this.tvPromotePercent = tvPromotePercent;
    this.tvPromotionPriceByTag = tvPromotionPriceByTag;
  }

  /**
   * Returns the ConstraintLayout root without making callers cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static RowMatchProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.row_match_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchProductItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Stops at the first missing view: if mainLayout is absent, the later text views are never
    // looked up.
    missingId: {
      id = R.id.imgProductByTag;
      ImageView imgProductByTag = rootView.findViewById(id);
      if (imgProductByTag == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvProductCostbyTag;
      TextView tvProductCostbyTag = rootView.findViewById(id);
      if (tvProductCostbyTag == null) {
        break missingId;
      }

      id = R.id.tvProductNamebyTag;
      TextView tvProductNamebyTag = rootView.findViewById(id);
      if (tvProductNamebyTag == null) {
        break missingId;
      }

      // tvPromotePercent is also used by the popular item row. findViewById searches only within
      // rootView, so sharing the name across layouts does not clash.
      id = R.id.tvPromotePercent;
      TextView tvPromotePercent = rootView.findViewById(id);
      if (tvPromotePercent == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceByTag;
      TextView tvPromotionPriceByTag = rootView.findViewById(id);
      if (tvPromotionPriceByTag == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new RowMatchProductItemViewBinding((ConstraintLayout) rootView, imgProductByTag,
          mainLayout, tvProductCostbyTag, tvProductNamebyTag, tvPromotePercent,
          tvPromotionPriceByTag);
    }
    // getResourceName gives the full name for the message, such as
    // com.jalroza.kkagoldbuyer:id/mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, and the message is the fixed prefix plus the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
