// [lib] Stand-in for b2.b_2 = androidx.compose.ui.graphics.painter.Painter (R8 name; the painter the image states hold): extends the real Painter.
package b2

import androidx.compose.ui.graphics.painter.Painter

abstract class b_2 : Painter()
