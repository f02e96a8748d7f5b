// [lib] Stand-in for app.core.ui.InputOptions (= foundation KeyboardOptions, R8 kept only keyboardType of its $default constructor): boxes the real options.
package app.core.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import stand.Boxed
import stand.Real

/**
 * (keyboardType, $default): keyboardType is parameter 2 of KeyboardOptions(capitalization, autoCorrectEnabled,
 * keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales); the others stay default.
 */
class InputOptions(keyboardType: Int, defaults: Int) : Boxed {
    private val options = if (Real.isDefault(defaults, 2)) KeyboardOptions.Default else KeyboardOptions(keyboardType = type(keyboardType))

    override fun real(): Any = options

    private companion object {
        fun type(value: Int): KeyboardType = when (value) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }
    }
}
