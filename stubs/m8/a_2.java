// [lib] Stand-in for m8.a_2: an interface of the image loader that painter.BaseElement implements (R8 name; it declares no member BaseElement uses): plain.
package m8;

public interface a_2 {
}
