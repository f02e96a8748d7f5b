/*
 * Serves two unrelated callbacks, chosen by constructor. Mode 0 fills a lazy list with three
 * composable items: a sign-in prompt, screen content and an action row. Mode 1 draws an animated
 * checkbox into a DrawScope. Both modes store their arguments in the same eight Object fields, and
 * invoke casts them back by mode, so a field's type depends on which constructor ran. The drawing
 * reads its colors and animation fractions from State objects on every call and reuses the path
 * objects held in the cache.
 */
package app.community;

import account.ui.ScreenContentLambda;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.material3.CheckDrawingCache;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import animation.AnimationState;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import app.ui.common.CommunityScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// mode 0: Listeninhalt des Regel-Layouts, sonst Zeichnen der Checkbox
public final class RulesLayoutContent implements Function1 {
    /**
     * Set only by the constructors, to 0 by the list one and 1 by the drawing one; invoke treats
     * any value other than 0 as drawing.
     */
    public final int mode;
    /**
     * Holds ThemeTokens in mode 0 and the box color State in mode 1; the other Object fields are
     * shared the same way, e.g. state holds the LoginPrompt or the border Stroke.
     */
    public final Object host;
    public final Object onAccept;
    public final Object config;
    public final Object onClose;
    public final Object onDismiss;
    public final Object onOpen;
    public final Object state;
    public final Object theme;

    public RulesLayoutContent(ThemeTokens themeTokens, Function1 onAccept, LoginPrompt loginPrompt, Function0 onDismiss, SessionManager sessionManager, MutableState mutableState, Function0 onOpen, Function0 onClose) {
        this.mode = 0;
        this.host = themeTokens;
        this.onAccept = onAccept;
        this.state = loginPrompt;
        this.onDismiss = onDismiss;
        this.theme = sessionManager;
        this.config = mutableState;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    public RulesLayoutContent(State boxColorState, State borderColorState, Stroke borderStroke, State checkColorState, AnimationState checkFractionState, AnimationState centerShiftState, Stroke checkStroke, CheckDrawingCache cache) {
        this.mode = 1;
        this.host = boxColorState;
        this.onAccept = borderColorState;
        this.state = borderStroke;
        this.onDismiss = checkColorState;
        this.onOpen = checkFractionState;
        this.onClose = centerShiftState;
        this.theme = checkStroke;
        this.config = cache;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Function1 onAccept = (Function1) this.onAccept;
                LoginPrompt loginPrompt = (LoginPrompt) this.state;
                Function0 onDismiss = (Function0) this.onDismiss;
                SessionManager sessionManager = (SessionManager) this.theme;
                MutableState mutableState = (MutableState) this.config;
                Function0 onOpen = (Function0) this.onOpen;
                Function0 onClose = (Function0) this.onClose;
                ThemeTokens themeTokens = (ThemeTokens) this.host;
                LazyListIntervalContent listContent = (LazyListIntervalContent) obj;
                // Items are added in this order, so the prompt comes first and the action row
                // last; onAccept goes to both of the first two items.
                LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(43916472, new SignInPromptContent(themeTokens, onAccept, loginPrompt, onDismiss, sessionManager, mutableState), true));
                LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-2009752031, new ScreenContentLambda(onAccept, themeTokens, 3), true));
                LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-332728704, new ActionContentLambda(onOpen, onClose, 1), true));
                return result;
            default:
                State boxColorState = (State) this.host;
                State borderColorState = (State) this.onAccept;
                Stroke borderStroke = (Stroke) this.state;
                State checkColorState = (State) this.onDismiss;
                State checkFractionState = (State) this.onOpen;
                State centerShiftState = (State) this.onClose;
                Stroke checkStroke = (Stroke) this.theme;
                CheckDrawingCache cache = (CheckDrawingCache) this.config;
                DrawScope drawScope = (DrawScope) obj;
                // Colors are read fresh from State on each draw, so animated color changes appear
                // without rebuilding this object.
                long boxColor = ((Color) boxColorState.getValue()).value;
                long borderColor = ((Color) borderColorState.getValue()).value;
                float radius = drawScope.toPx(CheckboxKt.RadiusSize);
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0F;
                // Only the width is read, and it is used for both sides, so the checkbox is drawn
                // as a square of that width.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // Groessen und Offsets sind zwei Floats in einem long (erster Wert in den oberen 32 Bit)
                if (Color.valueEquals(boxColor, borderColor)) {
                    // With equal colors a single filled rounded rect of the full size is drawn,
                    // since a border of the same color would not show.
                    DrawScope.drawRoundRect(drawScope, boxColor, 0L, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(width) & 4294967295L), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), Fill.INSTANCE, 226);
                } else {
                    // Example: width 20, stroke 2 and radius 2 give an inner fill at offset (2,2)
                    // with size 16 and corner radius max(0, 0) = 0; the max keeps the radius from
                    // going negative when the stroke is wider than the corner radius.
                    float innerSize = width - 2 * strokeWidth;
                    long innerSizePacked = ((long) Float.floatToRawIntBits(innerSize) << 32) | (Float.floatToRawIntBits(innerSize) & 4294967295L);
                    float max = Math.max(0.0f, radius - strokeWidth);
                    DrawScope.drawRoundRect(drawScope, boxColor, ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L), innerSizePacked, ((long) Float.floatToRawIntBits(max) << 32) | (Float.floatToRawIntBits(max) & 4294967295L), Fill.INSTANCE, 224);
                    // Continuing the example, the border is stroked at offset (1,1) with size 18
                    // and radius 1, so a 2-pixel stroke centered on that outline covers exactly
                    // the outer 2 pixels of the box.
                    float borderSize = width - strokeWidth;
                    long borderSizePacked = ((long) Float.floatToRawIntBits(borderSize) << 32) | (Float.floatToRawIntBits(borderSize) & 4294967295L);
                    float borderRadius = radius - halfStroke;
                    DrawScope.drawRoundRect(drawScope, borderColor, ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L), borderSizePacked, ((long) Float.floatToRawIntBits(borderRadius) << 32) | (Float.floatToRawIntBits(borderRadius) & 4294967295L), borderStroke, 224);
                }
                long checkColor = ((Color) checkColorState.getValue()).value;
                float checkFraction = ((Number) checkFractionState.getValue()).floatValue();
                float centerShift = ((Number) centerShiftState.getValue()).floatValue();
                // Point coordinates are fractions of the width, e.g. at width 20 the mark runs
                // from x 4 to x 16.
                float checkWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // Each y value and the middle x are interpolated by centerShift between two fixed
                // fractions; startY passes 0.5 as both ends.
                float middleX = CommunityScreens.lerp(0.4f, 0.5f, centerShift);
                float middleY = CommunityScreens.lerp(0.7f, 0.5f, centerShift);
                float startY = CommunityScreens.lerp(0.5f, 0.5f, centerShift);
                float endY = CommunityScreens.lerp(0.3f, 0.5f, centerShift);
                AndroidPath path = cache.checkPath;
                // The cached path is reused across draws, so it is rewound first; otherwise new
                // segments would be appended to the old mark.
                path.internalPath.rewind();
                path.moveTo(checkWidth * 0.2f, startY * checkWidth);
                path.lineTo(middleX * checkWidth, middleY * checkWidth);
                path.lineTo(checkWidth * 0.8f, endY * checkWidth);
                AndroidPathMeasure measure = cache.pathMeasure;
                android.graphics.PathMeasure pathMeasure = measure.internalPathMeasure;
                // forceClosed false measures the open polyline, so its length is the sum of the
                // two strokes of the mark.
                pathMeasure.setPath(path != null ? path.internalPath : null, false);
                AndroidPath path2 = cache.pathToDraw;
                // getSegment appends to its destination, so this path is also cleared first.
                path2.internalPath.rewind();
                // nur den bereits animierten Teil des Hakens uebernehmen
                measure.getSegment(0.0f, pathMeasure.getLength() * checkFraction, path2);
                // With checkFraction 0.5, only the first half of the mark's length is drawn.
                DrawScope.drawPath(drawScope, cache.pathToDraw, checkColor, checkStroke, 52);
                return result;
        }
    }
}
