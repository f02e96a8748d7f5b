// [lib] Stand-in for u.c2_2 (= androidx.compose.foundation.gestures.Orientation, R8 name): plain enum with its two constants.
package u

enum class c2_2 { Vertical, Horizontal }
