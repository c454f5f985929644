/*
 * Defines the callback through which a wallpaper download reports success or failure by id.
 */
package com.cyrivia.ringtones.screen.wallpaper

interface DownloadListener {
    fun onDownloadComplete(downloadId: Long)
    fun onDownloadFailed(downloadId: Long)
}
