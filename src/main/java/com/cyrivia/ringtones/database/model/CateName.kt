/*
 * Carries one String per two-letter field, each defaulting to empty, so CateName() builds with no
 * arguments; as a data class it compares, hashes and copies by all fields.
 */
package com.cyrivia.ringtones.database.model

/**
 * RingtoneConverter.fromStringCate returns this no-argument CateName() when the stored JSON is
 * null.
 */
data class CateName(
    val ar: String = "",
    val bg: String = "",
    val cs: String = "",
    val da: String = "",
    val de: String = "",
    val el: String = "",
    val en: String = "",
    val es: String = "",
    val fi: String = "",
    val fr: String = "",
    val hi: String = "",
    val hr: String = "",
    val hu: String = "",
    val it: String = "",
    val iw: String = "",
    val ja: String = "",
    val ko: String = "",
    val ms: String = "",
    val nb: String = "",
    val nl: String = "",
    val pl: String = "",
    val pt: String = "",
    val ro: String = "",
    val ru: String = "",
    val sk: String = "",
    val sr: String = "",
    val sv: String = "",
    val th: String = "",
    val tr: String = "",
    val uk: String = "",
    val vi: String = "",
)
