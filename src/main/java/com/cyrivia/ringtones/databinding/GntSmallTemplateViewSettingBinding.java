/*
 * Binds the eleven views of the gnt_small_template_view_setting layout to typed fields, including
 * the NativeAdView, a MediaView and the LoaderTextView and LoaderImageView fields. Its view set
 * matches the basic small template, but it is bound to a separate layout resource. inflate
 * requires a parent, attaches the layout to it and then binds the parent. bind resolves every id
 * in order and throws a NullPointerException naming the first one it cannot find, so a constructed
 * instance never holds a null field.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public final class GntSmallTemplateViewSettingBinding implements ViewBinding {

    /**
     * Holds the view bind was given; when built via inflate this is the caller's parent rather
     * than a layout root of its own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat background;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LoaderTextView cta;

    @NonNull
    public final LoaderImageView icon;

    @NonNull
    public final LoaderImageView loaderMediaView;

    /**
     * Google Mobile Ads MediaView; the lookup casts to this type, so the view with id media_view
     * must be one.
     */
    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final LoaderTextView primary;

    @NonNull
    public final LoaderTextView secondary;

    @NonNull
    public final TextView txtAds;

    /**
     * Private constructor: bind is the only caller, and it has already checked every argument for
     * null.
     */
    private GntSmallTemplateViewSettingBinding(@NonNull View rootView, @NonNull LinearLayoutCompat background, @NonNull ConstraintLayout content, @NonNull LoaderTextView cta, @NonNull LoaderImageView icon, @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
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

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view bind searched, which for inflate callers is their own parent.
        return rootView;
    }

    @NonNull
    public static GntSmallTemplateViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is rejected with the message "parent" despite the Nullable annotation,
        // because the layout has to be attached somewhere before it can be bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the views to it, which is why bind is then run
        // on parent.
        inflater.inflate(R.layout.gnt_small_template_view_setting, parent);
        return bind(parent);
    }

    @NonNull
    public static GntSmallTemplateViewSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out of this block with id still naming the view that was sought,
        // skipping the constructor and reaching the throw below.
        missingId:
        {
            // The order of lookups decides which id is reported when several views are missing;
            // only the first miss is named.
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

            // Reached only when each of the eleven lookups has returned a view.
            return new GntSmallTemplateViewSettingBinding(rootView, background, content, cta, icon, loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
        }
        // Gives the missing id's resource name for the message; for a missing primary view, the
        // name's entry is "primary".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
