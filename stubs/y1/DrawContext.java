// [lib] Stand-in for y1.DrawContext (= androidx.compose.ui.graphics.drawscope.DrawScope as a type, a third renaming of y1.d_2): extends y1.d_2; the boxed real scopes (stand.DrawScopeBox) implement it.
package y1;

public interface DrawContext extends d_2 {
}
