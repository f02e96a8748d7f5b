// [lib] Stand-in for c.j0_2 = androidx.activity.SystemBarStyle, built from R8's view of its private constructor
// (lightScrim, darkScrim, nightMode, detectDarkMode); `real` is the library's style with the same values.
package c

import android.content.res.Resources
import androidx.activity.SystemBarStyle

@Suppress("UNCHECKED_CAST")
class j0_2(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: Function1<*, *>) {
    @JvmField
    val real: SystemBarStyle =
        when (nightMode) {
            2 -> SystemBarStyle.dark(lightScrim)
            1 -> SystemBarStyle.light(lightScrim, darkScrim)
            else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode as (Resources) -> Boolean)
        }
}
