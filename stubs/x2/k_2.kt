// [lib] Stand-in for x2.k_2 (= androidx.compose.ui.semantics.ScrollAxisRange(value, maxValue)): plain: only PagerSemanticsNode builds one.
package x2

class k_2(val value: Any, val maxValue: Any)
