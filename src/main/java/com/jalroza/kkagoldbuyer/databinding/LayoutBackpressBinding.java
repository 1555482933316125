/*
 * Gives typed access to the layout_backpress layout: a RelativeLayout root holding two ImageViews,
 * a nested RelativeLayout and a TextView. Both inflate overloads end in bind, which resolves the
 * four children in a fixed order and stops at the first one missing.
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

public final class LayoutBackpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final RelativeLayout layoutCartPD;

  @NonNull
  public final TextView tvCartCount;

  /**
   * The fields are set once here and stay final, so a binding keeps pointing at the same views for
   * its whole life.
   */
  private LayoutBackpressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView imgCart, @NonNull RelativeLayout layoutCartPD,
      @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.imgCart = imgCart;
    this.layoutCartPD = layoutCartPD;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind receives the layout
    // itself. Attachment then happens through addView.
    View root = inflater.inflate(R.layout.layout_backpress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.layout_cart_p_d;
      // findViewById searches the root's whole subtree, so this nested layout is found wherever it
      // sits beneath the root.
      RelativeLayout layoutCartPD = rootView.findViewById(id);
      if (layoutCartPD == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      return new LayoutBackpressBinding((RelativeLayout) rootView, iconBack, imgCart, layoutCartPD,
          tvCartCount);
    }
    // With four lookups, the message names exactly one id: the first of icon_back, img_cart,
    // layout_cart_p_d and tv_cart_count that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
