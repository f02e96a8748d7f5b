package app.ui.text

import androidx.compose.ui.graphics.Color

/** A theme token (ThemeTokens' ARGB longs) as a Compose colour. */
fun Long.toColor(): Color = Color(this.toInt())
