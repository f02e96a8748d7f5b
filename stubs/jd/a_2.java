// [lib] Stand-in for jd.a_2 (= kotlin.jvm.functions.Function0): extends the real interface.
package jd;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
