// [lib] Stand-in for c.s_2 = androidx.activity.EdgeToEdge: a(activity, statusBarStyle, navigationBarStyle) is enableEdgeToEdge.
package c

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object s_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: j0_2, navigationBarStyle: j0_2) {
        activity.enableEdgeToEdge(statusBarStyle.real, navigationBarStyle.real)
    }
}
