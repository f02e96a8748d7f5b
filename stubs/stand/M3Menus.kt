// [infra] Bridge for the R8-shrunk material3 DropdownMenuItem: hands text, onClick and modifier on to the real one.
@file:JvmName("M3Menus")

package stand

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("dropdownMenuItem")
fun dropdownMenuItem(text: @Composable () -> Unit, onClick: Any?, modifier: Any?) {
    DropdownMenuItem(text = text, onClick = onClick as () -> Unit, modifier = Real.modifier(modifier))
}
