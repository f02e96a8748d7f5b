// [infra] Bridge for the R8-shrunk foundation LazyColumn: decodes $default by ORIGINAL parameter index and hands on to the real LazyColumn.
@file:JvmName("LazyLists")

package stand

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn: 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment,
 * 6 flingBehavior, 7 userScrollEnabled, 8 overscrollEffect, 9 content. R8 dropped reverseLayout (false); the
 * overscroll effect is left at the library's default.
 */
@Composable
@NonRestartableComposable
@JvmName("lazyColumn")
fun lazyColumn(
    modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
    flingBehavior: Any?, userScrollEnabled: Boolean, content: LazyListScope.() -> Unit, defaults: Int,
) {
    LazyColumn(
        modifier = if (Real.isDefault(defaults, 0)) Modifier else Real.modifier(modifier),
        state = if (Real.isDefault(defaults, 1)) rememberLazyListState() else Real.of(state) as LazyListState,
        contentPadding = if (Real.isDefault(defaults, 2)) PaddingValues(0.dp) else Real.of(contentPadding) as PaddingValues,
        reverseLayout = false,
        verticalArrangement = if (Real.isDefault(defaults, 4)) Arrangement.Top else Real.of(verticalArrangement) as Arrangement.Vertical,
        horizontalAlignment = if (Real.isDefault(defaults, 5)) Alignment.Start else Real.of(horizontalAlignment) as Alignment.Horizontal,
        flingBehavior = if (Real.isDefault(defaults, 6)) ScrollableDefaults.flingBehavior() else Real.of(flingBehavior) as FlingBehavior,
        userScrollEnabled = if (Real.isDefault(defaults, 7)) true else userScrollEnabled,
        content = content,
    )
}
