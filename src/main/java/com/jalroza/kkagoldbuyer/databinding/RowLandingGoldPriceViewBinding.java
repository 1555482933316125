/*
 * Binds the four child views of row_landing_gold_price_view, one ImageView and three TextViews,
 * beneath a RelativeLayout root. The inflate overloads build the layout and delegate to bind. bind
 * finds each id in turn and either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class RowLandingGoldPriceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainUpDown;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvPerGram;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private RowLandingGoldPriceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainUpDown, @NonNull TextView tvLatestPrice, @NonNull TextView tvPerGram,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivMainUpDown = ivMainUpDown;
    this.tvLatestPrice = tvLatestPrice;
    this.tvPerGram = tvPerGram;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandingGoldPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; when attachToParent is true, the root is added by
   * hand, so the parent must then be non-null.
   */
  @NonNull
  public static RowLandingGoldPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_landing_gold_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandingGoldPriceViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched,
    // which skips the constructor.
    missingId: {
      id = R.id.ivMainUpDown;
      @NonNull ImageView ivMainUpDown = rootView.findViewById(id);
      if (ivMainUpDown == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      @NonNull TextView tvLatestPrice = rootView.findViewById(id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tvPerGram;
      @NonNull TextView tvPerGram = rootView.findViewById(id);
      if (tvPerGram == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      @NonNull TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Casting requires the root itself to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new RowLandingGoldPriceViewBinding((RelativeLayout) rootView, ivMainUpDown,
          tvLatestPrice, tvPerGram, tvPriceTitle);
    }
    // For example, if ivMainUpDown and tvLatestPrice are found but tvPerGram is not, id is
    // R.id.tvPerGram here, and tvPriceTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
