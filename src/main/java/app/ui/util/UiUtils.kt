/*
 * Stateless color and navigation helpers gathered in one singleton. The color helpers work on
 * packed ARGB ints. The only shared state is a per-thread scratch array that isColorLight reuses
 * instead of allocating one per call.
 */
package app.ui.util

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes
import kotlin.math.pow

object UiUtils {
    /**
     * ThreadLocal gives each thread its own array, so concurrent isColorLight calls never share
     * it.
     */
    private val tempArray = ThreadLocal<DoubleArray>()

    fun blendColorAlpha(background: Int, foreground: Int, alpha: Float): Int {
        // Scales the foreground's own alpha, so alpha 200 times 0.5 gives 100, then composites the
        // result over background.
        val newForeground = ColorUtils.setAlphaComponent(
            foreground, Math.round(Color.alpha(foreground) * alpha)
        )
        return ColorUtils.compositeColors(newForeground, background)
    }

    fun clampFloat(value: Float, low: Float, high: Float): Float {
        // low is checked first, so if low exceeds high, a value below low still returns low.
        return if (value < low) low else if (value > high) high else value
    }

    fun clampInt(value: Int, low: Int, high: Int): Int {
        return if (value < low) low else if (value > high) high else value
    }

    /**
     * Walks up from the fragment, trying at each level the fragment itself and then its manager's
     * primary navigation fragment. It then falls back to the view and a dialog's decor view, and
     * throws if none has a controller.
     */
    fun findNavController(fragment: Fragment): NavController {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is NavHostFragment) {
                return current.navController
            }

            // parentFragmentManager throws IllegalStateException when the fragment is not
            // attached.
            val primaryNavFragment = current.parentFragmentManager.primaryNavigationFragment
            if (primaryNavFragment is NavHostFragment) {
                return primaryNavFragment.navController
            }

            current = current.parentFragment
        }

        fragment.view?.let {
            return Navigation.findNavController(it)
        }

        (fragment as? DialogFragment)?.dialog?.window?.decorView?.let {
            return Navigation.findNavController(it)
        }

        throw IllegalStateException("Fragment $fragment does not have a NavController set")
    }

    fun getThemeColor(context: Context, @AttrRes attr: Int, @ColorInt defaultValue: Int): Int {
        // resolve returns null when the theme lacks the attribute; data is the raw resolved value.
        val attribute = MaterialAttributes.resolve(context, attr) ?: return defaultValue
        return attribute.data
    }

    fun getViewColorAttr(view: View, attr: Int): Int {
        // The class name only labels the exception MaterialColors throws when the attribute is
        // unset.
        return MaterialColors.getColor(view.context, attr, view.javaClass.canonicalName)
    }

    fun isColorLight(color: Int): Boolean {
        var z = true
        // A color of 0, which is fully transparent, returns false; otherwise alpha is ignored.
        if (color != 0) {
            var tempArray = tempArray.get()
            if (tempArray == null) {
                tempArray = DoubleArray(3)
                UiUtils.tempArray.set(tempArray)
            }

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            if (tempArray.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }

            // Linearize the sRGB channels
            val rr = r.toDouble() / 255.0
            // For example, 128 gives 0.502, above the threshold, so ((0.502 + 0.055) / 1.055)^2.4
            // is about 0.216.
            val r1 = if (rr < 0.04045) rr / 12.92 else ((rr + 0.055) / 1.055).pow(2.4)

            val gg = g.toDouble() / 255.0
            val g1 = if (gg < 0.04045) gg / 12.92 else ((gg + 0.055) / 1.055).pow(2.4)

            val bb = b.toDouble() / 255.0
            val b1 = if (bb < 0.04045) bb / 12.92 else ((bb + 0.055) / 1.055).pow(2.4)

            // Convert to XYZ; Y / 100 is the relative luminance
            tempArray[0] = (r1 * 0.4124 + g1 * 0.3576 + 0.1805 * b1) * 100.0
            tempArray[1] = (r1 * 0.2126 + g1 * 0.7152 + b1 * 0.0722) * 100.0
            tempArray[2] = (r1 * 0.0193 + g1 * 0.1192 + b1 * 0.9505) * 100.0
            // Only Y is read. Mid gray 128 gives a Y of about 21.6 and counts as dark, while pure
            // green gives 71.52 and counts as light.
            if (tempArray[1] / 100.0 <= 0.5) {
                z = false
            }
            return z
        }
        return false
    }

    fun setColorAlpha(color: Int, alpha: Int): Int {
        // Multiplies the two alphas in 0..255 with floor division, so 255 and 128 give 128, and
        // 128 and 128 give 64.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255)
    }
}
