/*
 * Scales icon drawing from a fixed viewport to the real drawing size. scaleDrawScope wraps the
 * canvas in an IconDrawScope that carries a separate scale factor for each axis. The draw helpers
 * multiply their viewport coordinates by those factors before calling DrawContext. Each point or
 * size travels as one long, with x or width as raw float bits in the upper 32 bits and y or height
 * in the lower 32. Stroke widths and radii are scaled by scaleX alone.
 */
package app.dynamite;

import app.birds.IconDrawScope;
import kotlin.jvm.functions.Function1;
import graphics.ColorKt;
import graphics.MatrixUtils;
import graphics.Path;
import graphics.PathBuilder;
import drawing.DrawContext;
import drawing.StrokeStyle;


public abstract class DynamiteUtils {
    /**
     * This field is final and always 19, so toString always takes the first case and returns
     * describe().
     */
    public final int kind = 19;
    @Override
    public String toString() {
        switch (this.kind) {
            case 19: {
                return describe();
            }
            default: {
                return super.toString();
            }
        }
    }
    public abstract String describe();

    // Runs the block with a scope scaled from the given viewport to the drawing size.
    public static final void scaleDrawScope(y1.d_2 drawScope, float viewportWidth, float viewportHeight, Function1 block) {
        // getSize() packs the width in the high half and the height in the low half. For example,
        // a 48x48 canvas drawn from a 24x24 viewport gives scale factors of 2 and 2.
        block.invoke(new IconDrawScope(drawScope,
                Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / viewportWidth,
                Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / viewportHeight));
    }


    public static final void drawScaledLine(IconDrawScope scope,
                                           long color, float x, float y, float radius) {
        // A null scope throws NullPointerException here, before anything is drawn; the other
        // helpers use the same guard.
        if (scope == null) {
            throw null;
        }
        DrawContext drawScope1 = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaledY = y * scope.scaleY;
        // The mask is needed because a negative y has its sign bit set, and widening its int bits
        // without the mask would fill the upper 32 bits with ones and overwrite x. Since & binds
        // tighter than |, this line groups correctly without extra parentheses.
        long endPos = ((long) Float.floatToRawIntBits(x * scaleX)) << 32 | Float.floatToRawIntBits(scaledY) & 4294967295L;
        // Only the (x, y) point is scaled on both axes; radius uses scaleX alone, so under a
        // non-uniform scale it follows the width.
        DrawContext.drawLine(drawScope1, color, radius * scaleX, endPos, null, 120);
    }

    public static final void drawScaledLineWithStroke(IconDrawScope scope,
                                                      long color, float x, float y, float radius, float strokeWidth) {
        if (scope == null) {
            throw null;
        }
        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;
        long endPoint = (long) Float.floatToRawIntBits(x * scaleX) << 32 | (Float.floatToRawIntBits(scaleY * y) & 4294967295L);
        // The stroke width is scaled by scaleX only, the same as the radius.
        StrokeStyle stroke = new StrokeStyle(strokeWidth * scaleX, 0.0f, 0, 0, null, 30);
        DrawContext.drawLine(drawScope, color, radius * scaleX, endPoint, stroke, 104);
    }

    public static final void drawScaledRect(IconDrawScope scope,
                                            long color, float left, float top, float width, float height) {

        if (scope == null) {
            throw null;
        }

        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;

        // Calculate the top-left corner
        long topLeftCorner = ((long) Float.floatToRawIntBits(left * scaleX)) << 32;
        topLeftCorner |= ((long) Float.floatToRawIntBits(top * scaleY)) & 0xFFFFFFFFL;

        // Calculate the size (width and height)
        long sizeDimensions = ((long) Float.floatToRawIntBits(scaleX * width)) << 32;
        // Width and height are scaled independently, so a 10x10 square under scales of 2 and 3 is
        // drawn as 20x30.
        sizeDimensions |= ((long) Float.floatToRawIntBits(scaleY * height)) & 0xFFFFFFFFL;

        DrawContext.drawRect(drawScope, color, topLeftCorner, sizeDimensions, 0.0F, null, 120);
    }

    public static final void drawScaledRectWithStroke(IconDrawScope scope,
                                                      long color, float left, float top, float width, float height, float strokeWidth) {


        if (scope == null) {
            throw null;
        }
        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;

        long topLeftCorner = (long) Float.floatToRawIntBits(left * scaleX) << 32
                | Float.floatToRawIntBits(top * scaleY) & 0xFFFFFFFFL;
        long sizeDimensions = (long) Float.floatToRawIntBits(width * scaleX) << 32
                | Float.floatToRawIntBits(scaleY * height) & 0xFFFFFFFFL;

        StrokeStyle stroke = new StrokeStyle(strokeWidth * scaleX, 0.0f, 0, 0, null, 30);

        DrawContext.drawRect(drawScope, color, topLeftCorner, sizeDimensions, 0.0f, stroke, 104);
    }


    public static final void drawScaledArc(IconDrawScope scope, long color, float left, float top, float width, float height, float radius) {
        if (scope == null) {
            throw null;
        }
        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;

        long topLeft = ((long) Float.floatToRawIntBits(left * scaleX) << 32) | (Float.floatToRawIntBits(top * scaleY) & 0xFFFFFFFFL);
        long size = ((long) Float.floatToRawIntBits(width * scaleX) << 32) | (Float.floatToRawIntBits(height * scaleY) & 0xFFFFFFFFL);
        // The radius is scaled by scaleX only before it is handed to drawArc.
        float strokeWidth = radius * scaleX;

        DrawContext.drawArc(drawScope, color, topLeft, size, strokeWidth, 0, 496);
    }

    public static final void drawScaledSegment(IconDrawScope scope,
                                               long color, float centerX, float centerY,
                                               float radiusX, float radiusY) {
        if (scope == null) {
            throw null;
        }
        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;
        // Turns a center and radii into a bounding box: the top-left is the center minus the
        // radius, and the size is twice the radius. For example, center (12,12), radii (4,4) and
        // scale 2 give a top-left of (16,16) and a size of (16,16).
        long startPos = ((long) Float.floatToRawIntBits((centerX - radiusX) * scaleX)) << 32
                | (Float.floatToRawIntBits((centerY - radiusY) * scaleY) & 0xFFFFFFFFL);
        long endPos = ((long) Float.floatToRawIntBits(2 * radiusX * scaleX)) << 32
                | (Float.floatToRawIntBits(2 * radiusY * scaleY) & 0xFFFFFFFFL);

        DrawContext.drawSegment(drawScope, color, startPos, endPos, null, 120);
    }

    public static final void drawScaledSegmentWithStroke(IconDrawScope scope,
                                                         long color, float centerX, float centerY, float radiusX, float radiusY, float strokeWidth) {
        if (scope == null) {
            throw null;
        }
        DrawContext drawScope = scope.drawScope;
        float scaleX = scope.scaleX;
        float scaleY = scope.scaleY;

        long startPos = (((long) Float.floatToRawIntBits((centerX - radiusX) * scaleX)) << 32) |
                (Float.floatToRawIntBits((centerY - radiusY) * scaleY) & 4294967295L);

        long endPos = (((long) Float.floatToRawIntBits(2 * radiusX * scaleX)) << 32) |
                (Float.floatToRawIntBits(2 * radiusY * scaleY) & 4294967295L);

        // The stroke width follows the same scaleX-only rule as the other stroked helpers.
        StrokeStyle stroke = new StrokeStyle(strokeWidth * scaleX, 0.0f, 0, 0, null, 30);

        DrawContext.drawSegment(drawScope, color, startPos, endPos, stroke, 104);
    }

    public static final void drawLayerWithShadow(IconDrawScope scope, Path path, long color, StrokeStyle stroke, ColorKt colorKt) {
        if (scope == null) {
            throw null;
        }
        // Scaling is applied to a new path, so the caller's path keeps its viewport coordinates
        // and can be reused on the next draw.
        Path shadowPath = PathBuilder.create();
        Path.copyInto(shadowPath, path);
        float[] matrix = MatrixUtils.create();
        MatrixUtils.scale(matrix, scope.scaleX, scope.scaleY);
        shadowPath.transform(matrix);

        // An Unspecified color skips the fill, so a layer that only has a stroke draws just its
        // outline.
        if (!ColorKt.equalsColor(color, ColorKt.Unspecified)) {
            DrawContext.drawPath(scope.drawScope, shadowPath, color, null, 60);
        }

        // The outline is drawn only when both a stroke style and a color holder are given; if
        // either is null, nothing more is drawn. The fill call comes before this outline call.
        if (stroke != null && colorKt != null) {
            long strokeColor = colorKt.value;
            DrawContext.drawPath(scope.drawScope, shadowPath, strokeColor, stroke, 52);
        }
    }

    /** The material Email icon (its first-commit vector builder is in DynamiteUtilsLib, still out). */
    public static final d2.f_2 getEmailIcon() {
        // Icons.Filled.INSTANCE is passed explicitly because, when called from Java, the Kotlin
        // extension getter takes its receiver as the first argument.
        return new d2.f_2(androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
