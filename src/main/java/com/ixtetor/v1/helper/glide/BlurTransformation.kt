/*
 * transform shrinks the image to a quarter of each side and blurs it over rows, then columns, in
 * one pixel array. It returns the small bitmap from Glide's pool. The cache key, equals and
 * hashCode all depend on the radius.
 */
package com.ixtetor.v1.helper.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image with a box blur of the given radius (in pixels of a
 * quarter-size copy, so the blur is cheap and wide).
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // maxOf keeps a side of at least 1 for very small images: 3 / 4 = 0 becomes 1.
        val width = maxOf(1, toTransform.width / 4)
        val height = maxOf(1, toTransform.height / 4)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        // Both passes work on the same array, so together they spread each pixel over a square
        // with sides of 2 * radius + 1.
        blur(pixels, width, height, true)
        blur(pixels, width, height, false)
        // The result stays at quarter size, not outWidth by outHeight.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private fun blur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // The line is copied first, so the pass can write into pixels without reading values
            // it has already averaged.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                // Near the ends the window is clipped and n shrinks: with radius 2 at i = 0, it
                // averages line[0..2] with n = 3.
                val from = maxOf(0, i - radius)
                val to = minOf(length - 1, i + radius)
                for (k in from..to) {
                    val c = line[k]
                    // Each channel is summed on its own, and ushr keeps the alpha value
                    // non-negative.
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so each radius is cached on its own.
        messageDigest.update("BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius

    override fun hashCode() = "BlurTransformation".hashCode() * 31 + radius
}
