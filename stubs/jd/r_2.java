// [lib] Stand-in for jd.r_2 (= kotlin.jvm.functions.Function4): extends the real interface, so Compose can call decompiled item-content lambdas (scope, item, composer, $changed).
package jd;

public interface r_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
