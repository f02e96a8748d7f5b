// [lib] Stand-in for kotlinx.coroutines.CoroutineScope as the community page (RulesPageContent) names it: extends eg.b0_2 (and so the real scope); stand.RememberedScopeBox implements it.
package async;

public interface CoroutineScope extends eg.b0_2 {
}
