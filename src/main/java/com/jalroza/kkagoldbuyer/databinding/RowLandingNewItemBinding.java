/*
 * Binds the seven child views of row_landing_new_item, an ImageView, a nested ConstraintLayout, a
 * FrameLayout and four TextViews, under a ConstraintLayout root. Both inflate overloads create the
 * layout and hand the root to bind. bind looks the ids up in a fixed order and builds the instance
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 * It shares the layout_price and tvOriginalItemPrice ids with RowLandingEachCategoryItemBinding,
 * and each lookup searches only the root it is given.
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

public final class RowLandingNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewItem;

  /**
   * Has the same class as the root but is a separate child, found under R.id.layout_price.
   */
  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final FrameLayout newItemLayout;

  @NonNull
  public final TextView tvNewItemName;

  @NonNull
  public final TextView tvNewItemPrice;

  @NonNull
  public final TextView tvOriginalItemPrice;

  @NonNull
  public final TextView tvPercentNew;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private RowLandingNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewItem, @NonNull ConstraintLayout layoutPrice,
      @NonNull FrameLayout newItemLayout, @NonNull TextView tvNewItemName,
      @NonNull TextView tvNewItemPrice, @NonNull TextView tvOriginalItemPrice,
      @NonNull TextView tvPercentNew) {
    this.rootView = rootView;
    this.ivNewItem = ivNewItem;
    this.layoutPrice = layoutPrice;
    this.newItemLayout = newItemLayout;
    this.tvNewItemName = tvNewItemName;
    this.tvNewItemPrice = tvNewItemPrice;
    this.tvOriginalItemPrice = tvOriginalItemPrice;
    this.tvPercentNew = tvPercentNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandingNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, but adds the root only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RowLandingNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_landing_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingNewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id just searched; when
    // all lookups succeed, the return leaves before the block ends.
    missingId: {
      id = R.id.ivNewItem;
      @NonNull ImageView ivNewItem = rootView.findViewById(id);
      if (ivNewItem == null) {
        break missingId;
      }

      id = R.id.layout_price;
      @NonNull ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.newItemLayout;
      @NonNull FrameLayout newItemLayout = rootView.findViewById(id);
      if (newItemLayout == null) {
        break missingId;
      }

      id = R.id.tvNewItemName;
      @NonNull TextView tvNewItemName = rootView.findViewById(id);
      if (tvNewItemName == null) {
        break missingId;
      }

      id = R.id.tvNewItemPrice;
      @NonNull TextView tvNewItemPrice = rootView.findViewById(id);
      if (tvNewItemPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemPrice;
      @NonNull TextView tvOriginalItemPrice = rootView.findViewById(id);
      if (tvOriginalItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentNew;
      @NonNull TextView tvPercentNew = rootView.findViewById(id);
      if (tvPercentNew == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, even when every child was
      // found.
      return new RowLandingNewItemBinding((ConstraintLayout) rootView, ivNewItem, layoutPrice,
          newItemLayout, tvNewItemName, tvNewItemPrice, tvOriginalItemPrice, tvPercentNew);
    }
    // For example, if ivNewItem and layout_price are found but newItemLayout is not, id is
    // R.id.newItemLayout here and the four TextView ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
