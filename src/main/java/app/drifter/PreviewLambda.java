/*
 * A single Function2 class that serves many unrelated callbacks, selected by a kind fixed at
 * construction. Kinds 0 to 20 are composable previews: each reads p2 as the $changed bitmask,
 * renders one preview from AppUtilsKt or PreviewLayouts when the check passes, and otherwise calls
 * V; all of them return Unit. Kinds 21 to 28 and the default branch are plain two-argument
 * functions. They cover a Boolean pass-through, coroutine context addition, list building from a
 * j1_2 position or a string pair, an integer increment, and Ktor retry and URL builder helpers.
 * Their return types differ per kind.
 */
package app.drifter;

import androidx.compose.foundation.gestures.Orientation;

import app.birds.AccentColor;
import app.birds.GemColor;
import app.birds.PalColor;
import app.birds.SkyColor;
import app.lambdas.AppUtilsKt;
import app.previews.PreviewLayouts;

import app.core.ui.j1_2;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

public final class PreviewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Any kind above 28, or any negative kind, falls to the default URLBuilder branch.
     */
    public final int kind;

    /**
     * The constructor does no range check; the switch in invoke decides the behaviour.
     */
    public PreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    // Every composable case uses this same guard. The low bit of $changed and
                    // whether its two low bits differ from 2 are passed to S, and a false result
                    // calls V instead of rendering.
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Surface level 5 with 40; case 5 renders the same level with 48.
                        AppUtilsKt.renderSurfaceLevel5(40, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Surface level 6 with 84; cases 4 and 7 reuse it with 60 and 54.
                        AppUtilsKt.renderSurfaceLevel6(84, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // The line preview with the value 86.
                        PreviewLayouts.linePreview(86, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Surface level 3 with 96.
                        AppUtilsKt.renderSurfaceLevel3(96, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        AppUtilsKt.renderSurfaceLevel6(60, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        AppUtilsKt.renderSurfaceLevel5(48, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Calls that take an enum color pass 54 as the final argument, where
                        // single-value calls pass 6. This case shows the TEAL gem at 38; cases 8
                        // and 9 show RUBY at 34 and AMBER at 36.
                        PreviewLayouts.gemPreview(38, GemColor.TEAL, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        AppUtilsKt.renderSurfaceLevel6(54, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.gemPreview(34, GemColor.RUBY, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.gemPreview(36, GemColor.AMBER, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Pal previews: BROWN at 48 here, BLUE at 50 and CORAL at 46 in the next
                        // two cases.
                        PreviewLayouts.palPreview(48, PalColor.BROWN, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.palPreview(50, PalColor.BLUE, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.palPreview(46, PalColor.CORAL, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Surface level 1 with 68.
                        AppUtilsKt.renderSurfaceLevel1(68, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // The frame preview with 110.
                        PreviewLayouts.framePreview(110, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Surface level 4 with 62.
                        AppUtilsKt.renderSurfaceLevel4(62, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // The base preview with 66.
                        PreviewLayouts.basePreview(66, $composer, 6);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // Accent previews: RED at 58 here, YELLOW at 54 and BLUE at 56 in the next
                        // two cases.
                        PreviewLayouts.accentPreview(58, AccentColor.RED, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.accentPreview(54, AccentColor.YELLOW, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        PreviewLayouts.accentPreview(56, AccentColor.BLUE, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        // The state badge in the SUNSET sky color at 48, again with 54 as the
                        // final argument.
                        AppUtilsKt.renderStateBadge(48, SkyColor.SUNSET, $composer, 54);
                    } else {
                        $composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                // Case 21 returns p1 cast to Boolean and ignores p2. A null p1 passes through as
                // null; any other type throws ClassCastException.
                return (Boolean) p1;
            case 22:
                // Cases 22 and 23 behave identically. Adding the element replaces any existing
                // element with the same key in the context.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 23:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 24:
                {
                    j1_2 position = (j1_2) p2;
                    // Case 24 ignores p1. It passes position.a.h() and whether the orientation
                    // state equals Vertical to g8.g_2.A; a null orientation counts as not
                    // vertical.
                    return g8.g_2.A(position.a.h(), (Orientation) position.f.getValue() == Orientation.Vertical);
                }
            case 25:
                {
                    tc.l_2 pair = (tc.l_2) p2;
                    // Case 25 ignores p1. A null pair yields EmptyList; otherwise its n and o
                    // fields, cast to String, are passed as a two-element array.
                    return pair == null ? EmptyList.INSTANCE : g8.g_2.A(new String[]{(String) pair.n, (String) pair.o});
                }
            case 26:
                {
                    int count = (Integer) p1;
                    // Case 26 returns p1 plus one, e.g. 3 becomes 4; Integer.MAX_VALUE wraps to
                    // Integer.MIN_VALUE.
                    return count + 1;
                }
            case 27:
                // Case 27 delegates both arguments, cast to Ktor's retry context and request
                // builder, to HttpRequestRetryConfig.g.
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) p1, (HttpRequestBuilder) p2);
            case 28:
                // Case 28 combines two URL builders with BuildersKt.o; the default branch does the
                // same with BuildersKt.p.
                return BuildersKt.o((URLBuilder) p1, (URLBuilder) p2);
            default:
                return BuildersKt.p((URLBuilder) p1, (URLBuilder) p2);
        }
    }
}
