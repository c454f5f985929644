// Replacement for Fast Android Networking: the error of a failed request (HTTP error status or
// I/O error).
package com.androidnetworking.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ANError extends Exception {
    public ANError(@NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
