/*
 * Binds the home screen from R.layout.fragment_home: a RelativeLayout root holding four CardViews
 * (howToUse, insertKeyboard, setKeyboard, setZeroSpace), a banner container and zeroSpaceCheckBox.
 * The inflate overloads create the tree and call bind, which finds the six children by id and
 * constructs the binding only if all are present. getRoot returns the top view for the caller to
 * display.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView howToUse;

  @NonNull
  public final CardView insertKeyboard;

  @NonNull
  public final LinearLayout rootBanner;

  @NonNull
  public final CardView setKeyboard;

  @NonNull
  public final CardView setZeroSpace;

  @NonNull
  public final CheckBox zeroSpaceCheckBox;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView howToUse,
      @NonNull CardView insertKeyboard, @NonNull LinearLayout rootBanner,
      @NonNull CardView setKeyboard, @NonNull CardView setZeroSpace,
      @NonNull CheckBox zeroSpaceCheckBox) {
    this.rootView = rootView;
    this.howToUse = howToUse;
    this.insertKeyboard = insertKeyboard;
    this.rootBanner = rootBanner;
    this.setKeyboard = setKeyboard;
    this.setZeroSpace = setZeroSpace;
    this.zeroSpaceCheckBox = zeroSpaceCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while
    // keeping attachment under attachToParent. If that flag is set with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup breaks to the code after this block with id set to that view, so lookup
    // order decides what is reported. If insertKeyboard and zeroSpaceCheckBox are both absent,
    // insertKeyboard is named.
    missingId: {
      id = R.id.howToUse;
      CardView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.insertKeyboard;
      CardView insertKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (insertKeyboard == null) {
        break missingId;
      }

      id = R.id.rootBanner;
      LinearLayout rootBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootBanner == null) {
        break missingId;
      }

      id = R.id.setKeyboard;
      CardView setKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (setKeyboard == null) {
        break missingId;
      }

      id = R.id.setZeroSpace;
      CardView setZeroSpace = ViewBindings.findChildViewById(rootView, id);
      if (setZeroSpace == null) {
        break missingId;
      }

      id = R.id.zeroSpaceCheckBox;
      CheckBox zeroSpaceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (zeroSpaceCheckBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new FragmentHomeBinding((RelativeLayout) rootView, howToUse, insertKeyboard,
          rootBanner, setKeyboard, setZeroSpace, zeroSpaceCheckBox);
    }
    // A missing zeroSpaceCheckBox yields a message ending in id/zeroSpaceCheckBox, from
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
