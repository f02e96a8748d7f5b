// [lib] Stand-in for app.runtime.IntState (= androidx.compose.runtime.MutableIntState as a type; getIntValue): interface alias extending the real one.
package app.runtime;

public interface IntState extends androidx.compose.runtime.MutableIntState {
}
