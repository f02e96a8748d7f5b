// [lib] Stand-in for layout.ColumnScope (the content scope of AnimatedPanel, a BoxScope, under the renamer's name): extends the real interface; only null-checked.
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.BoxScope {
}
