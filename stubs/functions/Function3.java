// [lib] Stand-in for functions.Function3 (= kotlin.jvm.functions.Function3); extends the real interface so Compose can call decompiled lambdas.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
