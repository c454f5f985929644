package com.cyrivia.ringtones.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyrivia.ringtones.utils.Utils

/**
 * Registered for android.net.conn.CONNECTIVITY_CHANGE; on each broadcast it checks the network
 * again and tells the listener whether it is online.
 */
class NetworkChangeReceiver(private val listener: NetworkStateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (Utils.isInternetAvailable(context)) {
            listener.onInternetAvailable()
        } else {
            listener.onOffline()
        }
    }

    interface NetworkStateListener {
        fun onInternetAvailable()
        fun onOffline()
    }
}
