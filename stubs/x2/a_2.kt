// [lib] Stand-in for x2.a_2 (= androidx.compose.ui.semantics.AccessibilityAction(label, action)): plain.
package x2

class a_2(val label: String?, val action: Any?)
