// [lib] Stand-in for y.s_2 (= foundation-layout ColumnScope as a type): extends the real interface; real code hands its scope in as stand.ColumnScopeBox; a = ColumnScopeInstance.
package y;

public interface s_2 extends androidx.compose.foundation.layout.ColumnScope {
    /** = ColumnScopeInstance, seen through this alias */
    s_2 a = new stand.ColumnScopeBox(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
}
