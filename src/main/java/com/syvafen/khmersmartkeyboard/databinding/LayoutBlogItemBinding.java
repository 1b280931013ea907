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

/**
 * The layout_blog_item.xml layout specification.
 */
public final class LayoutBlogItemBinding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The id: productImage view.
     */
    @NonNull
    public final ImageView productImage;
    /**
     * The id: productName view.
     */
    @NonNull
    public final TextView productName;
    /**
     * The id: productView view.
     */
    @NonNull
    public final LinearLayout productView;

    /**
     * Only bind() calls this, and it passes the root for productView as well, so productView is
     * always the same object as getRoot().
     */
    private LayoutBlogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage,
                                  @NonNull TextView productName, @NonNull LinearLayout productView) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productName = productName;
        this.productView = productView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The LayoutBlogItemBinding layout specification.
     */
    @NonNull
    public static LayoutBlogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation: the caller must add the root to a container itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to attach the inflated layout, or rather return
     * the inflated layout as a detached layout.
     * @return The LayoutBlogItemBinding layout specification.
     */
    @NonNull
    public static LayoutBlogItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_blog_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing View made from the layout. This assumes that the views
     * already exist; it will not create any views. It may only use views that
     * were already created.
     *
     * @param rootView The root of the layout.
     * @return The LayoutBlogItemBinding layout specification.
     * @throws NullPointerException if one or more views required by the layout
     * could not be found in the provided root.
     */
    @NonNull
    public static LayoutBlogItemBinding bind(@NonNull View rootView) {
        // Holds the ID in progress. productImage is checked before productName, so if both are
        // absent the message names productImage.
        int id;
        missingId:
        {
            id = R.id.productImage;
            @Nullable ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productName;
            @Nullable TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            // The root is passed twice, as root and as productView. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutBlogItemBinding((LinearLayout) rootView, productImage, productName,
                    (LinearLayout) rootView);
        }
        // Reached only by break, so id is R.id.productImage or R.id.productName. productView is
        // never looked up and cannot be reported missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
