/*
 * Binds the row_order_history_list layout, whose root is a CardView, to eighteen typed child
 * views: five images, an image container, an arrow, four LinearLayout groups and seven text views.
 * Either inflate overload builds the tree and calls bind. bind looks up each child by id in
 * declaration order and creates the object only if all eighteen exist. Otherwise it throws a
 * NullPointerException that names the first missing id. Because every check must pass, a layout
 * variant that drops any of these views cannot be bound by this class, even if the caller never
 * touches that view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowOrderHistoryListBinding implements ViewBinding {
  /**
   * Root card of the row, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconPrint;

  @NonNull
  public final ImageView imageDollarSign;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutCancelOrder;

  @NonNull
  public final LinearLayout layoutItemsPrice;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutOrderStatus;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderedDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvVoucherNumber;

  /**
   * Takes the views in the same order that bind looks them up, so the root plus eighteen children
   * makes nineteen arguments. Swapping two arguments of the same type would compile but assign the
   * wrong views, so keep this order in step with the call in bind.
   */
  private RowOrderHistoryListBinding(@NonNull CardView rootView, @NonNull ImageView iconPrint,
      @NonNull ImageView imageDollarSign, @NonNull ImageView imageOrder,
      @NonNull ImageView imagePayment, @NonNull ImageView imageProduct,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutCancelOrder, @NonNull LinearLayout layoutItemsPrice,
      @NonNull LinearLayout layoutOrderInfo, @NonNull LinearLayout layoutOrderStatus,
      @NonNull TextView tvImgCount, @NonNull TextView tvItemCount, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderedDate, @NonNull TextView tvPrice, @NonNull TextView tvSuccess,
      @NonNull TextView tvVoucherNumber) {
    this.rootView = rootView;
    this.iconPrint = iconPrint;
    this.imageDollarSign = imageDollarSign;
    this.imageOrder = imageOrder;
    this.imagePayment = imagePayment;
    this.imageProduct = imageProduct;
    this.imgLayout = imgLayout;
    this.ivArrow = ivArrow;
    this.layoutCancelOrder = layoutCancelOrder;
    this.layoutItemsPrice = layoutItemsPrice;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutOrderStatus = layoutOrderStatus;
    this.tvImgCount = tvImgCount;
    this.tvItemCount = tvItemCount;
    this.tvOrder = tvOrder;
    this.tvOrderedDate = tvOrderedDate;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvVoucherNumber = tvVoucherNumber;
  }

  /**
   * Typed as CardView, so callers can use the card's own setters without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the card's layout_ attributes get no parent to build params from.
   */
  @NonNull
  public static RowOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the card is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowOrderHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With eighteen checks in sequence, a missing tvSuccess is reported only if the sixteen views
    // before it were all found.
    missingId: {
      id = R.id.iconPrint;
      ImageView iconPrint = rootView.findViewById(id);
      if (iconPrint == null) {
        break missingId;
      }

      id = R.id.imageDollarSign;
      ImageView imageDollarSign = rootView.findViewById(id);
      if (imageDollarSign == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      ImageView imageOrder = rootView.findViewById(id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.imagePayment;
      ImageView imagePayment = rootView.findViewById(id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      // The id here is iv_arrow in snake case, so an error names iv_arrow, not ivArrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutCancelOrder;
      LinearLayout layoutCancelOrder = rootView.findViewById(id);
      if (layoutCancelOrder == null) {
        break missingId;
      }

      id = R.id.layoutItemsPrice;
      LinearLayout layoutItemsPrice = rootView.findViewById(id);
      if (layoutItemsPrice == null) {
        break missingId;
      }

      id = R.id.layoutOrderInfo;
      LinearLayout layoutOrderInfo = rootView.findViewById(id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layoutOrderStatus;
      LinearLayout layoutOrderStatus = rootView.findViewById(id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderedDate;
      TextView tvOrderedDate = rootView.findViewById(id);
      if (tvOrderedDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The last check: reaching the constructor means all eighteen lookups returned non-null.
      id = R.id.tvVoucherNumber;
      TextView tvVoucherNumber = rootView.findViewById(id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new RowOrderHistoryListBinding((CardView) rootView, iconPrint, imageDollarSign,
          imageOrder, imagePayment, imageProduct, imgLayout, ivArrow, layoutCancelOrder,
          layoutItemsPrice, layoutOrderInfo, layoutOrderStatus, tvImgCount, tvItemCount, tvOrder,
          tvOrderedDate, tvPrice, tvSuccess, tvVoucherNumber);
    }
    // Resolves the numeric id held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
