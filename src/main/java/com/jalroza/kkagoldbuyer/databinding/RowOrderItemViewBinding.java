/*
 * Binds the row_order_item_view layout, whose root is a RelativeLayout, to seven typed views: two
 * images, two layout groups and texts for name, original price and SKU value. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in order and returns the binding
 * only when all seven are present. Otherwise it throws with the name of the first missing id.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView ivRemarkProduct;

  @NonNull
  public final LinearLayout layoutMsgAndDelete;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSkuValue;

  /**
   * Private, so the only instances are those from bind, which guarantees every argument is
   * non-null.
   */
  private RowOrderItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
      @NonNull ImageView ivRemarkProduct, @NonNull LinearLayout layoutMsgAndDelete,
      @NonNull RelativeLayout layoutName, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSkuValue) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.ivRemarkProduct = ivRemarkProduct;
    this.layoutMsgAndDelete = layoutMsgAndDelete;
    this.layoutName = layoutName;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSkuValue = tvSkuValue;
  }

  /**
   * Returns the root as a RelativeLayout, the same type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.row_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow field order: if both layoutName and tvSkuValue are missing, only layoutName is
    // reported.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.ivRemarkProduct;
      ImageView ivRemarkProduct = rootView.findViewById(id);
      if (ivRemarkProduct == null) {
        break missingId;
      }

      id = R.id.layoutMsgAndDelete;
      LinearLayout layoutMsgAndDelete = rootView.findViewById(id);
      if (layoutMsgAndDelete == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      // The id is tv_name in snake case while the field is tvName, so an error names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuValue;
      TextView tvSkuValue = rootView.findViewById(id);
      if (tvSkuValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new RowOrderItemViewBinding((RelativeLayout) rootView, imgItem, ivRemarkProduct,
          layoutMsgAndDelete, layoutName, tvName, tvOriginalPrice, tvSkuValue);
    }
    // getResourceName gives the package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
