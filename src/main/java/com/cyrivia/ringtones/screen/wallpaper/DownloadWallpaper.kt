/*
 * Downloads an image from a URL into the shared Downloads directory and reports the result to the
 * DownloadListener passed to the constructor. Each downloadWallpaper call creates its own
 * KDownloader and enqueues one request under a timestamp file name. A short toast appears when the
 * transfer starts. Progress and pause events are only logged. Error and completion call
 * onDownloadFailed or onDownloadComplete with the enqueued id.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.kdownloader.KDownloader
import com.kdownloader.internal.DownloadRequest
import com.cyrivia.ringtones.R

class DownloadWallpaper(val context: Context, val downloadListener: DownloadListener) {
    private var mDownloadManager: DownloadManager? = null
    private var mDownloadId: Long = 0
    private var kDownloader: KDownloader? = null
    private var downloadId1 = 0
    fun downloadWallpaper(url: String) {
        // Current milliseconds give a new name for each call, so 1234567890123 becomes
        // 1234567890123.jpg.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // Builds the path by joining the external storage root and the Downloads folder name with
        // a slash.
        val path =
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS
        // A new downloader is created for every call, so nothing is shared between downloads.
        val downloader = KDownloader.create(context)
        // Captured by the listener; set once enqueue returns the id
        var downloadId = 0
        downloadId = downloader.enqueue(
            downloader.newRequestBuilder(url, path, fileName).tag("TAG").build(),
            object : DownloadRequest.Listener {
                // Shows the localized "downloading" text as the only visible feedback until the
                // download finishes or fails.
                override fun onStart() {
                    Log.d("zzzzzz", "onStart")
                    Toast.makeText(
                        context, context.getString(R.string.txt_btn_downloading), Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onProgress(progress: Int) {
                    Log.d("zzzzzz", "onProgress $progress")
                }

                override fun onPause() {
                    Log.d("zzzzzz", "onPause")
                }

                override fun onError(error: String) {
                    Log.d("zzzzzz", "onError $error")
                    // The listener takes a Long, so the Int id from enqueue is widened.
                    downloadListener.onDownloadFailed(downloadId.toLong())
                }

                override fun onCompleted() {
                    Log.d("zzzzzz", "onCompleted")
                    // Passes the same widened id to the listener, so callers can match success and
                    // failure to one request.
                    downloadListener.onDownloadComplete(downloadId.toLong())
                }
            })
    }
}
