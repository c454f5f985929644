// Replacement for CornerCutLinearLayout: a plain LinearLayout (the library's corner cuts come
// from its own XML attributes, which are not available here; the children lay out the same).
package io.devlight.xtreeivi.cornercutlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CornerCutLinearLayout extends LinearLayout {
    public CornerCutLinearLayout(@NonNull Context context) {
        super(context);
    }

    public CornerCutLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerCutLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
