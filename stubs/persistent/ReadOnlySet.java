// [lib] Stand-in for persistent.ReadOnlySet (= kotlinx.collections.immutable ImmutableSet): plain marker (reached only by app.collections.PersistentSet).
package persistent;

@SuppressWarnings("rawtypes")
public interface ReadOnlySet extends java.util.Set {
}
