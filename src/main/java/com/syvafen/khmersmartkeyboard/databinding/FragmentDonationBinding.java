/*
 * Binds the donation screen from R.layout.fragment_donation: a RelativeLayout root holding the
 * link containers facebookLink, websiteLink and sendEmailUs, two phone text views and a banner
 * container. inflate builds the tree and hands it to bind, which resolves the six children by id
 * in a fixed order. The binding is created only after all six lookups succeed; otherwise a
 * NullPointerException names the first absent id. The fields are final references into that one
 * tree.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

public final class FragmentDonationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout facebookLink;

  @NonNull
  public final TextView phoneCallOne;

  @NonNull
  public final TextView phoneCallTwo;

  @NonNull
  public final LinearLayout rootBanner;

  @NonNull
  public final LinearLayout sendEmailUs;

  @NonNull
  public final LinearLayout websiteLink;

  private FragmentDonationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout facebookLink, @NonNull TextView phoneCallOne,
      @NonNull TextView phoneCallTwo, @NonNull LinearLayout rootBanner,
      @NonNull LinearLayout sendEmailUs, @NonNull LinearLayout websiteLink) {
    this.rootView = rootView;
    this.facebookLink = facebookLink;
    this.phoneCallOne = phoneCallOne;
    this.phoneCallTwo = phoneCallTwo;
    this.rootBanner = rootBanner;
    this.sendEmailUs = sendEmailUs;
    this.websiteLink = websiteLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() somewhere for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_donation, parent, false);
    // Attachment happens before bind, so if bind then throws, the root stays inside parent. A true
    // flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block's only normal exit is the return, and any null lookup breaks past it. For
    // example, if phoneCallOne is found but phoneCallTwo is absent, id is left as
    // R.id.phoneCallTwo.
    missingId: {
      id = R.id.facebookLink;
      LinearLayout facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      id = R.id.phoneCallOne;
      TextView phoneCallOne = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallOne == null) {
        break missingId;
      }

      id = R.id.phoneCallTwo;
      TextView phoneCallTwo = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTwo == null) {
        break missingId;
      }

      id = R.id.rootBanner;
      LinearLayout rootBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootBanner == null) {
        break missingId;
      }

      id = R.id.sendEmailUs;
      LinearLayout sendEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailUs == null) {
        break missingId;
      }

      id = R.id.websiteLink;
      LinearLayout websiteLink = ViewBindings.findChildViewById(rootView, id);
      if (websiteLink == null) {
        break missingId;
      }

      // Reached only when all six views are non-null. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentDonationBinding((RelativeLayout) rootView, facebookLink, phoneCallOne,
          phoneCallTwo, rootBanner, sendEmailUs, websiteLink);
    }
    // getResourceName converts the numeric id into its package:id/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
