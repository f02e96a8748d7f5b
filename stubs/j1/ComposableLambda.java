// [lib] Stand-in for j1.ComposableLambda (= ComposableLambdaImpl built by its constructor, another renaming of j1.e_2): the same box; a five-argument block (jd.Function7) is handed to the real runtime as a Kotlin Function7 that passes the wrapper composer.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function7;

public class ComposableLambda extends e_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(block instanceof jd.Function7
                ? ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt7((jd.Function7) block))
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, stand.ComposerArgAdapter.adapt(block)));
    }

    private static Function7<Object, Object, Object, Object, Object, Object, Object, Object> adapt7(jd.Function7 block) {
        return (p1, p2, p3, p4, p5, composer, changed) ->
                block.invoke(p1, (Boolean) p2, p3, p4, p5, (z0.Composer) stand.Composers.wrap((Composer) composer), (Integer) changed);
    }
}
