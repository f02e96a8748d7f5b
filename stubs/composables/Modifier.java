// [lib] Stand-in for composables.Modifier (misnamed by the renamer: a composable content lambda, Function2<Composer, Int, Unit>): interface alias.
package composables;

public interface Modifier extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
