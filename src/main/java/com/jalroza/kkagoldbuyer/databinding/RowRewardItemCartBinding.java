/*
 * Binds the reward cart row, rooted at a RelativeLayout, to two image views, six text views and
 * one LinearLayout. Callers get an instance from inflate, or from bind on an existing root. bind
 * checks the nine ids in a fixed order and throws a NullPointerException naming the first one not
 * found. Otherwise it returns a holder whose final fields never change after construction.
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

public final class RowRewardItemCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind uses R.id.PlusSign with a capital first letter, so the id in the layout
   * must keep this exact case.
   */
  @NonNull
  public final TextView PlusSign;

  /**
   * Typed as ImageView, not Button, so the id must sit on an ImageView or a subclass; click
   * handling has to be attached by the caller.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView rewardItemCost;

  @NonNull
  public final TextView rewardItemOriginalCost;

  @NonNull
  public final TextView rewardItemPoint;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewProductDetail;

  /**
   * Private, so every instance comes from bind after all nine views were found non-null.
   */
  private RowRewardItemCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView PlusSign,
      @NonNull ImageView btnDelete, @NonNull ImageView ivPhoto, @NonNull TextView rewardItemCost,
      @NonNull TextView rewardItemOriginalCost, @NonNull TextView rewardItemPoint,
      @NonNull TextView tvAttribute, @NonNull TextView tvName,
      @NonNull LinearLayout viewProductDetail) {
    this.rootView = rootView;
    this.PlusSign = PlusSign;
    this.btnDelete = btnDelete;
    this.ivPhoto = ivPhoto;
    this.rewardItemCost = rewardItemCost;
    this.rewardItemOriginalCost = rewardItemOriginalCost;
    this.rewardItemPoint = rewardItemPoint;
    this.tvAttribute = tvAttribute;
    this.tvName = tvName;
    this.viewProductDetail = viewProductDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so root is the row even when attachToParent is true;
    // attaching happens afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_reward_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the block report which view was
      // missing.
      id = R.id.PlusSign;
      TextView PlusSign = rootView.findViewById(id);
      if (PlusSign == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rewardItemCost;
      TextView rewardItemCost = rootView.findViewById(id);
      if (rewardItemCost == null) {
        break missingId;
      }

      id = R.id.rewardItemOriginalCost;
      TextView rewardItemOriginalCost = rootView.findViewById(id);
      if (rewardItemOriginalCost == null) {
        break missingId;
      }

      id = R.id.rewardItemPoint;
      TextView rewardItemPoint = rootView.findViewById(id);
      if (rewardItemPoint == null) {
        break missingId;
      }

      id = R.id.tvAttribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout id is view_product_detail while the field is viewProductDetail; a rename in the
      // layout must be matched here.
      id = R.id.view_product_detail;
      LinearLayout viewProductDetail = rootView.findViewById(id);
      if (viewProductDetail == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast to RelativeLayout requires bind to receive the
      // layout's top view.
      return new RowRewardItemCartBinding((RelativeLayout) rootView, PlusSign, btnDelete, ivPhoto,
          rewardItemCost, rewardItemOriginalCost, rewardItemPoint, tvAttribute, tvName,
          viewProductDetail);
    }
    // Only reachable through a break, so id names the first missing view in lookup order; the
    // exception keeps a partly bound holder from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
