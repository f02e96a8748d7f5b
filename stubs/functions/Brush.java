// [lib] Stand-in for functions.Brush (= kotlin.jvm.functions.Function0, misnamed by the renamer): extends the real interface, through jd.a_2 (the same Function0 in another naming; ScreenContentLambda mode 4 casts a SchoolContactAction to it).
package functions;

public interface Brush extends jd.a_2 {
}
