// [lib] Stand-in for a3.b0_2, R8's merged lambda class; kinds 23 and 24 are SystemBarStyle's detectDarkMode of
// light() (never dark) and dark() (always dark).
package a3

import android.content.res.Resources

class b0_2(private val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        when (kind) {
            23 -> false
            24 -> true
            else -> throw UnsupportedOperationException("a3.b0_2 kind $kind")
        }
}
