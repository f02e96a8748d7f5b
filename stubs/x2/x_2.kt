// [lib] Stand-in for x2.x_2 (= androidx.compose.ui.semantics.SemanticsPropertiesKt; h is, by its place in the lazy-layout semantics, isTraversalGroup = true): plain, does nothing (no app code reaches it).
package x2

object x_2 {
    @JvmStatic
    fun h(semantics: z_2) {
    }
}
