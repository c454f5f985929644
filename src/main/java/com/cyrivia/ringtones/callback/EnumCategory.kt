/*
 * Tags an item as ringtone or wallpaper; @Keep stops shrinking from removing it.
 */
package com.cyrivia.ringtones.callback

import androidx.annotation.Keep

@Keep
enum class EnumCategory {
    RINGTONE,
    WALLPAPER
}
