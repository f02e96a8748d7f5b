// [lib] Stand-in for k8.p_2: the image loader's success result (R8 name; held by painter.SuccessPainterState, which only compares, hashes and prints it): plain, no members called.
package k8;

public class p_2 {
}
