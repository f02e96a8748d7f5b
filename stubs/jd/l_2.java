// [lib] Stand-in for jd.l_2 (= kotlin.jvm.functions.Function1); extends the real interface.
package jd;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
