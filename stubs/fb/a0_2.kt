// [lib] Stand-in for fb.a0_2 (= datatransport's second time module clock, by kind): plain: datatransport is not in the build and no app code reaches it.
package fb

class a0_2(val kind: Int)
