// Replacement for KDownloader: real HTTP download (HttpURLConnection) of the request's URL into
// dirPath/fileName, on a background thread. The listener hears, posted on the main thread,
// onStart, onProgress (percent, when the length is known), then onCompleted, or onError on an
// HTTP error status or an I/O error (a partly written file is deleted). Pausing is not offered,
// so onPause never comes.
package com.kdownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.kdownloader.internal.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class KDownloader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "KDownloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private KDownloader() {
    }

    @NonNull
    public static KDownloader create(@NonNull Context context) {
        // The context is neither kept nor used here, while the library uses it for its download
        // database.
        return new KDownloader();
    }

    @NonNull
    public DownloadRequest.Builder newRequestBuilder(@NonNull String url, @NonNull String dirPath,
                                                     @NonNull String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    /** Starts the download and returns its id. */
    public int enqueue(@NonNull DownloadRequest request, @NonNull DownloadRequest.Listener listener) {
        int id = NEXT_ID.getAndIncrement();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        EXECUTOR.execute(() -> download(request, listener, main));
        // The id is only handed back: nothing here records it, so a started download can't be
        // cancelled by id or by tag, both of which the library allows.
        return id;
    }

    private static void download(DownloadRequest request, DownloadRequest.Listener listener, Handler main) {
        File file = new File(request.getDirPath(), request.getFileName());
        boolean writing = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) throw new IOException("HTTP " + status);
            long total = connection.getContentLengthLong();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            writing = true;
            // FileOutputStream truncates the file, so every download starts again from the first
            // byte, unlike the library, which can resume from a partly written file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] chunk = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                for (int read; (read = in.read(chunk)) != -1; ) {
                    out.write(chunk, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
            }
            main.post(listener::onCompleted);
        } catch (IOException | RuntimeException e) {
            if (writing) file.delete();
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            main.post(() -> listener.onError(message));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
