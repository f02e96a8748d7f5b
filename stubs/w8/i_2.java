// [lib] Stand-in for w8.i_2 (merged statics): e = navigation-compose NavGraphBuilder.composable(route, content), A = Int.sp, o = Icons.Filled.Close, D = kotlin.sequences iterator { } (boxed as app.collect.j_2).
package w8;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavGraphBuilderKt;
import s4.c_2;
import s4.o_2;

public final class i_2 {
    private i_2() {}

    /**
     * = composable(route, content) with arguments, deep links and transitions at their defaults (R8 dropped
     * them). The content gets the scope and the entry boxed (o.n_2, s4.c_2), as the route lambdas cast them.
     */
    public static void e(o_2 builder, String route, j1.e_2 content) {
        kotlin.jvm.functions.Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Integer, kotlin.Unit> body =
                (scope, entry, composer, changed) -> {
                    content.real.invoke(new o.n_2(scope), new c_2(entry), composer, changed);
                    return kotlin.Unit.INSTANCE;
                };
        // arguments and deep links empty, the four transitions and sizeTransform null: the defaults
        NavGraphBuilderKt.composable(builder.real, route, java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                null, null, null, null, null, body);
    }

    /** = Int.sp (TextUnit as its raw long) */
    public static long A(int value) {
        return dimens.Dimens.sp(value);
    }

    /** = Icons.Filled.Close, boxed as d2.f_2 (the mark of a wrong answer; guessed from its use) */
    public static d2.f_2 o() {
        return new d2.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** = iterator(block): the real sequence builder runs the block. */
    public static app.collect.j_2 D(views.SequenceBlock block) {
        return new app.collect.j_2(views.SequenceBlockKt.iterate(block));
    }
}
