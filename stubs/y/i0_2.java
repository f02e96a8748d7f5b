// [lib] Stand-in for y.i0_2 (= foundation-layout FlowRowScope, a FlowRow's item scope): extends the real interface; stand.FlowRowScopeBox hands the real scope on.
package y;

public interface i0_2 extends androidx.compose.foundation.layout.FlowRowScope {
}
