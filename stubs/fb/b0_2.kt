// [lib] Stand-in for fb.b0_2 (= datatransport's time module clock, by kind): plain: datatransport is not in the build and no app code reaches it.
package fb

class b0_2(val kind: Int)
