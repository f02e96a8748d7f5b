// [lib] Stand-in for x2.z_2 (= androidx.compose.ui.semantics.SemanticsPropertyReceiver: a = set(key, value)): plain interface: no app code reaches this role.
package x2

interface z_2 {
    fun a(key: Any, value: Any?)
}
