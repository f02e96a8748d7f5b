// [infra] Bridge for foundation-layout FlowRow as the decompiled code calls it: decodes $default by ORIGINAL parameter index and hands on to the real FlowRow.
@file:JvmName("FlowRows")

package stand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment

/**
 * FlowRow (foundation-layout >= 1.8, the overload without overflow): 0 modifier, 1 horizontalArrangement,
 * 2 verticalArrangement, 3 itemVerticalAlignment, 4 maxItemsInEachRow, 5 maxLines, 6 content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@NonRestartableComposable
@JvmName("flowRow")
fun flowRow(
    modifier: Any?,
    horizontal: Any?,
    vertical: Any?,
    itemVerticalAlignment: Any?,
    maxItemsInEachRow: Int,
    maxLines: Int,
    content: @Composable FlowRowScope.() -> Unit,
    defaults: Int,
) {
    FlowRow(
        modifier = if (Real.isDefault(defaults, 0)) androidx.compose.ui.Modifier else Real.modifier(modifier),
        horizontalArrangement = if (Real.isDefault(defaults, 1)) Arrangement.Start else Real.of(horizontal) as Arrangement.Horizontal,
        verticalArrangement = if (Real.isDefault(defaults, 2)) Arrangement.Top else Real.of(vertical) as Arrangement.Vertical,
        itemVerticalAlignment = if (Real.isDefault(defaults, 3)) Alignment.Top else Real.of(itemVerticalAlignment) as Alignment.Vertical,
        maxItemsInEachRow = if (Real.isDefault(defaults, 4)) Int.MAX_VALUE else maxItemsInEachRow,
        maxLines = if (Real.isDefault(defaults, 5)) Int.MAX_VALUE else maxLines,
        // The items get the scope through the alias decompiled content casts it to (y.i0_2).
        content = { content(FlowRowScopeBox(this)) },
    )
}
