// [infra] Bridge for a foundation-layout Spacer of a given height from Java (Modifier.height is mangled): hands on to the real Spacer.
@file:JvmName("Spacers")

package stand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.unit.dp

/** = Spacer(modifier.height(gap.dp)) */
@Composable
@NonRestartableComposable
@JvmName("spacerHeight")
fun spacerHeight(modifier: Any?, gap: Int) {
    Spacer(Real.modifier(modifier).height(gap.dp))
}
