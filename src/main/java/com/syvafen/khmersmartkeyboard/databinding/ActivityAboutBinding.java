/*
 * Holds typed references to the about screen's views: a version text, a close image, a page text
 * and the root container. Both inflate overloads build the tree from R.layout.activity_about and
 * pass it to bind. bind finds each required child by id and builds the binding only if all of them
 * are present. getRoot returns the top view to set as the screen content.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView fbPage;

  @NonNull
  public final RelativeLayout mainContainer;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView close, @NonNull TextView fbPage, @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.close = close;
    this.fbPage = fbPage;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout parameters, while
    // attachment happens only through addView below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fbPage;
      TextView fbPage = ViewBindings.findChildViewById(rootView, id);
      if (fbPage == null) {
        break missingId;
      }

      // mainContainer is the root itself, not a looked-up child, so it and getRoot() are the same
      // object. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      return new ActivityAboutBinding((RelativeLayout) rootView, appVersion, close, fbPage,
          mainContainer);
    }
    // id holds the first lookup that failed. For example, if appVersion exists but close does not,
    // id is R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
