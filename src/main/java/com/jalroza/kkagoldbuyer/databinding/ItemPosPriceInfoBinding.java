/*
 * Gives typed access to the item_pos_price_info layout: a LinearLayout root with three TextViews
 * for name, price and quantity. Inflation and binding both end in bind, which resolves each view
 * in a fixed order and builds the holder only when all three exist.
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

public final class ItemPosPriceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPosItemProductName;

  @NonNull
  public final TextView tvPosItemProductPrice;

  @NonNull
  public final TextView tvPosItemQty;

  private ItemPosPriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPosItemProductName, @NonNull TextView tvPosItemProductPrice,
      @NonNull TextView tvPosItemQty) {
    this.rootView = rootView;
    this.tvPosItemProductName = tvPosItemProductName;
    this.tvPosItemProductPrice = tvPosItemProductPrice;
    this.tvPosItemQty = tvPosItemQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root. addView does the attaching, so the
    // binding always wraps the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.item_pos_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosPriceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set to the missing view. For example, if the price view is absent, the name lookup
    // succeeds, id becomes tv_pos_item_product_price, and the quantity lookup never runs.
    missingId: {
      id = R.id.tv_pos_item_product_name;
      TextView tvPosItemProductName = rootView.findViewById(id);
      if (tvPosItemProductName == null) {
        break missingId;
      }

      id = R.id.tv_pos_item_product_price;
      TextView tvPosItemProductPrice = rootView.findViewById(id);
      if (tvPosItemProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_pos_item_qty;
      TextView tvPosItemQty = rootView.findViewById(id);
      if (tvPosItemQty == null) {
        break missingId;
      }

      return new ItemPosPriceInfoBinding((LinearLayout) rootView, tvPosItemProductName,
          tvPosItemProductPrice, tvPosItemQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
