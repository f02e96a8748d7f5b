// [lib] Stand-in for jd.p_2 (= kotlin.jvm.functions.Function2); extends the real interface so Compose can call decompiled lambdas.
package jd;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
