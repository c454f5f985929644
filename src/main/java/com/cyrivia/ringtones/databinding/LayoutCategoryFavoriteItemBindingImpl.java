/*
 * Binds one ItemFavoriteCategory to a card layout. The item's icon resource goes into the image
 * view and its text resource into the category label, and its selected state picks a white or
 * black label color. Setters and invalidateAll record changes in the dirty-flag mask under a lock
 * and request a rebind. executeBindings later swaps the mask for zero and pushes the values into
 * the views. Bit 0x1 marks a new item and bit 0x2 marks a full refresh, and either one triggers
 * the same view updates.
 */
package com.cyrivia.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ringtones.BR;
import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.screen.choose_category.ItemFavoriteCategory;

public class LayoutCategoryFavoriteItemBindingImpl extends LayoutCategoryFavoriteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the layout_hobbies view is found by id, and it lands at index 3 of the bindings
        // array; no included layouts are mapped.
        sViewsWithIds.put(R.id.layout_hobbies, 3);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;

    public LayoutCategoryFavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root. Indices 0 to 2 come from the layout's
        // binding tags and index 3 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The LinearLayout at index 3 and the TextView at index 2 go to the superclass constructor;
     * indices 0 and 1 are kept here as the card and image fields.
     */
    private LayoutCategoryFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // The tags used for mapping are cleared, so the views carry no binding markers afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Starts the first rebind so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-ones starting value of the field
            // with just the refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false. A value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((ItemFavoriteCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemFavoriteCategory Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: after construction the mask is 0x2. Setting an item makes it 0x3, and the
            // next executeBindings reads 0x3 and resets the mask to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setItem that arrives during the bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemFavoriteCategory Item = mItem;
        boolean ItemSelected = false;
        boolean ItemJavaLangObjectNull = false;
        int ItemIconRes = 0;
        int ItemText = 0;
        int ViewTvCategoryAndroidColorBlackViewTvCategoryAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the icon and text resources stay 0 and selected stays false, so
            // the label is colored black.
            ItemJavaLangObjectNull = (Item) != (null);

            // read item != null ? item.iconRes : 0
            ItemIconRes = ItemJavaLangObjectNull ? Item.getIconRes() : 0;
            // read item != null ? item.text : 0
            ItemText = ItemJavaLangObjectNull ? Item.getText() : 0;
            // read item != null ? item.selected : false
            ItemSelected = ItemJavaLangObjectNull ? Item.getSelected() : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.selected ? white : black
            ViewTvCategoryAndroidColorBlackViewTvCategoryAndroidColorWhite = ItemSelected ? getColorFromResource(tvCategory, R.color.white) : getColorFromResource(tvCategory, R.color.black);
        }
        // The views are written only when bit 0x1 or 0x2 was set at the start of this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageResource(ItemIconRes);
            this.tvCategory.setText(ItemText);
            this.tvCategory.setTextColor(ViewTvCategoryAndroidColorBlackViewTvCategoryAndroidColorWhite);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
