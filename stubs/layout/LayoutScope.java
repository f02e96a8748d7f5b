// [lib] Stand-in for layout.LayoutScope (= foundation-layout RowScope, a button label's scope): extends the real interface; stand.RowScopeBox hands the real scope on.
package layout;

public interface LayoutScope extends androidx.compose.foundation.layout.RowScope {
}
