// [lib] Stand-in for u9.c_2 (= datatransport Priority): plain: datatransport is not in the build and no app code reaches it.
package u9

enum class c_2 { DEFAULT, VERY_LOW, HIGHEST }
