// [lib] Stand-in for y3.e_2 (= androidx.core FontsContractCompat TypefaceResult: a typeface, b result code): plain: no app code reaches this role (only decompiled library internals would))
package y3

class e_2(val a: android.graphics.Typeface?, val b: Int)
