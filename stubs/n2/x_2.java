// [lib] Plain stand-in for n2.x_2 (= ui LayoutCoordinates as a type; x(long) one of its Offset -> Offset members, which one is not known): only the called member. Reached by StateSetter's coordinate kinds, which no built screen constructs yet; a real LayoutCoordinates is not one of these.
package n2;

public interface x_2 {
    long x(long offset);
}
