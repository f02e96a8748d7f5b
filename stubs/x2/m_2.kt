// [lib] Stand-in for x2.m_2 (= androidx.compose.ui.semantics.SemanticsActions keys: f and C, the lazy layout's scroll actions, which is which not identified): plain keys.
package x2

object m_2 {
    @JvmField val f: Any = "SemanticsActions.f"
    @JvmField val C: Any = "SemanticsActions.C"
}
