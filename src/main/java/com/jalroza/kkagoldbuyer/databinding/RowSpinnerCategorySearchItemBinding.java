/*
 * Binds the category search spinner row, a LinearLayout with one image view and one text view.
 * inflate inflates the layout and hands its root to bind. bind looks up both views by id and
 * returns a holder with final fields. If either view is absent, it throws a NullPointerException
 * naming the missing id.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class RowSpinnerCategorySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryFilter;

  @NonNull
  public final TextView txtCategoryFilter;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private RowSpinnerCategorySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryFilter, @NonNull TextView txtCategoryFilter) {
    this.rootView = rootView;
    this.ivCategoryFilter = ivCategoryFilter;
    this.txtCategoryFilter = txtCategoryFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so root is always the row; when attachToParent is true, addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_category_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerCategorySearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // The ids use underscores, iv_category_filter and txt_category_filter, unlike the camel-case
      // field names, so a layout rename must be mirrored here.
      id = R.id.iv_category_filter;
      ImageView ivCategoryFilter = rootView.findViewById(id);
      if (ivCategoryFilter == null) {
        break missingId;
      }

      id = R.id.txt_category_filter;
      TextView txtCategoryFilter = rootView.findViewById(id);
      if (txtCategoryFilter == null) {
        break missingId;
      }

      // Both views were found. The cast requires rootView to be the layout's top LinearLayout, or
      // it throws ClassCastException.
      return new RowSpinnerCategorySearchItemBinding((LinearLayout) rootView, ivCategoryFilter,
          txtCategoryFilter);
    }
    // id still holds the id that failed. If the image is found but the text is not, the message
    // names txt_category_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
