// [lib] Stand-in for jd.q_2 (= kotlin.jvm.functions.Function3): extends the real interface, so Compose can call decompiled content lambdas.
package jd;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
