package com.cyrivia.ringtones.screen.language.model

import androidx.annotation.DrawableRes

/**
 * One language of the picker: its flag, its shown name and the language tag stored when it is
 * chosen (for example "en").
 */
data class Country(
    @DrawableRes val icon: Int,
    val name: String,
    val locale: String
)
