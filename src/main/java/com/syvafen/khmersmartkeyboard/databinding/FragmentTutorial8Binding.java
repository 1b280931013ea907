package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

/**
 * The fragment_tutorial_8.xml layout specification.
 */
public final class FragmentTutorial8Binding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final RelativeLayout rootView;
    /**
     * The id: imageView2 view.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Only bind() calls this, after imageView2 has been found, so the field is never null.
     */
    private FragmentTutorial8Binding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The FragmentTutorial8Binding layout specification.
     */
    @NonNull
    public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater layoutInflater) {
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
     * @return The FragmentTutorial8Binding layout specification.
     */
    @NonNull
    public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root. The parent only supplies layout params.
        @NonNull View root = layoutInflater.inflate(R.layout.fragment_tutorial_8, parent, false);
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
     * @return The FragmentTutorial8Binding layout specification.
     * @throws NullPointerException if one or more views required by the layout
     * could not be found in the provided root.
     */
    @NonNull
    public static FragmentTutorial8Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error below can name it.
        int id;
        missingId:
        {
            id = R.id.imageView2;
            @Nullable ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            // The cast runs only after the child is found; a root that is not a RelativeLayout
            // throws ClassCastException.
            return new FragmentTutorial8Binding((RelativeLayout) rootView, imageView2);
        }
        // Reached only by break, with id equal to R.id.imageView2.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
