/*
 * Downloads an audio file from a URL into the public Downloads directory and applies it as the
 * ringtone, notification sound, alarm or a contact's custom ringtone. Each public set method calls
 * downloadRingtoneForSet. That method reuses a file already saved under the derived name, or
 * downloads one through AndroidNetworking, and hands the File to a callback. For device sounds the
 * callback calls setMediaTone, which either writes a Settings.System entry or registers the file
 * in MediaStore and makes it the default through RingtoneManager. The contact path instead scans
 * the file and stores the scanned URI on the contact, and failures are reported through
 * HandleRingtoneDownloadListener.onDownloadFailure.
 */
package com.cyrivia.ringtones.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.cyrivia.ringtones.callback.HandleRingtoneDownloadListener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object RingtoneUtils {
    /**
     * Shared state of the singleton: each downloadRingtoneForSet call overwrites it, so it holds
     * the type of the most recent call.
     */
    var mCurrentTypeRingtoneUtil = RingtoneUtilType.SAVE_MEDIA_FOLDER

    /**
     * Picks the sound slot a downloaded file is applied to. setMediaTone treats SAVE_MEDIA_FOLDER
     * and SET_CONTACT_RINGTONE like SET_RING_TONE in both of its branches.
     */
    enum class RingtoneUtilType {
        SAVE_MEDIA_FOLDER,
        SET_RING_TONE,
        SET_CONTACT_RINGTONE,
        SET_NOTIFICATION,
        SET_ALARM
    }

    /**
     * Spaces are stripped from the name, so "My Song" becomes ringtone_MySong.mp3 in Downloads.
     * Names differing only in spaces therefore share one file.
     */
    fun downloadRingtoneForSet(
        context: Context,
        url: String,
        ringtoneName: String,
        handleRingtoneDownloadListener: HandleRingtoneDownloadListener,
        typeRingtoneUtil: RingtoneUtilType = RingtoneUtilType.SAVE_MEDIA_FOLDER,
        onSetSuccess: (file: File) -> Unit
    ) {
        mCurrentTypeRingtoneUtil = typeRingtoneUtil
        // The trailing slash matters because downloadFile passes the directory and the file name
        // to AndroidNetworking separately.
        val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}/"
        val fileName = """ringtone_${ringtoneName.replace(" ", "")}.mp3"""
        // Built from the same directory and name as the download target, so it points at the file
        // the download writes. The leading slash in the child string still resolves inside the
        // Downloads directory.
        val destinationFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            """/ringtone_${ringtoneName.replace(" ", "")}.mp3"""
        )
        // A cached file skips the network: onSetSuccess runs synchronously, and the listener's
        // onDownloadSuccess is not called on this path.
        if (destinationFile.exists()) {
            onSetSuccess(destinationFile)
        } else {
            downloadFile(fileName, path, url, {
                // The tone is applied before the listener hears of the download, so a failed apply
                // reports onDownloadSuccess and then onDownloadFailure.
                onSetSuccess(destinationFile)
                handleRingtoneDownloadListener.onDownloadSuccess(destinationFile)
            }, {
                handleRingtoneDownloadListener.onDownloadFailure()
            })
        }
    }

    /**
     * Thin wrapper over an AndroidNetworking download; both callbacks default to no-ops.
     */
    private fun downloadFile(
        fileName: String,
        path: String,
        url: String,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        Log.d("999999999999", "path=$url")
        AndroidNetworking.download(url, path, fileName)
            .setTag("downloadTest")
            .setPriority(Priority.MEDIUM)
            .build()
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    Log.d("99999999999999", "download success!!")
                    onSuccess()
                }

                // onFail runs before logging, and anError may be null, hence the safe call on its
                // message.
                override fun onError(anError: ANError?) {
                    onFail()
                    Log.d("99999999999", "anError ${anError?.message}")
                }
            })
    }

    /**
     * Downloads or reuses the file, then applies it through setMediaTone. A false result is
     * reported as onDownloadFailure rather than onSetSuccess.
     */
    fun setAsRingtone(
        context: Context, url: String, ringtoneName: String,
        handleRingtoneDownloadListener: HandleRingtoneDownloadListener, onSetSuccess: () -> Unit
    ) {
        downloadRingtoneForSet(
            context,
            url,
            ringtoneName,
            handleRingtoneDownloadListener,
            RingtoneUtilType.SET_RING_TONE,
        ) {
            if (setMediaTone(context, it, RingtoneUtilType.SET_RING_TONE)) onSetSuccess()
            else handleRingtoneDownloadListener.onDownloadFailure()
        }
    }

    /**
     * Same flow as setAsRingtone, but targets the notification slot.
     */
    fun setAsNotification(
        context: Context, url: String, ringtoneName: String,
        handleRingtoneDownloadListener: HandleRingtoneDownloadListener, onSetSuccess: () -> Unit
    ) {
        downloadRingtoneForSet(
            context,
            url,
            ringtoneName,
            handleRingtoneDownloadListener,
            RingtoneUtilType.SET_NOTIFICATION,
        ) {
            if (setMediaTone(context, it, RingtoneUtilType.SET_NOTIFICATION)) onSetSuccess()
            else handleRingtoneDownloadListener.onDownloadFailure()
        }
    }

    /**
     * Same flow as setAsRingtone, but targets the alarm slot. setMediaTone always sends alarms
     * through the MediaStore branch.
     */
    fun setAsAlarm(
        context: Context, url: String, ringtoneName: String,
        handleRingtoneDownloadListener: HandleRingtoneDownloadListener, onSetSuccess: () -> Unit
    ) {
        downloadRingtoneForSet(
            context,
            url,
            ringtoneName,
            handleRingtoneDownloadListener,
            RingtoneUtilType.SET_ALARM,
        ) {
            if (setMediaTone(context, it, RingtoneUtilType.SET_ALARM)) onSetSuccess()
            else handleRingtoneDownloadListener.onDownloadFailure()
        }
    }

    /**
     * Needs an Activity so the contact update can run on the UI thread. contactData is the contact
     * URI whose row is read and whose last path segment is stored as the raw contact id.
     */
    fun setRingtoneForContact(
        context: Activity,
        contactData: Uri,
        url: String,
        ringtoneName: String,
        handleRingtoneDownloadListener: HandleRingtoneDownloadListener, onSetSuccess: () -> Unit
    ) {
        downloadRingtoneForSet(
            context,
            url,
            ringtoneName,
            handleRingtoneDownloadListener,
            RingtoneUtilType.SET_CONTACT_RINGTONE
        ) { file ->
            scanFile(context, file) {
                // The scan callback is not tied to the main thread, so the query, the update and
                // any Toast are posted to the UI thread.
                context.runOnUiThread {
                    try {
                        val contentResolver = context.contentResolver
                        val projection = arrayOf(
                            ContactsContract.Contacts._ID,
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                        // A null cursor skips the update silently, with no Toast and no failure
                        // callback.
                        val cursor: Cursor? = contentResolver.query(
                            contactData,
                            projection,
                            null, null, null
                        )

                        // use closes the cursor whether a row is found or the update throws. Its
                        // parameter is unnamed so that "it" below stays the scanned media URI.
                        cursor?.use { _ ->
                            if (cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                                // The update targets the Contacts row built from the _ID the
                                // cursor returned, not contactData itself.
                                val contactLookupUri = Uri.withAppendedPath(
                                    ContactsContract.Contacts.CONTENT_URI,
                                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                                )
                                // For a URI ending in /contacts/42 this yields "42", which becomes
                                // RAW_CONTACT_ID.
                                val contactId = contactData.lastPathSegment
                                val values = ContentValues()
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
                                // The custom ringtone is stored as the string form of the content
                                // URI returned by the media scanner.
                                values.put(ContactsContract.Data.CUSTOM_RINGTONE, it.toString())
                                context.contentResolver.update(contactLookupUri, values, null, null)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, including getColumnIndexOrThrow on a missing column, ends
                        // here as a long Toast of the exception message.
                        Toast.makeText(
                            context,
                            e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // Runs as soon as the scan is requested, before the scan callback and the contact
            // update, and whatever their outcome.
            onSetSuccess()
        }
    }

    /**
     * Works on file paths too: ".../ringtone_X.mp3" yields extension "mp3" and MIME type
     * "audio/mpeg". The result is null when the extension has no mapping.
     */
    private fun getMIMEType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }


    /**
     * Returns false when the media store or the system settings refused the tone.
     */
    fun setMediaTone(context: Context, ringtoneFile: File, requestType: RingtoneUtilType): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && requestType != RingtoneUtilType.SET_ALARM) {
            // Only SET_NOTIFICATION switches the key, so the contact and save types also write the
            // ringtone key.
            var ringTone = Settings.System.RINGTONE
            when (requestType) {
                RingtoneUtilType.SET_NOTIFICATION -> {
                    ringTone = Settings.System.NOTIFICATION_SOUND
                }

                RingtoneUtilType.SET_RING_TONE -> {}
                else -> {}
            }

            Settings.System.putString(
                context.contentResolver, ringTone,
                Uri.fromFile(ringtoneFile).toString()
            )
        } else {
            // Any exception in the MediaStore path, including a null from the !! operators below,
            // prints a stack trace and returns false.
            try {
                // prepare to set ringtone
                var ringToneType = RingtoneManager.TYPE_RINGTONE
                val values = ContentValues()
                when (requestType) {
                    RingtoneUtilType.SET_RING_TONE -> {
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        ringToneType = RingtoneManager.TYPE_RINGTONE
                    }

                    RingtoneUtilType.SET_NOTIFICATION -> {
                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                        ringToneType = RingtoneManager.TYPE_NOTIFICATION
                    }

                    RingtoneUtilType.SET_ALARM -> {
                        values.put(MediaStore.Audio.Media.IS_ALARM, true)
                        ringToneType = RingtoneManager.TYPE_ALARM
                    }

                    else -> {
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        ringToneType = RingtoneManager.TYPE_RINGTONE
                    }
                }
                // TITLE keeps the .mp3 extension because it is the full file name. The MIME type
                // may be null when getMIMEType finds no mapping.
                values.put(MediaStore.Audio.Media.TITLE, ringtoneFile.name)
                values.put(MediaStore.Audio.Media.MIME_TYPE, getMIMEType(ringtoneFile.absolutePath))
                values.put(MediaStore.MediaColumns.SIZE, ringtoneFile.length())
                values.put(MediaStore.Audio.Media.IS_MUSIC, false)

                // The Media Store needs unique paths, DATA is data path (backwards compatible with paths of old files),
                // so we need to take care of deleting any old file & entries before we use it & resetting ringtone relation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DATA, ringtoneFile.absolutePath)
                    val ringtoneUri =
                        MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.absolutePath)
                    // Deleting rows with the same DATA path first stops repeated calls for one
                    // file from leaving several entries.
                    context.contentResolver.delete(
                        ringtoneUri!!,
                        MediaStore.MediaColumns.DATA + "=?",
                        arrayOf(ringtoneFile.absolutePath)
                    )
                    // newUri is null if the insert fails, and it is passed to
                    // setActualDefaultRingtoneUri as is.
                    val newUri = context.contentResolver.insert(ringtoneUri, values)
                    // Update constant
                    RingtoneManager.setActualDefaultRingtoneUri(context, ringToneType, newUri)
                    // Backward compatible register
                    val ringtoneUri2 =
                        MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.absolutePath)
                    context.contentResolver.insert(ringtoneUri2!!, values)
                } else {
                    // Without the DATA column, the file content is copied into the new MediaStore entry
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFile.name)
                    // No existing row is removed in this branch, so each call inserts another
                    // MediaStore entry.
                    val uri = context.contentResolver.insert(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    context.contentResolver.openOutputStream(uri!!)
                        .use { os ->
                            val size = ringtoneFile.length().toInt()
                            val bytes = ByteArray(size)
                            try {
                                val buf =
                                    BufferedInputStream(FileInputStream(ringtoneFile))
                                buf.read(bytes, 0, bytes.size)
                                buf.close()
                                os!!.write(bytes)
                                os.close()
                                os.flush()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    // The default now points at the content URI of the new MediaStore row, not at
                    // the file in Downloads.
                    RingtoneManager.setActualDefaultRingtoneUri(context, ringToneType, uri)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    /**
     * Passing null MIME types lets the scanner infer the type from the file extension. The path
     * argument of the callback is ignored, and only the URI is forwarded.
     */
    fun scanFile(context: Context, file: File, onScanSuccess: (uri: Uri) -> Unit) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf<String>(file.absolutePath),
            null
        ) { path, uri ->
            onScanSuccess(uri)
        }
    }
}
