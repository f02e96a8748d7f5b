package app.feed

/** [ThemeLoader.loadTheme] for a theme that has no points price: it can't be bought with points. */
object ThemeNotAvailable

/** [ThemeLoader.loadTheme] after the price was paid and the theme unlocked. */
object ThemeBought
