// Replacement for SpinKit's SpinKitView: an indeterminate ProgressBar (the platform's spinner
// in place of SpinKit's animated sprites).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinKitView extends ProgressBar {
    public SpinKitView(@NonNull Context context) {
        this(context, null);
    }

    public SpinKitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
