package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

/**
 * The layout_categories_item.xml layout specification.
 */
public final class LayoutCategoriesItemBinding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final CardView rootView;
    /**
     * The id: categoriesImage view.
     */
    @NonNull
    public final ImageView categoriesImage;
    /**
     * The id: mainView view.
     */
    @NonNull
    public final CardView mainView;

    /**
     * Only bind() calls this, and it passes the root for mainView as well, so mainView is always
     * the root CardView itself.
     */
    private LayoutCategoriesItemBinding(@NonNull CardView rootView,
                                        @NonNull ImageView categoriesImage,
                                        @NonNull CardView mainView) {
        this.rootView = rootView;
        this.categoriesImage = categoriesImage;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The LayoutCategoriesItemBinding layout specification.
     */
    @NonNull
    public static LayoutCategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
     * @return The LayoutCategoriesItemBinding layout specification.
     */
    @NonNull
    public static LayoutCategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_categories_item, parent, false);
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
     * @return The LayoutCategoriesItemBinding layout specification.
     * @throws NullPointerException if one or more views required by the layout
     * could not be found in the provided root.
     */
    @NonNull
    public static LayoutCategoriesItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error below can name it.
        int id;
        missingId:
        {
            id = R.id.categoriesImage;
            @Nullable ImageView categoriesImage = ViewBindings.findChildViewById(rootView, id);
            if (categoriesImage == null) {
                break missingId;
            }
            // The root is passed twice, as root and as mainView. A root that is not a CardView
            // throws ClassCastException here.
            return new LayoutCategoriesItemBinding((CardView) rootView, categoriesImage,
                    (CardView) rootView);
        }
        // Reached only by break with id equal to R.id.categoriesImage; mainView is never looked up
        // and cannot be reported missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
