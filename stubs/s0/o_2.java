// [lib] Stand-in for s0.o_2 (a foundation text-selection interface whose one member a() gives a packed long; not identified exactly): plain interface.
package s0;

public interface o_2 {
    long a();
}
