// [lib] Stand-in for p1.ModifierCompanion (= Modifier.Companion, static INSTANCE; another renaming of p1.n_2): hands on to the real Modifier companion.
package p1

import androidx.compose.ui.Modifier

object ModifierCompanion : UiModifier, q_2, stand.Boxed, Modifier by Modifier {
    override fun real(): Any = Modifier

    /** The companion itself, under PlayerMenuContent's name. */
    @JvmField
    val Default: ModifierCompanion = this
    override fun then(other: Modifier): Modifier = other
}
