// [lib] Stand-in for jd.Brush (= kotlin.jvm.functions.Function0, misnamed by the renamer): extends the real interface.
package jd;

public interface Brush extends jd.a_2 {
}
