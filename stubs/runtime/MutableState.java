// [lib] Stand-in for androidx.compose.runtime.MutableState as the community page (RulesPageContent) names it, one more alias of the real interface: extends z0.y0_2 (through runtime.MutableFlag), so the page hands its states to the parts that name them z0.y0_2 / z0.MutableFlag; stand.StateBox implements it.
package runtime;

public interface MutableState extends MutableFlag {
}
