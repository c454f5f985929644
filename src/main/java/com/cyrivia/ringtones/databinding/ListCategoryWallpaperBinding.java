/*
 * Gives typed access to the views of a wallpaper category list item: a CardView root holding an
 * ImageView, an ivPro ImageView and a name TextView. Both inflate overloads end in bind. bind
 * casts the root, then looks up three children and throws if any is absent.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ListCategoryWallpaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCategory;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvNameCategory;

  private ListCategoryWallpaperBinding(@NonNull CardView rootView,
      @NonNull CardView itemCategory, @NonNull ImageView ivItemCategory,
      @NonNull ImageView ivPro, @NonNull TextView tvNameCategory) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
    this.ivItemCategory = ivItemCategory;
    this.ivPro = ivPro;
    this.tvNameCategory = tvNameCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the card its layout parameters from
    // parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.list_category_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other lookups, the root cast comes first, so a root that is not a CardView
      // throws ClassCastException before any id is assigned or searched.
      CardView itemCategory = (CardView) rootView;

      // From here on, id is set before each search, so when a break runs it names the child that
      // was not found; for example, R.id.ivPro if iv_item_category exists but ivPro does not.
      id = R.id.iv_item_category;
      ImageView ivItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategory == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      return new ListCategoryWallpaperBinding((CardView) rootView, itemCategory, ivItemCategory,
          ivPro, tvNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
