// Replacement for Fast Android Networking: a download request (tag and priority are accepted,
// unused). startDownload does a real HTTP download (HttpURLConnection) into dirPath/fileName on
// a background thread; the listener hears, posted on the main thread, onDownloadComplete, or
// onError on an HTTP error status or an I/O error (a partly written file is deleted).
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ANRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AndroidNetworking");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final String dirPath;
    private final String fileName;

    private ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public void startDownload(@NonNull DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                download();
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                // Unlike the library's ANError, this one holds only a message and a cause, with no
                // error code or response body.
                ANError error = new ANError(e.getMessage() != null ? e.getMessage() : e.toString(), e);
                main.post(() -> listener.onError(error));
            }
        });
    }

    private void download() throws IOException {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) throw new IOException("HTTP " + status);
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] chunk = new byte[8192];
                for (int read; (read = in.read(chunk)) != -1; ) out.write(chunk, 0, read);
            } catch (IOException | RuntimeException e) {
                file.delete();
                throw e;
            }
        } finally {
            connection.disconnect();
        }
    }

    public static final class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        public DownloadBuilder(@NonNull String url, @NonNull String dirPath, @NonNull String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The tag is dropped here, while in Fast Android Networking it lets
         * AndroidNetworking.cancel(tag) cancel the request.
         */
        @NonNull
        public DownloadBuilder setTag(@Nullable Object tag) {
            return this;
        }

        /**
         * The priority is dropped here, while in Fast Android Networking it orders requests
         * waiting in its queue.
         */
        @NonNull
        public DownloadBuilder setPriority(@NonNull Priority priority) {
            return this;
        }

        @NonNull
        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
