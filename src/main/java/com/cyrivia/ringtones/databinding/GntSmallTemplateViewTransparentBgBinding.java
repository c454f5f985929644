/*
 * Binds the views of the gnt_small_template_view_transparent_bg layout to typed fields so code
 * filling a native ad can reach them directly. The eleven looked-up views match the basic small
 * template; only the layout resource differs. inflate needs a non-null parent, attaches the layout
 * to it and then binds that parent. bind finds each view by id in a fixed order, and the first
 * missing one aborts with a NullPointerException naming it. As a result, every public field of a
 * built instance is non-null.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.ringtones.R;

public final class GntSmallTemplateViewTransparentBgBinding implements ViewBinding {
    /**
     * The view that bind searched; through inflate it is the caller's parent, which may hold other
     * children alongside this layout.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat background;

    @androidx.annotation.NonNull
    public final ConstraintLayout content;

    @androidx.annotation.NonNull
    public final LoaderTextView cta;

    @androidx.annotation.NonNull
    public final LoaderImageView icon;

    /**
     * A LoaderImageView kept alongside mediaView; both are required by bind, and a layout that
     * defines only one of them makes bind throw.
     */
    @androidx.annotation.NonNull
    public final LoaderImageView loaderMediaView;

    @androidx.annotation.NonNull
    public final MediaView mediaView;

    @androidx.annotation.NonNull
    public final ConstraintLayout middle;

    /**
     * The NativeAdView from Google Mobile Ads; it is found by id like the other fields and is
     * never null in a constructed instance.
     */
    @androidx.annotation.NonNull
    public final NativeAdView nativeAdView;

    @androidx.annotation.NonNull
    public final LoaderTextView primary;

    @androidx.annotation.NonNull
    public final LoaderTextView secondary;

    @androidx.annotation.NonNull
    public final TextView txtAds;

    /**
     * Reached only through bind, after each argument has been checked for null, so the NonNull
     * annotations hold.
     */
    private GntSmallTemplateViewTransparentBgBinding(@androidx.annotation.NonNull View rootView,
                                                     @androidx.annotation.NonNull LinearLayoutCompat background,
                                                     @androidx.annotation.NonNull ConstraintLayout content,
                                                     @androidx.annotation.NonNull LoaderTextView cta,
                                                     @androidx.annotation.NonNull LoaderImageView icon,
                                                     @androidx.annotation.NonNull LoaderImageView loaderMediaView,
                                                     @androidx.annotation.NonNull MediaView mediaView,
                                                     @androidx.annotation.NonNull ConstraintLayout middle,
                                                     @androidx.annotation.NonNull NativeAdView nativeAdView,
                                                     @androidx.annotation.NonNull LoaderTextView primary,
                                                     @androidx.annotation.NonNull LoaderTextView secondary,
                                                     @androidx.annotation.NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
        this.cta = cta;
        this.icon = icon;
        this.loaderMediaView = loaderMediaView;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the view given to bind, which for an instance from inflate is the caller's
        // parent rather than a separate root.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewTransparentBgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable ViewGroup parent) {
        // The parent is mandatory despite the Nullable annotation: without it there is nothing to
        // attach to or search, so null fails here with "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent, so bind looks for them among parent's children.
        inflater.inflate(R.layout.gnt_small_template_view_transparent_bg, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewTransparentBgBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null result breaks out of this labeled block with id set to the view that was not
        // found, which bypasses the constructor and leads to the throw.
        missingId:
        {
            // Lookups run in this order and stop at the first miss; if both cta and txt_ads are
            // absent, only cta is reported.
            id = R.id.background;
            LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cta;
            LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.icon;
            LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loaderMediaView;
            LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
            if (loaderMediaView == null) {
                break missingId;
            }

            id = R.id.media_view;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.primary;
            LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.txt_ads;
            TextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            // Reached only when all eleven views were found.
            return new GntSmallTemplateViewTransparentBgBinding(rootView, background, content, cta,
                    icon, loaderMediaView, mediaView, middle, nativeAdView, primary, secondary,
                    txtAds);
        }
        // Resolves the id kept at the break into a resource name; for a missing txt_ads view, the
        // name's entry is "txt_ads".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
