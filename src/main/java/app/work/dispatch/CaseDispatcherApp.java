/*
 * Runs one of four drawings chosen by kind. Kinds 2 and 3 draw a fixed picture onto a
 * ScaledDrawScope through LoaderAnimations and path calls. Kinds 4 and 5 hand a d_2 to
 * LoaderAnimations.withScaledScope, together with a new dispatcher of kind 3 or kind 2. threshold
 * is the one value shared across kinds: it goes to many of the outlines and strokes, fills the
 * block in kind 3, and is passed on unchanged by kinds 4 and 5. Positions and extents reach
 * LoaderAnimations as longs that each pack two floats. Each handled kind returns Unit.INSTANCE.
 */
package app.work.dispatch;

import app.birds.ClockSource;
import app.birds.LoaderAnimations;
import app.birds.ScaledDrawScope;

import kotlin.Unit;

import w1.f0_2;
import w1.k_2;
import w1.s_2;

import y1.d_2;

// The drawing kinds 2 to 5 of CaseDispatcher (a mixed class kept whole and out of the build), copied
// as they stand: the loaders' draw blocks.
public final class CaseDispatcherApp implements jd.l_2 {

    /**
     * Selects the branch of invoke. Nothing checks it at construction, so an unhandled kind only
     * fails once invoke runs.
     */
    public final int kind;

    /** The colour the drawing kinds pass on. */
    public final long threshold;

    /**
     * Takes threshold before kind, the reverse of the field order; the inner dispatchers built by
     * kinds 4 and 5 follow this order.
     */
    public CaseDispatcherApp(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 2: {
                final ScaledDrawScope drawSmiling = (ScaledDrawScope) value;
                // getClass() throws NullPointerException on a null value, so a null argument fails
                // here before anything is drawn. Any other wrong type has already failed the cast
                // above with ClassCastException.
                drawSmiling.getClass();

                // Each long packs two floats: the one shifted left by 32 bits is the first
                // component and the masked one the second, so this rect starts at (10, 40) with
                // extent 200 by 64. The mask matters because widening a negative int fills the
                // upper 32 bits with ones, which would overwrite the first component.
                LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.trackColor, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(10F) << 32), (Float.floatToRawIntBits(64F) & 4294967295L) | ((long) Float.floatToRawIntBits(200.0f) << 32));
                LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(10F) << 32), (Float.floatToRawIntBits(64F) & 4294967295L) | ((long) Float.floatToRawIntBits(200.0f) << 32),2.5F);
                // _pb and _path name one object, so the calls below and the fill all act on the
                // path that _path2 later refers to.
                w1.h_2 _pb = k_2.a();
                w1.h_2 _path = _pb;
                _path.h(10.0F, 40.0F);
                // These four locals are shared with the mouth block below. That block reassigns
                // all of them (to 110, 18, 190, 38) before its own call, so code placed between
                // the blocks must not rely on their values.
                float left;
                float top;
                float right;
                float bottom;
                left = 110.0F;
                top = 14.0F;
                right = 210.0F;
                bottom = 40.0F;
                _path.j(left, top, right, bottom);
                _path.d();
                LoaderAnimations.drawRotatedPath(drawSmiling, _path, w1.z_2.d(4282010218L), null);
                w1.h_2 _pb2 = k_2.a();
                // _path2 is the same object as _pb, not a new path.
                w1.h_2 _path2 = _pb;
                w1.h_2 _path3 = _pb2;
                w1.h_2.a(_path3, _path2);
                float[] _mat = f0_2.a();
                // scaleX and scaleY are read once here; the mouth block's matrix and its 1.5
                // stroke reuse _sx and _sy.
                float _sx = drawSmiling.scaleX;
                float _sy = drawSmiling.scaleY;
                f0_2.e(_mat, _sx, _sy);
                // The scale matrix is applied to _pb2 only, and the stroke width is also
                // multiplied by scaleX.
                _pb2.m(_mat);
                d_2.t0(drawSmiling.drawScope, _path3, threshold, new y1.h_2(2.5f * _sx, 0.0F, 0, 0, null, 30), 52);

                // The mouth stroke uses _mouth2 instead of threshold, so it keeps its fixed colour
                // whatever threshold the caller passes.
                long _mouth2 = w1.z_2.d(4284115594L);
w1.h_2 _pb3 = k_2.a();
w1.h_2 _pb4 = _pb3;
_pb4.h(30.0F, 38.0F);
left = 110F;
top = 18.0F;
right = 190.0F;
bottom = 38.0F;
_pb4.j(left, top, right, bottom);
w1.h_2 _pb5 = k_2.a();
w1.h_2 _path4 = _pb3;
w1.h_2 _path5 = _pb5;
w1.h_2.a(_path5, _path4);
float[] _mat2 = f0_2.a();
f0_2.e(_mat2, _sx, _sy);
// The matrix goes into _pb5, not _pb3, mirroring the first outline above.
_pb5.m(_mat2);
d_2.t0(drawSmiling.drawScope, _path5, _mouth2, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);

// Two rows of ten squares
for (int _i = 0; _i < 10; _i++) {
    // Squares sit at second components 50 and 72, with first component i*20+18: 18, 38, up to 198.
    LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.accentColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
    LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
    LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.accentColor, (Float.floatToRawIntBits(72F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
    LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(72F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
}
// The highlights at 38 and 138 land on the squares for i = 1 and i = 6 (1*20+18 and 6*20+18). They
// are drawn after the loop so they cover those squares.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(138F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(138F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
// A 24 by 24 box spanning first component 98 to 122 and second 80 to 104. The line drawn next runs
// at first component 110, the box's middle, from 80 to 104, so it splits the box in two.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(98F) << 32), (Float.floatToRawIntBits(24F) & 4294967295L) | ((long) Float.floatToRawIntBits(24.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(98F) << 32), (Float.floatToRawIntBits(24F) & 4294967295L) | ((long) Float.floatToRawIntBits(24.0f) << 32), 1.2F);
LoaderAnimations.drawLine(drawSmiling, threshold, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(110F) << 32), (Float.floatToRawIntBits(104F) & 4294967295L) | ((long) Float.floatToRawIntBits(110.0f) << 32), 0.8F);
// A 20 by 6 strip spanning first component 100 to 120 and second 68 to 74. Every rectangle of this
// kind stays within first component 212 (198 + 14) and second 104, inside the 220 by 110 that kind
// 5 passes alongside it.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.shadowColor, (Float.floatToRawIntBits(68F) & 4294967295L) | ((long) Float.floatToRawIntBits(100F) << 32), (Float.floatToRawIntBits(6F) & 4294967295L) | ((long) Float.floatToRawIntBits(20.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(68F) & 4294967295L) | ((long) Float.floatToRawIntBits(100F) << 32), (Float.floatToRawIntBits(6F) & 4294967295L) | ((long) Float.floatToRawIntBits(20.0f) << 32), 0.8F);

                // Unit.INSTANCE is the only result; callers get no value from the drawing.
                return Unit.INSTANCE;
            }

            case 3: {
                final ScaledDrawScope drawTapping = (ScaledDrawScope) value;
                drawTapping.getClass();

// _pb2 and _pb3 are one object, so the outline below, which starts from _path = _pb2, traces this
// same closed shape.
w1.h_2 _pb2 = k_2.a();
w1.h_2 _pb3 = _pb2;
_pb3.h(10.0F, 120.0F);
_pb3.g(10.0F, 70.0F);
_pb3.j(100.0F, 0.0F, 190.0F, 70.0F);
_pb3.g(190.0F, 120.0F);
_pb3.d();

LoaderAnimations.drawRotatedPath(drawTapping, _pb3, w1.z_2.d(4291319882L), null);

w1.h_2 _pb4 = k_2.a();
w1.h_2 _path = _pb2;
w1.h_2 _path2 = _pb4;
w1.h_2.a(_path2, _path);
float[] _mat = f0_2.a();
// Read once here; the three later matrices of this kind reuse _sx and _sy, and each stroke width
// is scaled by _sx only.
float _sx = drawTapping.scaleX;
float _sy = drawTapping.scaleY;
f0_2.e(_mat, _sx, _sy);
_pb4.m(_mat);
d_2.t0(drawTapping.drawScope, _path2, threshold, new y1.h_2(2.5f * _sx, 0.0F, 0, 0, null, 30), 52);

long _bracketClr = w1.z_2.d(4287244312L);

// Both screen strokes derive from _bracketClr, one with 0.7 here and one with 0.5 below, so
// changing that base colour moves both together.
long _screenLt = s_2.b(0.7f, _bracketClr);
w1.h_2 _pb5 = k_2.a();
w1.h_2 _pb6 = _pb5;
// _pb6 is _pb5, so the call on _pb5 next continues the same path.
_pb6.h(10.0F, 80.0F);
_pb5.j(100.0F, 18.0F, 190.0F, 80.0F);

w1.h_2 _pb7 = k_2.a();
w1.h_2 _path3 = _pb5;
w1.h_2 _path4 = _pb7;
w1.h_2.a(_path4, _path3);
float[] _mat2 = f0_2.a();
f0_2.e(_mat2, _sx, _sy);
_pb7.m(_mat2);
d_2.t0(drawTapping.drawScope, _path4, _screenLt, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);
long _screenDim = s_2.b(0.5f, _bracketClr);
w1.h_2 _pb11 = k_2.a();
w1.h_2 _pb12 = _pb11;
_pb12.h(10.0F, 92.0F);
_pb11.j(100.0F, 32.0F, 190.0F, 92.0F);

w1.h_2 _pb13 = k_2.a();
w1.h_2 _path7 = _pb11;
w1.h_2 _path8 = _pb13;
w1.h_2.a(_path8, _path7);
float[] _mat4 = f0_2.a();
f0_2.e(_mat4, _sx, _sy);
_pb13.m(_mat4);
d_2.t0(drawTapping.drawScope, _path8, _screenDim, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);

// This path comes from ClockSource.segmentPath rather than k_2.a(). _pb9 and _path5 alias it, so
// the fill and the threshold outline use the same shape.
w1.h_2 _pb8 = ClockSource.segmentPath(30F, 120.0F, 30.0F, 75.0F);
w1.h_2 _pb9 = _pb8;
_pb9.j(100.0F, 25.0F, 170.0F, 75.0F);
_pb9.g(170.0F, 120.0F);
_pb9.d();

LoaderAnimations.drawRotatedPath(drawTapping, _pb9, w1.z_2.d(4293425258L), null);
w1.h_2 _pb10 = k_2.a();
w1.h_2 _path5 = _pb8;
w1.h_2 _path6 = _pb10;
w1.h_2.a(_path6, _path5);
float[] _mat3 = f0_2.a();
f0_2.e(_mat3, _sx, _sy);
_pb10.m(_mat3);
d_2.t0(drawTapping.drawScope, _path6, threshold, new y1.h_2(2.0f * _sx, 0.0F, 0, 0, null, 30), 52);

long _bracketClr2 = w1.z_2.d(4278846980L);
// The block spans 60 to 140 in the first component and 74 to 120 in the second (60+80 and 74+46).
// The grid lines below stay inside those bounds.
LoaderAnimations.drawRect(drawTapping, threshold, (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(46F) & 4294967295L) | ((long) Float.floatToRawIntBits(80.0f) << 32));
// Boxed, so that the loop below can read each value back through Number.floatValue().
Float[] columnXs = {Float.valueOf(80.0F), Float.valueOf(100.0F), Float.valueOf(120.0F)};
// Here the fill uses threshold and the outline a fixed colour, the reverse of the other shapes.
LoaderAnimations.drawOutline(drawTapping, _bracketClr2, (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(46F) & 4294967295L) | ((long) Float.floatToRawIntBits(80.0f) << 32),2.0F);
for(Object xObj : (Iterable) g8.g_2.A(columnXs)) {
    final float x = ((Number) xObj).floatValue();
    // Lines sit at first components 80, 100 and 120 and run the full second-component span, 74 to
    // 120.
    LoaderAnimations.drawLine(drawTapping, w1.z_2.d(4287252536L), (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), (Float.floatToRawIntBits(120F) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), 1.0f);
}
Float[] rowYs = {Float.valueOf(86.0F), Float.valueOf(98.0F), Float.valueOf(110.0F)};
for(Object yObj : (Iterable) g8.g_2.A(rowYs)) {
    final float y = ((Number) yObj).floatValue();
    // Lines sit at second components 86, 98 and 110 and run the full first-component span, 60 to
    // 140.
    LoaderAnimations.drawLine(drawTapping, w1.z_2.d(4284098584L), (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(140F) << 32), 1.0f);
}

// Both keys use highlightColor and span first component 38 to 52 and 148 to 162. These are mirror
// images about 100 (38 + 162 = 200), as the block from 60 to 140 is.
long _keyLt = LoaderAnimations.highlightColor;
LoaderAnimations.drawRect(drawTapping, _keyLt, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 1.2F);

LoaderAnimations.drawRect(drawTapping, _keyLt, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(148F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(148F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 1.2F);

// The base strip spans first component 80 to 120 and second 40 to 54, also centred on 100. Every
// rectangle of this kind stays within first component 162 and second 120, inside the 200 by 130
// that kind 4 passes alongside it.
long _baseClr = LoaderAnimations.trackColor;
LoaderAnimations.drawRect(drawTapping, _baseClr, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(80F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(40.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(80F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(40.0f) << 32), 1.5F);

                return Unit.INSTANCE;
            }

            case 4: {
                // Kinds 4 and 5 take a d_2 rather than a ScaledDrawScope; the other type fails at
                // this cast.
                final d_2 drawSleeping = (d_2) value;
                drawSleeping.getClass();

// Delegates the drawing to a new dispatcher of kind 3 that shares this threshold.
LoaderAnimations.withScaledScope(drawSleeping, 200F, 130F, new CaseDispatcherApp(threshold, 3));
                return Unit.INSTANCE;
            }

            case 5: {
                final d_2 drawTyping = (d_2) value;
                drawTyping.getClass();

                // Delegates the drawing to a new dispatcher of kind 2 that shares this threshold.
                LoaderAnimations.withScaledScope(drawTyping, 220F, 110F, new CaseDispatcherApp(threshold, 2));
                return Unit.INSTANCE;
            }
            // Any kind outside 2 to 5 ends here with the kind in the message; for example, kind 1
            // gives "kind 1".
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
