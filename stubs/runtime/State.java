// [lib] Stand-in for runtime.State (= the runtime's State under another renaming): extends the real interface.
package runtime;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
