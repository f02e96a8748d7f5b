// [lib] Stand-in for functions.Brush (= kotlin.jvm.functions.Function0, misnamed by the renamer): extends the real interface.
package functions;

public interface Brush extends kotlin.jvm.functions.Function0<Object> {
}
