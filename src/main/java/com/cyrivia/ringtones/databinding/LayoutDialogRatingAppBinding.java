/*
 * Holds the rating dialog's views under a ConstraintLayout root: a close icon, a rate button, five
 * star images, a row layout, a rating bar and a title. inflate builds the tree and passes it to
 * bind. bind looks up each of the ten child views by id in a fixed order and builds the holder
 * only when every lookup succeeds. The first lookup that returns null stops the chain, and its id
 * is turned into a resource name for the thrown exception.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class LayoutDialogRatingAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnRatingApp;

    /**
     * The five star images are separate fields, ivStar1 to ivStar5, and bind checks each one on
     * its own.
     */
    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    @NonNull
    public final LinearLayout lnRating;

    /**
     * Typed as AppCompatRatingBar, so the view with the ratingbar id must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatRatingBar ratingbar;

    @NonNull
    public final TextView txtTitleDialogRating;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutDialogRatingAppBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView btnClose, @NonNull Button btnRatingApp,
                                         @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
                                         @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
                                         @NonNull ImageView ivStar5, @NonNull LinearLayout lnRating,
                                         @NonNull AppCompatRatingBar ratingbar,
                                         @NonNull TextView txtTitleDialogRating) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRatingApp = btnRatingApp;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.lnRating = lnRating;
        this.ratingbar = ratingbar;
        this.txtTitleDialogRating = txtTitleDialogRating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; it is added to parent afterwards only when asked, and
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_rating_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogRatingAppBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRatingApp;
            Button btnRatingApp = ViewBindings.findChildViewById(rootView, id);
            if (btnRatingApp == null) {
                break missingId;
            }

            // Example: if ivStar3 is absent, the chain passes btnClose, btnRatingApp, ivStar1 and
            // ivStar2. It then breaks with id set to R.id.ivStar3, and the message ends with that
            // id's resource name.
            id = R.id.ivStar1;
            ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.ivStar2;
            ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.ivStar3;
            ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.ivStar4;
            ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.ivStar5;
            ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            id = R.id.lnRating;
            LinearLayout lnRating = ViewBindings.findChildViewById(rootView, id);
            if (lnRating == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.txtTitleDialogRating;
            TextView txtTitleDialogRating = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleDialogRating == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutDialogRatingAppBinding((ConstraintLayout) rootView, btnClose,
                    btnRatingApp, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, lnRating, ratingbar,
                    txtTitleDialogRating);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
