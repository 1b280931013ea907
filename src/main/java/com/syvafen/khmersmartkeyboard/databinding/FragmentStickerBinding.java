package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvafen.khmersmartkeyboard.R;

/**
 * The fragment_sticker.xml layout specification.
 */
public final class FragmentStickerBinding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Only bind() calls this. The layout binds no child views, so the root is the only field.
     */
    private FragmentStickerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The FragmentStickerBinding layout specification.
     */
    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
     * @return The FragmentStickerBinding layout specification.
     */
    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root.
        @NonNull View root = layoutInflater.inflate(R.layout.fragment_sticker, parent, false);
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
     * @return The FragmentStickerBinding layout specification.
     * @throws NullPointerException if rootView is null.
     */
    @NonNull
    public static FragmentStickerBinding bind(@NonNull View rootView) {
        // No child lookups are made here, so a null root is the only case reported as
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        return new FragmentStickerBinding((FrameLayout) rootView);
    }
}
