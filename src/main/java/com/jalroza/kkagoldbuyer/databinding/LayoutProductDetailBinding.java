/*
 * Gives typed access to the layout_product_detail layout: a RelativeLayout root with a TextView,
 * four ImageViews, an EditText and a nested RelativeLayout. Both inflate overloads end in bind,
 * which looks up all seven children in declaration order. It returns a holder only when every
 * lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class LayoutProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised spelling of its id, R.id.BtnAddToCart.
   */
  @NonNull
  public final TextView BtnAddToCart;

  @NonNull
  public final ImageView btnAddProductCount;

  @NonNull
  public final ImageView btnReduceProductCount;

  /**
   * The count is held in an editable text view, so callers read and write it as text, and no
   * numeric parsing happens here.
   */
  @NonNull
  public final EditText etProductCountPDetail;

  @NonNull
  public final ImageView iconCart;

  @NonNull
  public final ImageView iconCart1;

  @NonNull
  public final RelativeLayout layoutAddToCart;

  private LayoutProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BtnAddToCart, @NonNull ImageView btnAddProductCount,
      @NonNull ImageView btnReduceProductCount, @NonNull EditText etProductCountPDetail,
      @NonNull ImageView iconCart, @NonNull ImageView iconCart1,
      @NonNull RelativeLayout layoutAddToCart) {
    this.rootView = rootView;
    this.BtnAddToCart = BtnAddToCart;
    this.btnAddProductCount = btnAddProductCount;
    this.btnReduceProductCount = btnReduceProductCount;
    this.etProductCountPDetail = etProductCountPDetail;
    this.iconCart = iconCart;
    this.iconCart1 = iconCart1;
    this.layoutAddToCart = layoutAddToCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root so bind can cast it. With attachToParent
    // true, addView attaches it, and a null parent fails there.
    View root = inflater.inflate(R.layout.layout_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.BtnAddToCart;
      TextView BtnAddToCart = rootView.findViewById(id);
      if (BtnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnAddProductCount;
      ImageView btnAddProductCount = rootView.findViewById(id);
      if (btnAddProductCount == null) {
        break missingId;
      }

      id = R.id.btnReduceProductCount;
      ImageView btnReduceProductCount = rootView.findViewById(id);
      if (btnReduceProductCount == null) {
        break missingId;
      }

      // The id etProductCount_p_detail is stored in the field etProductCountPDetail, so searching
      // by the field name will not find the id.
      id = R.id.etProductCount_p_detail;
      EditText etProductCountPDetail = rootView.findViewById(id);
      if (etProductCountPDetail == null) {
        break missingId;
      }

      id = R.id.iconCart;
      ImageView iconCart = rootView.findViewById(id);
      if (iconCart == null) {
        break missingId;
      }

      id = R.id.iconCart1;
      ImageView iconCart1 = rootView.findViewById(id);
      if (iconCart1 == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all seven views were found, so
      // the holder never has a null field.
      id = R.id.layoutAddToCart;
      RelativeLayout layoutAddToCart = rootView.findViewById(id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      return new LayoutProductDetailBinding((RelativeLayout) rootView, BtnAddToCart,
          btnAddProductCount, btnReduceProductCount, etProductCountPDetail, iconCart, iconCart1,
          layoutAddToCart);
    }
    // For example, if iconCart1 is absent, the first five lookups pass, id is R.id.iconCart1,
    // layoutAddToCart is never searched, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
