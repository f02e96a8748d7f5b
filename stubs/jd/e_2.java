// [lib] Stand-in for jd.e_2 (= kotlin.Function, the marker interface of all function types).
package jd;

public interface e_2 extends kotlin.Function<Object> {
}
