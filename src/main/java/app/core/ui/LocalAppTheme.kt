package app.core.ui

import androidx.compose.runtime.CompositionLocal
import app.theme.ThemeTokens
import app.ui.text.AppTheme

/** The theme AppTheme provides (its `shapes` local, typed for Kotlin callers). */
@Suppress("UNCHECKED_CAST")
val LocalAppTheme: CompositionLocal<ThemeTokens>
    get() = AppTheme.shapes.real as CompositionLocal<ThemeTokens>
