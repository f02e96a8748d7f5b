// [lib] Stand-in for c.j0_2 = androidx.activity.SystemBarStyle, built from R8's view of its private constructor
// (lightScrim, darkScrim, nightMode, detectDarkMode); `real` is the library's style with the same values.
package c

import android.content.res.Resources
import androidx.activity.SystemBarStyle

class j0_2(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean) {
    @JvmField
    val real: SystemBarStyle =
        when (nightMode) {
            2 -> SystemBarStyle.dark(lightScrim)
            1 -> SystemBarStyle.light(lightScrim, darkScrim)
            else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
        }
}
