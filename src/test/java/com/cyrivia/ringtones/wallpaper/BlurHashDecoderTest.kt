package com.cyrivia.ringtones.wallpaper

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.utils.BlurHashDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The blur-hash placeholders that the wallpaper grids and the viewer show while pictures load. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurHashDecoderTest {
    private val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    private fun base83(value: Int, length: Int) =
        (length - 1 downTo 0).map { chars[value / Math.pow(83.0, it.toDouble()).toInt() % 83] }.joinToString("")

    private fun near(expected: Int, actual: Int, tolerance: Int) =
        listOf(16, 8, 0).all { abs((expected shr it and 255) - (actual shr it and 255)) <= tolerance }

    @Test
    fun decodesTheAverageColourAndTheComponentsAlongTheirAxes() {
        // One component: every pixel is the average colour.
        val flat = BlurHashDecoder.decode(base83(0, 1) + base83(0, 1) + base83(0xF57C00, 4), 8, 8)!!
        assertTrue((0 until 64).all { near(0xF57C00, flat.getPixel(it % 8, it / 8), 1) })

        // Two components across, one down, the second all red: red falls from left to right and
        // nothing changes from top to bottom.
        val across = base83(1, 1) + base83(82, 1) + base83(0x808080, 4) + base83(18 * 19 * 19 + 9 * 19 + 9, 2)
        val wide = BlurHashDecoder.decode(across, 32, 4)!!
        assertTrue(Color.red(wide.getPixel(0, 0)) > Color.red(wide.getPixel(31, 0)) + 150)
        assertEquals(Color.green(wide.getPixel(0, 0)), Color.green(wide.getPixel(31, 0)))
        assertTrue((0 until 32).all { wide.getPixel(it, 0) == wide.getPixel(it, 3) })

        // A catalogue wallpaper's hash (orange sunset, #F57C00) as the adapters ask for it.
        val drawable = BlurHashDecoder.blurHashBitmap(Host.app.resources, Wallpaper(blur_hash = "L0SUTO}VfQ}V=bfQfQfQfQfQfQfQ"))
        val bitmap = (drawable as BitmapDrawable).bitmap
        assertEquals(32, bitmap.width)
        assertTrue(near(0xF57C00, bitmap.getPixel(16, 16), 4))
    }

    @Test
    fun noPlaceholderForAMissingOrMalformedHash() {
        for (hash in listOf(null, "", "L0SUT", "L0SUTO}VfQ}V=bfQfQfQfQfQfQf", "L0SUTO}VfQ}V=bfQfQfQfQfQfQf\"", "L0SUTO}VfQ}V=bfQfQfQfQfQfQfQ0")) {
            assertNull(hash, BlurHashDecoder.blurHashBitmap(Host.app.resources, Wallpaper(blur_hash = hash)))
        }
    }
}
