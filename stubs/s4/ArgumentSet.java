// [lib] Stand-in for s4.ArgumentSet (a navigation holder of argument names, names(); not identified exactly): plain interface.
package s4;

public interface ArgumentSet {
    java.util.Set<String> names();
}
