// [lib] Stand-in for z0.m1_2 (= androidx.compose.runtime.MutableState as a type, another R8 name; StateCollector sets it): interface alias extending the real one.
package z0;

public interface m1_2 extends androidx.compose.runtime.MutableState<Object> {
}
