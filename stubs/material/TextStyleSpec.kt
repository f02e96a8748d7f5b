// [lib] Stand-in for material.TextStyleSpec (= material3 ColorScheme, misnamed; a final class): boxes the real one.
package material

class TextStyleSpec(@JvmField val real: androidx.compose.material3.ColorScheme) : stand.Boxed {
    override fun real(): Any = real
}
