/*
 * Binds the related-product row layout, rooted at a ConstraintLayout, to a product image, a
 * FrameLayout and four text views. inflate produces the view tree and calls bind, which checks
 * each id in turn. If a view is missing, bind throws a NullPointerException naming the first
 * missing id. Otherwise it passes the found views to the private constructor, which stores them in
 * final fields. getRoot returns the same view that was passed to bind.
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

public final class RowRelatedProductItemViewBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductByRC;

  /**
   * Looked up as a FrameLayout. A view of another type under this id makes the assignment in bind
   * throw ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView tvProductCostByRC;

  @NonNull
  public final TextView tvProductNameByRC;

  /**
   * Uses the same R.id.tvPromotePercent constant as the product row binding. Each binding searches
   * only its own root, so the two rows do not pick up each other's view.
   */
  @NonNull
  public final TextView tvPromotePercent;

  @NonNull
  public final TextView tvPromotionPriceByRC;

  private RowRelatedProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductByRC, @NonNull FrameLayout mainLayout,
      @NonNull TextView tvProductCostByRC, @NonNull TextView tvProductNameByRC,
      @NonNull TextView tvPromotePercent, @NonNull TextView tvPromotionPriceByRC) {
    this.rootView = rootView;
    this.imgProductByRC = imgProductByRC;
    this.mainLayout = mainLayout;
    this.tvProductCostByRC = tvProductCostByRC;
    this.tvProductNameByRC = tvProductNameByRC;
    this.tvPromotePercent = tvPromotePercent;
    this.tvPromotionPriceByRC = tvPromotionPriceByRC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the row; attaching, if requested, is done
    // by addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_related_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedProductItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Each id is recorded before its lookup so the failure message after the block can name it.
      id = R.id.imgProductByRC;
      ImageView imgProductByRC = rootView.findViewById(id);
      if (imgProductByRC == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvProductCostByRC;
      TextView tvProductCostByRC = rootView.findViewById(id);
      if (tvProductCostByRC == null) {
        break missingId;
      }

      id = R.id.tvProductNameByRC;
      TextView tvProductNameByRC = rootView.findViewById(id);
      if (tvProductNameByRC == null) {
        break missingId;
      }

      id = R.id.tvPromotePercent;
      TextView tvPromotePercent = rootView.findViewById(id);
      if (tvPromotePercent == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceByRC;
      TextView tvPromotionPriceByRC = rootView.findViewById(id);
      if (tvPromotionPriceByRC == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast means rootView must
      // be the layout's top ConstraintLayout.
      return new RowRelatedProductItemViewBinding((ConstraintLayout) rootView, imgProductByRC,
          mainLayout, tvProductCostByRC, tvProductNameByRC, tvPromotePercent,
          tvPromotionPriceByRC);
    }
    // id is the first id, in lookup order, whose view was not found. getResourceName turns it into
    // a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
