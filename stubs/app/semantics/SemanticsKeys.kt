// [lib] Stand-in for app.semantics.SemanticsKeys (keys of androidx.compose.ui.semantics.SemanticsProperties; TEXT = StateDescription, NUMBER = TraversalIndex guessed, MARKER and EXTRA_TEXT not identified): a holder of the real keys.
package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    /** Delegated property 2 with a String value (guessed: the app's newer ui file has two more properties before StateDescription). */
    @JvmField
    val TEXT: SemanticsPropertyKey<String> = SemanticsProperties.StateDescription

    /** Delegated property 11 with a Float value (guessed, as TEXT). */
    @JvmField
    val NUMBER: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex

    /** Delegated property 3, set to a new marker object: not identified, an own key the platform ignores. */
    @JvmField
    val MARKER: SemanticsPropertyKey<SemanticsMarker> = SemanticsPropertyKey("Marker")

    /** A String property whose index the decompiler dropped: not identified, an own key the platform ignores. */
    @JvmField
    val EXTRA_TEXT: SemanticsPropertyKey<String> = SemanticsPropertyKey("ExtraText")
}
