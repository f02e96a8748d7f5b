// [lib] Stand-in for runtime.AuthClient (misnamed by the renamer: = ProvidableCompositionLocal as a type, another renaming of z0.j2_2): extends z0.j2_2, so runtime.Composer.consume reads it.
package runtime;

public class AuthClient extends z0.j2_2 {
    public AuthClient(androidx.compose.runtime.CompositionLocal<?> real, kotlin.jvm.functions.Function1<Object, Object> box) {
        super(real, box);
    }
}
