/*
 * Binds the blog detail screen from R.layout.activity_blog_detail: back button, web content, date,
 * title, toolbar title, image slider, loading indicator and banner container. Callers use inflate,
 * or call bind on a tree they already inflated. Either way, bind checks all eight children in a
 * fixed order and returns a binding only when every one exists; otherwise it throws
 * NullPointerException naming the first absent id. The fields are final, so a binding always
 * points at the views of the one tree it was built from.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView blogContent;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public final TextView blogToolbarTitle;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final LinearLayout rootBanner;

  private ActivityBlogDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull WebView blogContent, @NonNull TextView blogDate, @NonNull TextView blogTitle,
      @NonNull TextView blogToolbarTitle, @NonNull ImageSlider imageSlider,
      @NonNull SpinKitView loadingView, @NonNull LinearLayout rootBanner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blogContent = blogContent;
    this.blogDate = blogDate;
    this.blogTitle = blogTitle;
    this.blogToolbarTitle = blogToolbarTitle;
    this.imageSlider = imageSlider;
    this.loadingView = loadingView;
    this.rootBanner = rootBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so it gets no layout parameters from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is decided only by attachToParent. When that
    // flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error code below. For example, if blogDate and loadingView are both absent, the blogDate
    // check breaks first and only blogDate is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blogContent;
      WebView blogContent = ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.blogDate;
      TextView blogDate = ViewBindings.findChildViewById(rootView, id);
      if (blogDate == null) {
        break missingId;
      }

      id = R.id.blogTitle;
      TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      id = R.id.blogToolbarTitle;
      TextView blogToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogToolbarTitle == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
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

      // Reached only when all eight views are found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityBlogDetailBinding((RelativeLayout) rootView, backButton, blogContent,
          blogDate, blogTitle, blogToolbarTitle, imageSlider, loadingView, rootBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
