@file:JvmName("UiUtilsKt")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place

/*
 * The place icon SchoolSummaryContent reads. Its first-commit body in UiUtilsKt.kt (still out) builds the material
 * Filled.Place path through path-builder names not bridged yet; this hands on the same icon from material-icons-core.
 */
fun getPlaceIcon(): d2.f_2 = d2.f_2(Icons.Filled.Place)
