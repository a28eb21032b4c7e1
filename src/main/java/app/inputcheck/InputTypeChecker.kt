/*
 * Decides whether a view holds sensitive input by combining several checks on a TextView: a
 * password input type or masking, a Luhn-valid card number in its text, exact person-name,
 * postal-address or phone input types, and an email input type or email-shaped text.
 * isSensitiveInput is the public entry and runs the checks in order, stopping at the first one
 * that returns true. Each check first returns false when a_2.b is true, and hands any Throwable to
 * a_2.a, returning false rather than throwing.
 */
package app.inputcheck

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import app.util.ViewTextUtils
import c4.a_2

object InputTypeChecker {
    @JvmStatic
    fun isSensitiveInput(v: View): Boolean {
        if (a_2.b(InputTypeChecker::class.java)) return false
        try {
            // Views that are not TextViews are never treated as sensitive.
            if (v is TextView) {
                if (isPassword(v) ||
                    isValidCardNumber(v) ||
                    isPersonName(v) ||
                    isPostalAddress(v) ||
                    isPhoneNumber(v) ||
                    isEmail(v)) return true
            }
            return false
        } catch (e: Throwable) {
            a_2.a(e, InputTypeChecker::class.java)
            return false
        }
    }

    private fun isPassword(v: TextView): Boolean {
        if (a_2.b(this)) return false
        return try {
            // Compares the whole inputType for equality with the variation constant, or accepts
            // any view whose text is masked by a PasswordTransformationMethod.
            v.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                v.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            a_2.a(e, this)
            false
        }
    }

    // Luhn check of the digits typed into the view
    fun isValidCardNumber(v: TextView): Boolean {
        if (a_2.b(this)) return false
        try {
            val cardNumberWithSpaces = ViewTextUtils.getText(v)
            val cardNumberRegex = "\\s".toRegex()
            // Whitespace is stripped first, so "1234 5678 9012" is judged as 12 digits.
            val cardNumberWithoutSpaces: String = cardNumberRegex.replace(cardNumberWithSpaces, "")

            val length = cardNumberWithoutSpaces.length
            if (length < 12 || length > 19) { // Standard card length check
                return false
            }

            var sum = 0
            var alternate = false

            // Walks from the rightmost digit and doubles every second one; for example
            // "000000000018" gives 8 plus 1 doubled to 2, sum 10, so it passes.
            for (i in length - 1 downTo 0) {
                val c = cardNumberWithoutSpaces[i]
                if (!c.isDigit()) {
                    return false
                }
                var n = Character.digit(c, 10)
                if (n < 0) throw IllegalArgumentException("Char $c is not a decimal digit")

                if (alternate) {
                    n *= 2
                    // A doubled digit above 9 is replaced by the sum of its digits, e.g. 7 doubles
                    // to 14 and becomes 14 % 10 + 1 = 5.
                    if (n > 9) n = n % 10 + 1
                }
                sum += n
                alternate = !alternate
            }
            // The card number is valid if the sum of the digits is divisible by 10
            return sum % 10 == 0
        } catch (e: Throwable) {
            a_2.a(e, this)
            return false
        }
    }

    private fun isPersonName(v: TextView): Boolean {
        if (a_2.b(this)) return false
        return try {
            v.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        } catch (e: Throwable) {
            a_2.a(e, this)
            false
        }
    }

    private fun isPostalAddress(v: TextView): Boolean {
        if (a_2.b(this)) return false
        return try {
            v.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } catch (e: Throwable) {
            a_2.a(e, this)
            false
        }
    }

    private fun isPhoneNumber(v: TextView): Boolean {
        if (a_2.b(this)) return false
        return try {
            v.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            a_2.a(e, this)
            false
        }
    }

    private fun isEmail(v: TextView): Boolean {
        if (a_2.b(this)) return false
        return try {
            // Falls back to matching the view's text against Patterns.EMAIL_ADDRESS; null or empty
            // text gives false.
            if (v.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) true
            else ViewTextUtils.getText(v).let {
                !it.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches()
            }
        } catch (e: Throwable) {
            a_2.a(e, this)
            false
        }
    }
}
