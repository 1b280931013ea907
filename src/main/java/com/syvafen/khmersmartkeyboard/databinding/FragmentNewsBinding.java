package com.syvafen.khmersmartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvafen.khmersmartkeyboard.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The fragment_news.xml layout specification.
 */
public final class FragmentNewsBinding implements ViewBinding
{

    /**
     * The root of the layout.
     */
    @NonNull private final RelativeLayout rootView;
    /**
     * The id: categoriesAndBlog view.
     */
    @NonNull
    public final RecyclerView categoriesAndBlog;
    /**
     * The id: loadingView view.
     */
    @NonNull
    public final SpinKitView loadingView;
    /**
     * The id: rootBanner view.
     */
    @NonNull
    public final LinearLayout rootBanner;
    /**
     * The id: swipeRefreshView view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    /**
     * Only bind() calls this, and only after every lookup has succeeded, so none of the four
     * public view fields is ever null.
     */
    private FragmentNewsBinding(@NonNull RelativeLayout rootView,
                                @NonNull RecyclerView categoriesAndBlog,
                                @NonNull SpinKitView loadingView,
                                @NonNull LinearLayout rootBanner,
                                @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
        this.categoriesAndBlog = categoriesAndBlog;
        this.loadingView = loadingView;
        this.rootBanner = rootBanner;
        this.swipeRefreshView = swipeRefreshView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same RelativeLayout that bind() received; no new view is made.
        return rootView;
    }

    /**
     * Inflate the layout resource.
     *
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The FragmentNewsBinding layout specification.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params, so the
        // caller must supply them when adding the view.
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
     * @return The FragmentNewsBinding layout specification.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would then return
        // the parent instead of the new root. The parent only supplies the root's layout params.
        @NonNull View root = layoutInflater.inflate(R.layout.fragment_news, parent, false);
        // parent must be non-null when attachToParent is true, or addView is called on null.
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
     * @return The FragmentNewsBinding layout specification.
     * @throws NullPointerException if one or more views required by the layout
     * could not be found in the provided root.
     */
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a failure reports the first missing view in
        // lookup order.
        int id;
        // Each failed lookup breaks out to the throw below; the block itself always ends in
        // return.
        missingId:
        {
            id = R.id.categoriesAndBlog;
            @Nullable RecyclerView categoriesAndBlog = ViewBindings.findChildViewById(rootView, id);
            if (categoriesAndBlog == null) {
                break missingId;
            }

            id = R.id.loadingView;
            @Nullable SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rootBanner;
            @Nullable LinearLayout rootBanner = ViewBindings.findChildViewById(rootView, id);
            if (rootBanner == null) {
                break missingId;
            }

            id = R.id.swipeRefreshView;
            @Nullable SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }
            // The cast runs only after all four children are found, so a root of another type
            // fails with ClassCastException, not the missing-view message.
            return new FragmentNewsBinding((RelativeLayout) rootView, categoriesAndBlog,
                    loadingView, rootBanner, swipeRefreshView);
        }
        // Reached only by break. For example, if the first two lookups succeed and rootBanner is
        // absent, id is R.id.rootBanner.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
