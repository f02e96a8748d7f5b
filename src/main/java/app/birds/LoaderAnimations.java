/*
 * Holds loader drawers and the scaled drawing helpers they share. Each draw* loader folds its
 * changed and defaults bitmasks into a dirty mask and asks composer.S whether to run. It then
 * builds or reuses a cached draw block stored through composer.P and j0, and hands that block,
 * with a size-derived modifier, to r.n_2.a. Last, it registers a restart object on the scope
 * returned by composer.t(). The helpers take a ScaledDrawScope, multiply unscaled coordinates
 * packed into longs by its scaleX and scaleY, and then call y1.d_2 drawing functions;
 * withScaledScope builds that scope from the draw area and a design size.
 */
package app.birds;

import app.work.dispatch.CaseDispatcherApp;
import app.ui.ItemListContent;

public abstract class LoaderAnimations {

    /**
     * Five shared colors, each made once at class load by passing a fixed constant to w1.z_2.d.
     */
    public static final long accentColor = w1.z_2.d(4282018504L);
    public static final long highlightColor = w1.z_2.d(4294958160L);
    public static final long shadowColor = w1.z_2.d(4292358186L);
    public static final long glowColor = w1.z_2.d(4280948752L);
    public static final long trackColor = w1.z_2.d(4294505704L);

    /**
     * Shows four staggered phases driven by one transition, or four zeros when animated is false,
     * in a box of size by 2.5 × size; the draw block is a cached CharacterIcon built from those
     * phases.
     */
    public static final void drawFourDots(float size, boolean animated, z0.h0_2 composer, int changed, int defaults) {
        composer.b0(-1483661014);
        int dirty;
        // If changed has neither bit 2 nor bit 4 for size, the result of composer.c(size) picks 4
        // or 2 and is ORed in; otherwise changed is taken as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.c(size) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller left animated at its default: bits 16 and 32 (48) are
        // both forced, and animated becomes true further down.
        int animatedDefault = defaults & 2;
        if (animatedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(animated) ? 32 : 16;
        }
        // With changed 0, defaults 2 and composer.c(size) false, dirty is 2 | 48 = 50 and 50 & 19
        // = 18, so S receives false as its second argument; any other value of those three bits
        // gives true.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            if (animatedDefault != 0) {
                animated = true;
            }
            float phase1;
            float phase2;
            float phase3;
            float phase4;
            // Each branch opens with its own a0 key and closes with p(false), so both paths keep
            // the same pairing.
            if (animated) {
                composer.a0(-236580904);
                p.g0_2 transition = p.d_2.r("ct2", composer, 0);
                p.y1_2 tween = p.d_2.v(2000, 0, null, 6);
                p.r0_2 restart = p.r0_2.Restart;
                // Four phases of the same animation, each started 400 ms after the previous one
                phase1 = ((Number) p.d_2.h(transition, 0.0f, 1.0f, p.d_2.q(tween, restart, 4), "a1", composer, 29112, 0).p_3.getValue()).floatValue();
                // Only the delay differs from phase1's tween; the labels a1 to a4 keep the four
                // values apart.
                phase2 = ((Number) p.d_2.h(transition, 0.0f, 1.0f, p.d_2.q(p.d_2.v(2000, 400, null, 4), restart, 4), "a2", composer, 29112, 0).p_3.getValue()).floatValue();
                phase3 = ((Number) p.d_2.h(transition, 0.0f, 1.0f, p.d_2.q(p.d_2.v(2000, 800, null, 4), restart, 4), "a3", composer, 29112, 0).p_3.getValue()).floatValue();
                phase4 = ((Number) p.d_2.h(transition, 0.0f, 1.0f, p.d_2.q(p.d_2.v(2000, 1200, null, 4), restart, 4), "a4", composer, 29112, 0).p_3.getValue()).floatValue();
                composer.p(false);
            } else {
                composer.a0(-235774222);
                composer.p(false);
                // All four phases are 0 when not animated, which is each phase's starting value.
                phase4 = 0.0f;
                phase1 = 0.0f;
                phase2 = 0.0f;
                phase3 = 0.0f;
            }
            // A size of 40 gives the pair (40, 100).
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 2.5f * size);
            // True only when bit 32 is set and bits 16 and 64 are clear, so a defaulted animated
            // (48) never counts as changed here.
            boolean animatedChanged = (dirty & 112) == 32;
            // The non-short-circuit | makes every composer.c call run on each pass, so all four
            // phases reach the composer even when an earlier call already returned true.
            boolean invalid = composer.c(phase1) | animatedChanged | composer.c(phase2) | composer.c(phase3) | composer.c(phase4);
            Object drawBlock = composer.P();
            // A new CharacterIcon is built only when a phase or animated changed, or when the slot
            // still holds z0.j_2.a; otherwise the stored block is reused.
            if (invalid || drawBlock == z0.j_2.a) {
                CharacterIcon icon = new CharacterIcon(animated, phase1, phase2, phase3, phase4, 0);
                composer.j0(icon);
                drawBlock = icon;
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 0);
        } else {
            // Taken when S returns false: no block is made and r.n_2.a is not called.
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object gets the original changed and defaults, the resolved animated
            // value, and kind 0.
            restartScope.d = new FlagPainter(size, animated, changed, defaults, 0);
        }
    }

    /**
     * Uses the same bit handling as drawFourDots but with one value: pulse runs from 1.0 to 0.3
     * over 700 ms with Reverse, or stays at 0.3 when animated is false. The box is size by 2 ×
     * size.
     */
    public static final void drawPulse(float size, boolean animated, z0.h0_2 composer, int changed, int defaults) {
        composer.b0(1172448800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.c(size) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int animatedDefault = defaults & 2;
        if (animatedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(animated) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            if (animatedDefault != 0) {
                animated = true;
            }
            float pulse;
            if (animated) {
                composer.a0(1748326988);
                pulse = ((Number) p.d_2.h(p.d_2.r("ct", composer, 0), 1.0f, 0.3f, p.d_2.q(p.d_2.v(700, 0, null, 6), p.r0_2.Reverse, 4), "pulse", composer, 29112, 0).p_3.getValue()).floatValue();
                composer.p(false);
            } else {
                composer.a0(-1496144106);
                composer.p(false);
                // 0.3 is the tween's end value, so a still pulse matches one end of the animated
                // range.
                pulse = 0.3f;
            }
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 2 * size);
            boolean animatedChanged = (dirty & 112) == 32;
            // Only pulse and a changed animated flag rebuild the FaceIcon; size does not go into
            // the block.
            boolean invalid = composer.c(pulse) | animatedChanged;
            Object drawBlock = composer.P();
            if (invalid || drawBlock == z0.j_2.a) {
                drawBlock = new FaceIcon(pulse, 1, animated);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            // Kind 1 here, where drawFourDots uses 0; the other four FlagPainter arguments are the
            // same values.
            restartScope.d = new FlagPainter(size, animated, changed, defaults, 1);
        }
    }

    /**
     * Has no animation and no defaults mask: only bits 2/4 for size feed dirty, and (dirty & 3) !=
     * 2 tells S whether size was reported as 2.
     */
    public static final void drawInnerDot(float size, z0.h0_2 composer, int changed) {
        composer.b0(53825261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            long color = w1.z_2.d(4281997320L);
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 0.65f * size);
            Object drawBlock = composer.P();
            // The block depends only on a fixed color, so it is built once, while the slot holds
            // z0.j_2.a, and reused afterwards; a new size changes only the modifier.
            if (drawBlock == z0.j_2.a) {
                drawBlock = new CaseDispatcherApp(color, 4);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 48);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            // PalPartRenderer kind 1 carries size and changed into the restart.
            restartScope.d = new PalPartRenderer(size, changed, 1);
        }
    }

    /**
     * Rotates from 0 to 360 over 6000 ms with p.x_2.b and Restart, in a box of size by 1.33 ×
     * size.
     */
    public static final void drawRotating(float size, z0.h0_2 composer, int changed) {
        composer.b0(-1277997754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            p.e0_2 rotation = p.d_2.h(p.d_2.r("rd", composer, 0), 0.0f, 360.0f, p.d_2.q(p.d_2.v(6000, 0, p.x_2.b, 2), p.r0_2.Restart, 4), "rot", composer, 29112, 0);
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 1.33f * size);
            // Unlike drawFourDots, the animation object itself, not its current float, goes into
            // ItemListContent, so the block is rebuilt only when composer.f reports that object
            // changed.
            boolean rotationChanged = composer.f(rotation);
            Object drawBlock = composer.P();
            if (rotationChanged || drawBlock == z0.j_2.a) {
                drawBlock = new ItemListContent(rotation, 2);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PalPartRenderer(size, changed, 2);
        }
    }

    /**
     * Same as drawInnerDot, but with a different fixed color, a second dimension of 0.5 × size,
     * CaseDispatcherApp kind 5 and PalPartRenderer kind 3.
     */
    public static final void drawHalfDot(float size, z0.h0_2 composer, int changed) {
        composer.b0(889590004);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            long color = w1.z_2.d(4280952120L);
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 0.5f * size);
            Object drawBlock = composer.P();
            if (drawBlock == z0.j_2.a) {
                drawBlock = new CaseDispatcherApp(color, 5);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 48);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PalPartRenderer(size, changed, 3);
        }
    }

    /**
     * Swings between -8 and 8 over 3000 ms with Reverse, so the value goes back and forth. The box
     * is size by 1.3 × size, with ItemListContent kind 1 and PalPartRenderer kind 0.
     */
    public static final void drawSwinging(float size, z0.h0_2 composer, int changed) {
        composer.b0(563306884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            p.e0_2 swing = p.d_2.h(p.d_2.r("ws", composer, 0), -8.0f, 8.0f, p.d_2.q(p.d_2.v(3000, 0, null, 6), p.r0_2.Reverse, 4), "swing", composer, 29064, 0);
            p1.q_2 modifier = y.r1_2.l(p1.n_2.b, size, 1.3f * size);
            boolean swingChanged = composer.f(swing);
            Object drawBlock = composer.P();
            if (swingChanged || drawBlock == z0.j_2.a) {
                drawBlock = new ItemListContent(swing, 1);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PalPartRenderer(size, changed, 0);
        }
    }

    /**
     * Radius is multiplied by scaleX only, while the center uses both scales: radius 5 with scaleX
     * 2 becomes 10 even when scaleY is 0.5.
     */
    public static final void drawCircle(ScaledDrawScope scope, long color, float radius, long center) {
        y1.d_2.g0(scope.drawScope, color, radius * scope.scaleX, scaleOffsetCopy(scope, center), null, 120);
    }

    /**
     * Both end points are scaled per axis; the stroke width follows scaleX alone.
     */
    public static final void drawLine(ScaledDrawScope scope, long color, long start, long end, float strokeWidth) {
        y1.d_2.A(scope.drawScope, color, scaleOffsetCopy(scope, start), scaleOffsetCopy(scope, end), strokeWidth * scope.scaleX, 0, 496);
    }

    /**
     * Passes null in the style slot where drawThickLine passes a y1.h_2 built from a scaled stroke
     * width; topLeft and size are both scaled per axis.
     */
    public static final void drawStrokeLine(ScaledDrawScope scope, long color, long topLeft, long size) {
        y1.d_2.I(scope.drawScope, color, scaleOffsetCopy(scope, topLeft), scaleOffset(scope, size), null, 120);
    }

    public static final void drawThickLine(ScaledDrawScope scope, long color, long topLeft, long size, float strokeWidth) {
        y1.d_2.I(scope.drawScope, color, scaleOffsetCopy(scope, topLeft), scaleOffset(scope, size), new y1.h_2(strokeWidth * scope.scaleX, 0.0f, 0, 0, null, 30), 104);
    }

    /**
     * Builds a fresh path from path through w1.h_2.a and applies a matrix set up from scaleX and
     * scaleY to that fresh path, so path itself is not the object given to m; only the scale
     * factors go into the matrix.
     */
    public static final void drawRotatedPath(ScaledDrawScope scope, w1.h_2 path, long color, y1.h_2 stroke) {
        w1.h_2 scaledPath = w1.k_2.a();
        w1.h_2.a(scaledPath, path);
        float[] matrix = w1.f0_2.a();
        w1.f0_2.e(matrix, scope.scaleX, scope.scaleY);
        scaledPath.m(matrix);
        y1.d_2 drawScope = scope.drawScope;
        // A null stroke takes the style-less call with flag 60; otherwise stroke.a is multiplied
        // by scaleX and the call uses flag 52.
        if (stroke == null) {
            y1.d_2.t0(drawScope, scaledPath, color, null, 60);
            return;
        }
        y1.d_2.t0(drawScope, scaledPath, color, new y1.h_2(stroke.a * scope.scaleX, 0.0f, 0, 0, null, 30), 52);
    }

    /**
     * topLeft and size are scaled per axis; 0.0f and a null style are passed through unchanged.
     */
    public static final void drawRect(ScaledDrawScope scope, long color, long topLeft, long size) {
        y1.d_2.b0(scope.drawScope, color, scaleOffsetCopy(scope, topLeft), scaleOffset(scope, size), 0.0f, null, 120);
    }

    // PalDrawer's filled base under the flag pole: a rectangle placed and sized as drawRect places it.
    public static final void drawBaseRect(ScaledDrawScope scope, long color, long topLeft, long size) {
        drawRect(scope, color, topLeft, size);
    }

    /**
     * The curve is built in unscaled units from start, width and height and scaled afterwards, so
     * only strokeWidth needs its own multiply by scaleX.
     */
    public static final void drawProgressBar(ScaledDrawScope scope, long start, float width, float height, long color, float progress, float strokeWidth) {
        // Alpha rises towards the middle of the progress and falls again after it
        float fade = (progress < 0.5f ? progress : 1.0f - progress) * 2.0f;
        // Example: progress 0.25 and 0.75 both give a fade of 0.5, and 0.5 gives 1.0; progress
        // outside 0 to 1 gives a negative fade before y5.s_2.h is applied with 0 and 1.
        w1.h_2 arc = w1.k_2.a();
        arc.h(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
        float halfWidth = width / 2.0f;
        // With start (10, 50), width 20 and height 8, j receives (20, 42) and (30, 50): the middle
        // x lifted by height, then the far end at the start's y.
        arc.j(Float.intBitsToFloat((int) (start >> 32)) + halfWidth, Float.intBitsToFloat((int) (start & 4294967295L)) - height, Float.intBitsToFloat((int) (start >> 32)) + width, Float.intBitsToFloat((int) (start & 4294967295L)));
        long fadedColor = w1.s_2.b(y5.s_2.h(fade, 0.0f, 1.0f), color);
        w1.h_2 scaledArc = w1.k_2.a();
        w1.h_2.a(scaledArc, arc);
        float[] matrix = w1.f0_2.a();
        w1.f0_2.e(matrix, scope.scaleX, scope.scaleY);
        scaledArc.m(matrix);
        y1.d_2.t0(scope.drawScope, scaledArc, fadedColor, new y1.h_2(strokeWidth * scope.scaleX, 0.0f, 0, 0, null, 30), 52);
    }

    // The long holds two floats: x in the high 32 bits, y in the low 32 bits
    public static final long scaleOffset(ScaledDrawScope scope, long value) {
        // Example: packed (3.0, 4.0) with scaleX 2 and scaleY 0.5 gives (6.0, 2.0).
        float scaledX = Float.intBitsToFloat((int) (value >> 32)) * scope.scaleX;
        float scaledY = Float.intBitsToFloat((int) (value & 4294967295L)) * scope.scaleY;
        long xBits = Float.floatToRawIntBits(scaledX);
        // Masking y's bits to 32 bits stops sign extension of a negative y from overwriting the x
        // half.
        return (Float.floatToRawIntBits(scaledY) & 4294967295L) | (xBits << 32);
    }

    /**
     * Same computation as scaleOffset; the helpers use this one for positions and scaleOffset for
     * sizes, but both give the same result.
     */
    public static final long scaleOffsetCopy(ScaledDrawScope scope, long value) {
        float scaledX = Float.intBitsToFloat((int) (value >> 32)) * scope.scaleX;
        float scaledY = Float.intBitsToFloat((int) (value & 4294967295L)) * scope.scaleY;
        long xBits = Float.floatToRawIntBits(scaledX);
        return (Float.floatToRawIntBits(scaledY) & 4294967295L) | (xBits << 32);
    }

    /**
     * The scale factors are the two halves of the draw scope's e() divided by width and height: an
     * e() of (400, 200) with 200 by 100 gives 2 and 2. A zero width or height yields an infinite
     * or NaN factor from float division.
     */
    public static final void withScaledScope(y1.d_2 drawScope, float width, float height, kotlin.jvm.functions.Function1 block) {
        block.invoke(new ScaledDrawScope(drawScope, Float.intBitsToFloat((int) (drawScope.e() >> 32)) / width, Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / height));
    }

    /**
     * Like drawRect, but passes a y1.h_2 whose width is strokeWidth times scaleX, and flag 104
     * instead of 120.
     */
    public static final void drawOutline(ScaledDrawScope scope, long color, long topLeft, long size, float strokeWidth) {
        y1.d_2.b0(scope.drawScope, color, scaleOffsetCopy(scope, topLeft), scaleOffset(scope, size), 0.0f, new y1.h_2(strokeWidth * scope.scaleX, 0.0f, 0, 0, null, 30), 104);
    }
}
