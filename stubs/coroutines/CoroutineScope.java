// [lib] Stand-in for coroutines.CoroutineScope (= kotlinx.coroutines.CoroutineScope as a type, another renaming of eg.b0_2): extends eg.b0_2; real code hands a scope in through stand.ScopeBox.
package coroutines;

public interface CoroutineScope extends eg.b0_2 {
}
