// [lib] Stand-in for p2.h0_2 (= compose ui ContentDrawScope; b = drawContent): plain.
package p2

open class h0_2 {
    open fun b() {}
}
