package app.appearance

import androidx.compose.runtime.mutableStateOf

/** When true, the status bar is drawn dark whatever the theme's top colour (MainActivityContent). */
val forceDarkBars = mutableStateOf(false)
