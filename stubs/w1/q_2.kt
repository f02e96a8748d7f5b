// [lib] Stand-in for w1.q_2 (= androidx.compose.ui.graphics.Canvas as a type): extends the real interface.
package w1

interface q_2 : androidx.compose.ui.graphics.Canvas
