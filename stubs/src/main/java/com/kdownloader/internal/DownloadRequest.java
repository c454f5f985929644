// Replacement for KDownloader: a download request (URL, target directory and file name; the tag
// is accepted, unused) and its listener.
package com.kdownloader.internal;

import androidx.annotation.NonNull;

public final class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;

    /**
     * A request keeps only these three strings and no id, status or progress, unlike the library's
     * request, which tracks them.
     */
    private DownloadRequest(Builder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getDirPath() {
        return dirPath;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    public interface Listener {
        void onStart();

        void onProgress(int value);

        void onPause();

        void onError(@NonNull String error);

        void onCompleted();
    }

    public static final class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        public Builder(@NonNull String url, @NonNull String dirPath, @NonNull String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @NonNull
        public Builder tag(@NonNull String tag) {
            return this;
        }

        @NonNull
        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
