// [lib] Stand-in for functions.Function4 (= kotlin.jvm.functions.Function4, renamed): extends the real interface.
package functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
