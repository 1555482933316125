/*
 * Binds the seven child views of row_landing_each_category_item, a FrameLayout, an ImageView, a
 * nested ConstraintLayout and four TextViews, beneath a ConstraintLayout root. Both inflate
 * overloads end in bind. bind searches the ids in a fixed order and passes all the views it finds
 * to the private constructor. The first id not found stops the search and is reported by name in a
 * NullPointerException. The ids layout_price and tvOriginalItemPrice are the same app-wide R.id
 * constants that RowLandingNewItemBinding looks up, each within its own root.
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

public final class RowLandingEachCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final ImageView ivItem;

  /**
   * Has the same class as the root but is a separate child, found under R.id.layout_price.
   */
  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvOriginalItemPrice;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private RowLandingEachCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imgLayout, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout layoutPrice, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvOriginalItemPrice,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.ivItem = ivItem;
    this.layoutPrice = layoutPrice;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOriginalItemPrice = tvOriginalItemPrice;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandingEachCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and then adds the root itself when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static RowLandingEachCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_landing_each_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingEachCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id just searched; when
    // all lookups succeed, the return leaves first.
    missingId: {
      id = R.id.imgLayout;
      @NonNull FrameLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.ivItem;
      @NonNull ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.layout_price;
      @NonNull ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      @NonNull TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      @NonNull TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemPrice;
      @NonNull TextView tvOriginalItemPrice = rootView.findViewById(id);
      if (tvOriginalItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      @NonNull TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new RowLandingEachCategoryItemBinding((ConstraintLayout) rootView, imgLayout, ivItem,
          layoutPrice, tvItemName, tvItemPrice, tvOriginalItemPrice, tvPercent);
    }
    // For example, if only tvPercent is absent, six lookups succeed, id is R.id.tvPercent when the
    // block is left, and its entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
