/*
 * Gives typed access to the image_arrow_back layout, whose root is itself the arrow ImageView, so
 * no child lookup is needed. Callers either inflate the layout here or pass an already inflated
 * view to bind, and both paths end in bind.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.kkagoldbuyer.R;

public final class ImageArrowBackBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgArrowBack;

  /**
   * When built through bind, both arguments are the same view object.
   */
  private ImageArrowBackBinding(@NonNull ImageView rootView, @NonNull ImageView imgArrowBack) {
    this.rootView = rootView;
    this.imgArrowBack = imgArrowBack;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageArrowBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageArrowBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.image_arrow_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageArrowBackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgArrowBack = (ImageView) rootView;

    return new ImageArrowBackBinding((ImageView) rootView, imgArrowBack);
  }
}
