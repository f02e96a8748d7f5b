// [lib] Stand-in for eg.b0_2 (= kotlinx.coroutines.CoroutineScope as a type): extends the real interface; real code hands a scope in through stand.ScopeBox.
package eg;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
