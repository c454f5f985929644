/*
 * Holds eight strings, one for each spectral or waveform image in bw or plain form and in l or m
 * size.
 */
package com.cyrivia.ringtones.database.model

data class Images(
    val spectral_bw_l: String,
    val spectral_bw_m: String,
    val spectral_l: String,
    val spectral_m: String,
    val waveform_bw_l: String,
    val waveform_bw_m: String,
    val waveform_l: String,
    val waveform_m: String
)
