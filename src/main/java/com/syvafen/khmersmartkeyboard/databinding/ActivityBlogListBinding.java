/*
 * Binds the blog list screen from R.layout.activity_blog_list: a back button, a RecyclerView for
 * the list, a loading indicator, a not-found container, a banner container and a title text.
 * inflate creates the tree, and bind resolves the six children by id in a fixed order. Only when
 * all six exist does it build the binding, whose getRoot supplies the top RelativeLayout as the
 * screen content.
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

public final class ActivityBlogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView categoriesAndBlog;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final LinearLayout productNotFoundView;

  @NonNull
  public final LinearLayout rootBanner;

  @NonNull
  public final TextView subBlogTitle;

  private ActivityBlogListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView categoriesAndBlog, @NonNull SpinKitView loadingView,
      @NonNull LinearLayout productNotFoundView, @NonNull LinearLayout rootBanner,
      @NonNull TextView subBlogTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoriesAndBlog = categoriesAndBlog;
    this.loadingView = loadingView;
    this.productNotFoundView = productNotFoundView;
    this.rootBanner = rootBanner;
    this.subBlogTitle = subBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to the
    // window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    // Attachment runs before bind, so if bind throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the code
    // after it can name the view. The return inside is the only successful exit.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoriesAndBlog;
      RecyclerView categoriesAndBlog = ViewBindings.findChildViewById(rootView, id);
      if (categoriesAndBlog == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.productNotFoundView;
      LinearLayout productNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (productNotFoundView == null) {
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

      // The root itself is not looked up but cast, and a root of another type throws
      // ClassCastException.
      return new ActivityBlogListBinding((RelativeLayout) rootView, backButton, categoriesAndBlog,
          loadingView, productNotFoundView, rootBanner, subBlogTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing productNotFoundView
    // produces a message ending in id/productNotFoundView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
