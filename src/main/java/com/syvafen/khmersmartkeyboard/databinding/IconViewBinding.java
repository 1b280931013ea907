package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;

/**
 * The icon_view.xml layout specification.
 */
public final class IconViewBinding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The id: activeState view.
     */
    @NonNull
    public final View activeState;
    /**
     * The id: icon view.
     */
    @NonNull
    public final ImageView icon;
    /**
     * The id: stickerView view.
     */
    @NonNull
    public final LinearLayout stickerView;

    /**
     * Only bind() calls this. stickerView and rootView are then the same LinearLayout; only
     * activeState and icon come from lookups.
     */
    private IconViewBinding(@NonNull LinearLayout rootView, @NonNull View activeState,
                            @NonNull ImageView icon, @NonNull LinearLayout stickerView) {
        this.rootView = rootView;
        this.activeState = activeState;
        this.icon = icon;
        this.stickerView = stickerView;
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
     * @return The IconViewBinding layout specification.
     */
    @NonNull
    public static IconViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
     * @return The IconViewBinding layout specification.
     */
    @NonNull
    public static IconViewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root.
        @NonNull View root = layoutInflater.inflate(R.layout.icon_view, parent, false);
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
     * @return The IconViewBinding layout specification.
     * @throws NullPointerException if one or more views required by the layout
     * could not be found in the provided root.
     */
    @NonNull
    public static IconViewBinding bind(@NonNull View rootView) {
        // Holds the ID in progress. activeState is checked before icon, so if both are absent the
        // message names activeState.
        int id;
        missingId:
        {
            id = R.id.activeState;
            // The target type is plain View, so any view type carrying this ID is accepted.
            @Nullable View activeState = ViewBindings.findChildViewById(rootView, id);
            if (activeState == null) {
                break missingId;
            }

            id = R.id.icon;
            @Nullable ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root layout itself is the stickerView
            LinearLayout stickerView = (LinearLayout) rootView;
            // Both casts apply to one object, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view message.
            return new IconViewBinding((LinearLayout) rootView, activeState, icon, stickerView);
        }
        // Reached only by break, so id is R.id.activeState or R.id.icon. stickerView is never
        // looked up and cannot be reported missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
