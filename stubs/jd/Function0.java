// [lib] Stand-in for jd.Function0 (= kotlin.jvm.functions.Function0, written as a fully qualified name, so no import to repoint): extends the real interface.
package jd;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
