// [infra] Bridge for the R8-shrunk material3 Text: decodes $default by ORIGINAL parameter index and hands on to the real Text.
@file:JvmName("M3Text")

package stand

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app was built against material3 1.4 (served here), whose Text(String) has 18 parameters:
 *  0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight, 7 fontFamily,
 *  8 letterSpacing, 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap,
 *  14 maxLines, 15 minLines, 16 onTextLayout, 17 style.
 * R8 dropped 5 fontStyle, 10 textAlign, 16 onTextLayout (always defaulted), leaving 15 JVM
 * parameters, but the $default mask the callers pass still numbers the ORIGINAL 18 (262142 =
 * bits 1..17 = everything but text defaulted). A Kotlin @Composable with 15 parameters would read
 * bit k as its own k-th parameter (fontWeight at 5 instead of 6 ...), so the mask is taken as a
 * plain Int here and decoded by original index. The callers' $changed bits are ignored: 0
 * ("uncertain") is always safe, the real Text then compares every argument itself.
 * Value-class parameters (Color, TextUnit, TextOverflow) arrive as the raw long/int the
 * decompiled Java passes; @JvmName keeps the name callable from Java.
 */
@Composable
@NonRestartableComposable
@JvmName("text")
fun text(
    text: String,
    modifier: Any?,
    color: Color,
    autoSize: Any?,
    fontSize: TextUnit,
    fontWeight: Any?,
    fontFamily: Any?,
    letterSpacing: TextUnit,
    textDecoration: Any?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: Any?,
    defaults: Int,
) {
    fun d(index: Int) = Real.isDefault(defaults, index)
    Text(
        text = text,
        modifier = if (d(1)) androidx.compose.ui.Modifier else Real.modifier(modifier),
        color = if (d(2)) Color.Unspecified else color,
        autoSize = if (d(3)) null else Real.of(autoSize) as TextAutoSize?,
        fontSize = if (d(4)) TextUnit.Unspecified else fontSize,
        fontWeight = if (d(6)) null else Real.of(fontWeight) as FontWeight?,
        fontFamily = if (d(7)) null else Real.of(fontFamily) as FontFamily?,
        letterSpacing = if (d(8)) TextUnit.Unspecified else letterSpacing,
        textDecoration = if (d(9)) null else Real.of(textDecoration) as TextDecoration?,
        // The JVM slot after letterSpacing carries the TextAlign when bit 10 is set by the caller (UiUtilsKt, SignInPromptContent).
        textAlign = if (d(10)) null else Real.of(textDecoration) as? androidx.compose.ui.text.style.TextAlign,
        lineHeight = if (d(11)) TextUnit.Unspecified else lineHeight,
        overflow = if (d(12)) TextOverflow.Clip else overflow,
        softWrap = if (d(13)) true else softWrap,
        maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
        minLines = if (d(15)) 1 else minLines,
        style = if (d(17)) LocalTextStyle.current else Real.of(style) as TextStyle,
    )
}
