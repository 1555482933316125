/*
 * Holds typed references to the views of the row_item_cart layout, so callers reach its buttons,
 * images, text views and containers without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which finds all twenty-three child views by id and hands them, with the root, to
 * the private constructor. Any missing id stops binding with a NullPointerException naming that
 * id, so an instance only exists with every field set. The root itself must be a RelativeLayout.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every view field is public and final and is assigned exactly once, in the constructor.
 */
public final class RowItemCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final ImageView iconErr;

  @NonNull
  public final LinearLayout itemlayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemarkProduct;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final FrameLayout layoutItemCart;

  @NonNull
  public final RelativeLayout layoutItemContainer;

  @NonNull
  public final LinearLayout layoutMsgAndDelete;

  @NonNull
  public final ConstraintLayout layoutoutofstock;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView txtOutofSTOCK;

  @NonNull
  public final TextView txtOutofStock1;

  @NonNull
  public final TextView txtOutofStock2;

  @NonNull
  public final TextView txtStockLeft;

  /**
   * Found under R.id.view and typed as plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewProductDetail;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found to be non-null; each argument is stored as given.
   */
  private RowItemCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDecrease,
      @NonNull ImageView btnDelete, @NonNull ImageView btnIncrease, @NonNull ImageView btnclose,
      @NonNull ImageView iconErr, @NonNull LinearLayout itemlayout, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRemarkProduct, @NonNull LinearLayout layoutCount,
      @NonNull FrameLayout layoutItemCart, @NonNull RelativeLayout layoutItemContainer,
      @NonNull LinearLayout layoutMsgAndDelete, @NonNull ConstraintLayout layoutoutofstock,
      @NonNull TextView tvAttribute, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvQty, @NonNull TextView txtOutofSTOCK, @NonNull TextView txtOutofStock1,
      @NonNull TextView txtOutofStock2, @NonNull TextView txtStockLeft, @NonNull View view,
      @NonNull LinearLayout viewProductDetail) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnDelete = btnDelete;
    this.btnIncrease = btnIncrease;
    this.btnclose = btnclose;
    this.iconErr = iconErr;
    this.itemlayout = itemlayout;
    this.ivPhoto = ivPhoto;
    this.ivRemarkProduct = ivRemarkProduct;
    this.layoutCount = layoutCount;
    this.layoutItemCart = layoutItemCart;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutMsgAndDelete = layoutMsgAndDelete;
    this.layoutoutofstock = layoutoutofstock;
    this.tvAttribute = tvAttribute;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvQty = tvQty;
    this.txtOutofSTOCK = txtOutofSTOCK;
    this.txtOutofStock1 = txtOutofStock1;
    this.txtOutofStock2 = txtOutofStock2;
    this.txtStockLeft = txtStockLeft;
    this.view = view;
    this.viewProductDetail = viewProductDetail;
  }

  /**
   * Covariant override that returns RelativeLayout instead of View, so callers that need
   * RelativeLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until a caller adds it somewhere.
   */
  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent is used only to build the root's layout
   * params, then attaches by hand when asked. Passing attachToParent as true needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, the root included. On success the root
   * is cast to RelativeLayout, so a root of another type throws ClassCastException even when every
   * child is present.
   */
  @NonNull
  public static RowItemCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which skips the constructor call. When all lookups succeed, the return leaves
    // before the block ends, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_decrease;
      @NonNull ImageView btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      @NonNull ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      @NonNull ImageView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnclose;
      @NonNull ImageView btnclose = rootView.findViewById(id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.icon_err;
      @NonNull ImageView iconErr = rootView.findViewById(id);
      if (iconErr == null) {
        break missingId;
      }

      id = R.id.itemlayout;
      @NonNull LinearLayout itemlayout = rootView.findViewById(id);
      if (itemlayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      @NonNull ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRemarkProduct;
      @NonNull ImageView ivRemarkProduct = rootView.findViewById(id);
      if (ivRemarkProduct == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      @NonNull LinearLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutItemCart;
      @NonNull FrameLayout layoutItemCart = rootView.findViewById(id);
      if (layoutItemCart == null) {
        break missingId;
      }

      id = R.id.layoutItemContainer;
      @NonNull RelativeLayout layoutItemContainer = rootView.findViewById(id);
      if (layoutItemContainer == null) {
        break missingId;
      }

      id = R.id.layoutMsgAndDelete;
      @NonNull LinearLayout layoutMsgAndDelete = rootView.findViewById(id);
      if (layoutMsgAndDelete == null) {
        break missingId;
      }

      id = R.id.layoutoutofstock;
      @NonNull ConstraintLayout layoutoutofstock = rootView.findViewById(id);
      if (layoutoutofstock == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      @NonNull TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      @NonNull TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      @NonNull TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      @NonNull TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.txtOutofSTOCK;
      @NonNull TextView txtOutofSTOCK = rootView.findViewById(id);
      if (txtOutofSTOCK == null) {
        break missingId;
      }

      id = R.id.txtOutofStock1;
      @NonNull TextView txtOutofStock1 = rootView.findViewById(id);
      if (txtOutofStock1 == null) {
        break missingId;
      }

      id = R.id.txtOutofStock2;
      @NonNull TextView txtOutofStock2 = rootView.findViewById(id);
      if (txtOutofStock2 == null) {
        break missingId;
      }

      id = R.id.txtStockLeft;
      @NonNull TextView txtStockLeft = rootView.findViewById(id);
      if (txtStockLeft == null) {
        break missingId;
      }

      id = R.id.view;
      @NonNull View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_product_detail;
      @NonNull LinearLayout viewProductDetail = rootView.findViewById(id);
      if (viewProductDetail == null) {
        break missingId;
      }

      return new RowItemCartBinding((RelativeLayout) rootView, btnDecrease, btnDelete, btnIncrease,
          btnclose, iconErr, itemlayout, ivPhoto, ivRemarkProduct, layoutCount, layoutItemCart,
          layoutItemContainer, layoutMsgAndDelete, layoutoutofstock, tvAttribute, tvName,
          tvOriginalPrice, tvQty, txtOutofSTOCK, txtOutofStock1, txtOutofStock2, txtStockLeft, view,
          viewProductDetail);
    }
    // Turns the numeric id into its package:type/entry name. For example, if btn_decrease is found
    // but btn_delete is not, id holds R.id.btn_delete here and the message ends in :id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
