// Replacement for Fast Android Networking: entry point of its downloads (no initialize needed).
// See ANRequest for the real HTTP download.
package com.androidnetworking;

import androidx.annotation.NonNull;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    @NonNull
    public static ANRequest.DownloadBuilder download(@NonNull String url, @NonNull String dirPath,
                                                     @NonNull String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
