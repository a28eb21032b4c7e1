/*
 * Asks ModelManager's integrity-detection task to classify the given URL, with a 30-element float
 * array as the dense input, and returns whether the model's label differs from "none". Any
 * Throwable is passed to CrashHandler instead of being thrown.
 */
package app.integrity

import c4.CrashHandler
import com.facebook.appevents.ml.ModelManager

object IntegrityChecker {
    @JvmField
    var integrityChecked = false
    @JvmField
    var integrityPassed = false

    fun checkIntegrity(url: String): Boolean {
        if (CrashHandler.isObjectCrashing(this)) {
            return false
        }
        try {
            // stays null when the prediction is skipped or fails
            var result: String? = null
            if (!CrashHandler.isObjectCrashing(this)) {
                try {
                    val embed = FloatArray(30) { 0f }
                    val out = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(embed),
                        arrayOf(url)
                    )
                    // A null output array or a null first element becomes "none", so
                    // checkIntegrity returns false for it.
                    result = out?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashHandler.handleThrowable(t, this)
                }
            }

            return "none" != result
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(t, this)
            return false
        }
    }
}
