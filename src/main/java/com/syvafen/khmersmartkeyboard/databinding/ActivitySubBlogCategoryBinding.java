/*
 * Binds the sub-category screen from R.layout.activity_sub_blog_category: a back button, a loading
 * indicator, a banner container, a title text and a RecyclerView for the sub-category list, all
 * under a RelativeLayout root. inflate produces the tree, and bind resolves the five children by
 * id. A binding exists only if all five were found, so its fields are never null. getRoot gives
 * the top view for display.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivitySubBlogCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final LinearLayout rootBanner;

  @NonNull
  public final TextView subBlogTitle;

  @NonNull
  public final RecyclerView subCategoryList;

  private ActivitySubBlogCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull SpinKitView loadingView,
      @NonNull LinearLayout rootBanner, @NonNull TextView subBlogTitle,
      @NonNull RecyclerView subCategoryList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.rootBanner = rootBanner;
    this.subBlogTitle = subBlogTitle;
    this.subCategoryList = subCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is left to addView so it follows
    // attachToParent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sub_blog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubBlogCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If rootBanner and subCategoryList are
    // both absent, rootBanner breaks first and is the one named.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rootBanner;
      LinearLayout rootBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootBanner == null) {
        break missingId;
      }

      id = R.id.subBlogTitle;
      TextView subBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subBlogTitle == null) {
        break missingId;
      }

      id = R.id.subCategoryList;
      RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivitySubBlogCategoryBinding((RelativeLayout) rootView, backButton, loadingView,
          rootBanner, subBlogTitle, subCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
