// [infra] Font calls Java can't make (ui-text FontKt.Font is name-mangled: FontStyle is a value class): for the decompiled TextStyles.
@file:JvmName("Fonts")

package stand

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** = Font(resId, weight) (style Normal); the weight may be a box (fonts.TextStyleDefaults). */
fun font(resId: Int, weight: Any?): Font = Font(resId, Real.of(weight) as FontWeight)
