/*
 * Binds the layout_sub_category view tree to typed fields for an image, a name, a total count and
 * the root LinearLayout. Both inflate overloads delegate to bind, which looks up the three
 * children in order and throws, naming the first one not found; callers then read the public
 * fields directly.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

public final class LayoutSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subCategoryImage;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout subCategoryMainView;

  @NonNull
  public final TextView subCategoryName;

  @NonNull
  public final TextView totalProduct;

  private LayoutSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subCategoryImage, @NonNull LinearLayout subCategoryMainView,
      @NonNull TextView subCategoryName, @NonNull TextView totalProduct) {
    this.rootView = rootView;
    this.subCategoryImage = subCategoryImage;
    this.subCategoryMainView = subCategoryMainView;
    this.subCategoryName = subCategoryName;
    this.totalProduct = totalProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself; addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subCategoryImage;
      ImageView subCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryImage == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the main view, so it cannot be missing, and a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout subCategoryMainView = (LinearLayout) rootView;

      id = R.id.subCategoryName;
      TextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      id = R.id.totalProduct;
      TextView totalProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalProduct == null) {
        break missingId;
      }

      return new LayoutSubCategoryBinding((LinearLayout) rootView, subCategoryImage,
          subCategoryMainView, subCategoryName, totalProduct);
    }
    // id is whichever lookup broke out; for example, if totalProduct is absent, the message names
    // the resource name of R.id.totalProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
