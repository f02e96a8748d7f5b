// [lib] Stand-in for y1.d_2 (= androidx.compose.ui.graphics.drawscope.DrawScope as a type): extends the real interface.
package y1;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
}
