// [lib] Stand-in for x2.j_2 (= Role, a value class over an Int): `new j_2(n)` is R8's box-impl; real() is the real Role(n) (0 = Button).
package x2

import androidx.compose.ui.semantics.Role

class j_2(@JvmField val a: Int) : stand.Boxed {
    override fun real(): Any = when (a) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> error("unknown Role $a")
    }

    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a
}
