/*
 * Binds the recent-search row, a ConstraintLayout holding one image view and one text view,
 * through the same inflate-then-bind path as the other row bindings. bind returns an instance
 * whose final fields point into that inflated tree. If either view is missing, it throws a
 * NullPointerException with that view's resource name.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowRecentSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final TextView tvRecentItem;

  private RowRecentSearchItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecent, @NonNull TextView tvRecentItem) {
    this.rootView = rootView;
    this.ivRecent = ivRecent;
    this.tvRecentItem = tvRecentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_recent_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentSearchItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // The layout ids are iv_recent and tv_recent_item, while the fields are ivRecent and
      // tvRecentItem. Renaming either id in the layout must be matched in these lookups.
      id = R.id.iv_recent;
      ImageView ivRecent = rootView.findViewById(id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.tv_recent_item;
      TextView tvRecentItem = rootView.findViewById(id);
      if (tvRecentItem == null) {
        break missingId;
      }

      // Both views were found; the cast requires rootView to be the ConstraintLayout at the top of
      // this layout.
      return new RowRecentSearchItemViewBinding((ConstraintLayout) rootView, ivRecent,
          tvRecentItem);
    }
    // id holds the lookup that failed. If only the text view is absent, the image lookup has
    // passed and id was already set to tv_recent_item, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
