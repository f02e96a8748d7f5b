// [lib] Stand-in for p2.m_2 (= compose ui DrawModifierNode, with Modifier.Node's onAttach M0 and onDetach N0 under R8 names; u0 = draw): plain interface: only decompiled library nodes implement it.
package p2

interface m_2 {
    fun M0() {}

    fun N0() {}

    fun u0(scope: h0_2)
}
