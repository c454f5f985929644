/*
 * Binds the views of the gnt_small_template_view_collapse layout to typed fields for a small
 * native ad. This set of views has a body text view and a headline LinearLayout, and it has no
 * media view or middle container. inflate attaches the layout into a required parent and binds
 * that parent. bind looks up ten views by id in a fixed order, and the first lookup that returns
 * null ends the process with a NullPointerException naming that id. A returned instance therefore
 * holds a non-null reference for every field.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.ringtones.R;

/**
 * @noinspection ClassInitializationDependencyCycle
 */
public final class GntSmallTemplateViewCollapseBinding implements ViewBinding {
    /**
     * The view passed to bind; for an instance from inflate it is the parent supplied by the
     * caller, not a view created by this layout alone.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat background;

    @androidx.annotation.NonNull
    public final TextView body;

    @androidx.annotation.NonNull
    public final ConstraintLayout content;

    @androidx.annotation.NonNull
    public final LoaderTextView cta;

    /**
     * Typed as a LinearLayout, unlike the text fields around it; the lookup casts to this type, so
     * the view with this id must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout headline;

    @androidx.annotation.NonNull
    public final LoaderImageView icon;

    @androidx.annotation.NonNull
    public final NativeAdView nativeAdView;

    @androidx.annotation.NonNull
    public final LoaderTextView primary;

    @androidx.annotation.NonNull
    public final LoaderTextView secondary;

    @androidx.annotation.NonNull
    public final TextView txtAds;

    /**
     * Only bind calls this, after each argument has been checked for null.
     */
    private GntSmallTemplateViewCollapseBinding(@androidx.annotation.NonNull View rootView,
                                                @androidx.annotation.NonNull LinearLayoutCompat background,
                                                @androidx.annotation.NonNull TextView body,
                                                @androidx.annotation.NonNull ConstraintLayout content,
                                                @androidx.annotation.NonNull LoaderTextView cta,
                                                @androidx.annotation.NonNull LinearLayout headline,
                                                @androidx.annotation.NonNull LoaderImageView icon,
                                                @androidx.annotation.NonNull NativeAdView nativeAdView,
                                                @androidx.annotation.NonNull LoaderTextView primary,
                                                @androidx.annotation.NonNull LoaderTextView secondary,
                                                @androidx.annotation.NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // For an instance from inflate, this returns the parent that was passed in, which may
        // contain other children as well.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewCollapseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable ViewGroup parent) {
        // Parent cannot be null even though it is annotated Nullable. The layout is inflated into
        // it and then bound through it, so null is rejected at once with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent; bind then finds them as children of parent, so
        // the inflater's return value is not used.
        inflater.inflate(R.layout.gnt_small_template_view_collapse, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static GntSmallTemplateViewCollapseBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A lookup that returns null breaks out of this block with id set to the view it was
        // seeking, and execution jumps past the constructor call to the throw.
        missingId:
        {
            // The search order fixes which id is reported: if both body and icon are missing, the
            // break happens at body and only body is named.
            id = R.id.background;
            LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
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

            id = R.id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.icon;
            LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            // Reached only after all ten lookups have succeeded.
            return new GntSmallTemplateViewCollapseBinding(rootView, background, body, content, cta,
                    headline, icon, nativeAdView, primary, secondary, txtAds);
        }
        // Converts the numeric id kept from the break into a resource name for the message; for a
        // missing headline the name's entry is "headline".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
