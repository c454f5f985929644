/*
 * Reports that a ringtone download started and its outcome: the file or a failure.
 */
package com.cyrivia.ringtones.callback

import java.io.File

interface HandleRingtoneDownloadListener {
    fun onStartDownload()
    fun onDownloadSuccess(file: File)
    fun onDownloadFailure()
}
