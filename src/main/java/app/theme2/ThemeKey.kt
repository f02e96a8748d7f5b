package app.theme2

import android.content.res.Resources

// Key pairing a theme with a resource id
private data class ThemeKey(val theme: Resources.Theme, val id: Int) {

    /**
     * Prints as Key(...), yet equality and hash still use theme and id.
     */
    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
