/*
 * Turns a blur hash string into a bitmap. decode reads the header for the component grid and the
 * AC scale, and rebuilds one linear-light RGB triple per component. It then sums cosine bases over
 * every pixel and converts the sum back to sRGB. decode83 parses each field from fixed offsets,
 * and blurHashBitmap wraps the result at 32 by 32 for a view; the object keeps no state between
 * calls.
 */
package com.cyrivia.ringtones.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.cyrivia.ringtones.database.model.Wallpaper
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Decodes a wallpaper's blur_hash (https://blurha.sh) into a small bitmap, used as the placeholder
 * while the picture loads. The hash is base83: one character of component counts, one of the AC
 * maximum, four of the average (DC) colour in sRGB, then two per AC component.
 */
object BlurHashDecoder {
    private const val SIZE = 32
    private const val CHARS =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /**
     * A 32x32 drawable of the wallpaper's blur_hash, or null when it has none or it is malformed.
     */
    fun blurHashBitmap(resources: Resources, wallpaper: Wallpaper): Drawable? {
        val bitmap = decode(wallpaper.blur_hash, SIZE, SIZE) ?: return null
        return BitmapDrawable(resources, bitmap)
    }

    fun decode(blurHash: String?, width: Int, height: Int, punch: Float = 1f): Bitmap? {
        // Six characters are the least a hash can have: one for the size, one for the maximum and
        // four for the DC colour.
        if (blurHash == null || blurHash.length < 6) return null
        val sizeFlag = decode83(blurHash, 0, 1) ?: return null
        // The size character packs both counts as (numY - 1) * 9 + (numX - 1). A flag of 21 gives
        // numY 3 and numX 4, so 12 components and a required length of 4 + 2 * 12 = 28.
        val numY = sizeFlag / 9 + 1
        val numX = sizeFlag % 9 + 1
        if (blurHash.length != 4 + 2 * numX * numY) return null

        val quantisedMax = decode83(blurHash, 1, 2) ?: return null
        // A quantised maximum of 82 gives 83 / 166 = 0.5, the largest magnitude an AC channel can
        // reach before punch scales it.
        val maxValue = (quantisedMax + 1) / 166f * punch

        val colors = Array(numX * numY) { FloatArray(3) }
        val dc = decode83(blurHash, 2, 6) ?: return null
        // The DC bytes are sRGB, so they are moved to linear light to be summed with the AC terms.
        colors[0][0] = srgbToLinear(dc shr 16)
        colors[0][1] = srgbToLinear((dc shr 8) and 255)
        colors[0][2] = srgbToLinear(dc and 255)
        for (i in 1 until numX * numY) {
            // AC component i sits at characters 4 + 2i and 5 + 2i, so i = 1 reads characters 6 and
            // 7.
            val ac = decode83(blurHash, 4 + i * 2, 6 + i * 2) ?: return null
            // The value holds three base-19 digits, red first. Each digit d maps to (d - 9) / 9 in
            // -1..1 and is then squared with its sign kept and scaled by maxValue, so digit 9
            // gives 0 and digit 0 gives -maxValue.
            colors[i][0] = signPow(((ac / (19 * 19)) - 9) / 9f) * maxValue
            colors[i][1] = signPow((((ac / 19) % 19) - 9) / 9f) * maxValue
            colors[i][2] = signPow(((ac % 19) - 9) / 9f) * maxValue
        }

        // Cosines are tabled once per component and coordinate, so the pixel loop only multiplies.
        val cosX = Array(numX) { i -> FloatArray(width) { x -> cos(Math.PI * x * i / width).toFloat() } }
        val cosY = Array(numY) { j -> FloatArray(height) { y -> cos(Math.PI * y * j / height).toFloat() } }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until numY) {
                    for (i in 0 until numX) {
                        val basis = cosX[i][x] * cosY[j][y]
                        // Colours are stored with i varying fastest, the same order in which the
                        // AC pairs were read.
                        val color = colors[j * numX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                pixels[y * width + x] = (0xFF shl 24) or
                        (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Base83 value of str[from, to), or null for a character outside the alphabet. */
    private fun decode83(str: String, from: Int, to: Int): Int? {
        var result = 0
        for (i in from until to) {
            val index = CHARS.indexOf(str[i])
            if (index == -1) return null
            // The most significant character comes first, so indices 1 and 2 give 1 * 83 + 2 = 85;
            // four characters stay below 83^4, well inside Int.
            result = result * 83 + index
        }
        return result
    }

    /**
     * Squares the value but keeps its sign, so -0.5 becomes -0.25.
     */
    private fun signPow(value: Float): Float = (value * value).withSign(value)

    private fun srgbToLinear(value: Int): Float {
        val v = value / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun linearToSrgb(value: Float): Int {
        // Sums of cosine terms can fall outside 0..1, so they are clamped before the curve; adding
        // 0.5 rounds to the nearest byte.
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) {
            (v * 12.92f * 255f + 0.5f).toInt()
        } else {
            ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255f + 0.5f).toInt()
        }.coerceIn(0, 255)
    }
}
