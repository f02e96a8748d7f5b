// [lib] Stand-in for ui.size.Dimension (= Coil's size Dimension, a sealed interface, as a type): plain: Coil is not in the build.
package ui.size;

public interface Dimension {
}
