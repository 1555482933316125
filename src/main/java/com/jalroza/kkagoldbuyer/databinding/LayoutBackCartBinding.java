/*
 * Gives typed access to the layout_back_cart layout: a RelativeLayout root with two ImageViews and
 * a TextView. Both inflate overloads end in bind, which looks up the three children in order and
 * returns a holder only if every one is found.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class LayoutBackCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCartSC;

  @NonNull
  public final TextView tvClearCart;

  /**
   * Only bind calls this, and only after all three lookups succeed, so none of the fields is ever
   * null.
   */
  private LayoutBackCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconCartSC, @NonNull TextView tvClearCart) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconCartSC = iconCartSC;
    this.tvClearCart = tvClearCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_back_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // icon_back is the same id LayoutBackBinding uses. findViewById searches only this root's
      // subtree, so the same id can appear in other layouts.
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCartSC;
      ImageView iconCartSC = rootView.findViewById(id);
      if (iconCartSC == null) {
        break missingId;
      }

      id = R.id.tvClearCart;
      TextView tvClearCart = rootView.findViewById(id);
      if (tvClearCart == null) {
        break missingId;
      }

      return new LayoutBackCartBinding((RelativeLayout) rootView, iconBack, iconCartSC, tvClearCart);
    }
    // id still holds the first failed lookup. If iconCartSC is missing, icon_back was already
    // found, id equals R.id.iconCartSC, and tvClearCart is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
