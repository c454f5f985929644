/*
 * A function object that, when invoked, calls loadNativeCollapse on the DetailSongActivity it
 * holds.
 */
package com.cyrivia.ringtones.screen.home

internal class LoadNativeCollapseAutoAction(private val activity: DetailSongActivity) : () -> Unit {
    public override fun invoke() {
        activity.loadNativeCollapse()
    }
}
