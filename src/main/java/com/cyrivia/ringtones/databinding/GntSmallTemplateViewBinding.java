/*
 * Binds the views of the gnt_small_template_view layout, a small native ad template, to typed
 * fields so callers can fill in ad content without repeated lookups. There are two ways to get an
 * instance. inflate adds the layout into a parent it requires and then binds that parent. bind
 * looks up eleven child views by id in a fixed order. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming the resource, so a constructed instance always
 * has every field set.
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

/**
 * @noinspection ClassInitializationDependencyCycle
 */
public final class GntSmallTemplateViewBinding implements ViewBinding {
    /**
     * The view that bind searched; after inflate this is the caller's parent, which may also hold
     * children that did not come from this layout.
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

    @androidx.annotation.NonNull
    public final LoaderImageView loaderMediaView;

    @androidx.annotation.NonNull
    public final MediaView mediaView;

    @androidx.annotation.NonNull
    public final ConstraintLayout middle;

    /**
     * Google Mobile Ads container for the native ad; like every field it is non-null whenever an
     * instance exists, because bind throws before construction if it is absent.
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
     * Private so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private GntSmallTemplateViewBinding(@androidx.annotation.NonNull View rootView,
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
        // Returns the view given to bind rather than a fresh layout root, so for inflate callers
        // it is their own parent.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent) {
        // The parent is required despite the Nullable annotation, because the layout is attached
        // straight into it and then bound through it; a null parent fails here with the message
        // "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so the views are found by
        // searching parent, and the inflater's return value is not needed.
        inflater.inflate(R.layout.gnt_small_template_view, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view being
        // sought, which skips construction and falls through to the error path below.
        missingId:
        {
            // Lookups run in this order and stop at the first miss, so only one missing id is
            // reported even when several views are absent.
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

            // Reached only when all eleven lookups found a view.
            return new GntSmallTemplateViewBinding(rootView, background, content, cta, icon,
                    loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
        }
        // Turns the numeric id left by the break into its resource name; for example, if icon is
        // absent the message ends with the entry "icon" as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
