/*
 * Data-binding class for layout_category_favorite_item: it exposes a LinearLayout and a category
 * TextView, and holds a bindable ItemFavoriteCategory. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those overloads then call ViewDataBinding with this layout's id. setItem is abstract,
 * so a concrete subclass supplies how the item reaches the views, and getItem reads back the
 * stored field.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.screen.choose_category.ItemFavoriteCategory;

public abstract class LayoutCategoryFavoriteItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHobbies;

    @NonNull
    public final TextView tvCategory;

    /**
     * Marked Bindable so that changes to the item can be observed; it stays null until setItem
     * stores a value.
     */
    @Bindable
    protected ItemFavoriteCategory mItem;

    protected LayoutCategoryFavoriteItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutHobbies, TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHobbies = layoutHobbies;
        this.tvCategory = tvCategory;
    }

    /**
     * Abstract, so a concrete subclass decides how the item is stored and applied to the views.
     */
    public abstract void setItem(@Nullable ItemFavoriteCategory item);

    @Nullable
    public ItemFavoriteCategory getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCategoryFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_category_favorite_item under root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_favorite_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCategoryFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCategoryFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the new views are not added to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_favorite_item, null, false, component);
    }

    public static LayoutCategoryFavoriteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCategoryFavoriteItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts the result to this
        // type.
        return (LayoutCategoryFavoriteItemBinding) bind(component, view, R.layout.layout_category_favorite_item);
    }
}
