package app.drifter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * The drawn parts of a screen, one by one: the leaf Compose nodes whose modifiers are the given ones (a Canvas is
 * "SizeElement DrawBehindElement", or "FillElement DrawBehindElement" filling its parent), each drawn by itself into
 * a canvas whose draw calls Robolectric records. A whole screen can't be drawn this way: its vector icons need
 * bitmaps the legacy canvas doesn't make.
 */
public final class CanvasNodes {
    /** Lays out the activity's Compose roots and draws every leaf node with exactly these modifiers. */
    public static ShadowLegacyCanvas draw(Activity activity, String modifiers) {
        Canvas canvas = new Canvas();
        for (LayoutNode node : nodes(activity, modifiers)) {
            node.draw$ui_release(AndroidCanvas_androidKt.Canvas(canvas), null);
        }
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    /** As {@link #draw}, each node into its own canvas, in tree order. */
    public static List<ShadowLegacyCanvas> drawEach(Activity activity, String modifiers) {
        List<ShadowLegacyCanvas> out = new ArrayList<>();
        for (LayoutNode node : nodes(activity, modifiers)) {
            Canvas canvas = new Canvas();
            node.draw$ui_release(AndroidCanvas_androidKt.Canvas(canvas), null);
            out.add((ShadowLegacyCanvas) shadowOf(canvas));
        }
        return out;
    }

    /**
     * The arcs each such node draws, as (start angle, sweep) pairs: Compose draws arcs through the canvas's
     * float-bounds drawArc, which the legacy canvas doesn't record.
     */
    public static List<List<float[]>> arcs(Activity activity, String modifiers) {
        List<List<float[]>> out = new ArrayList<>();
        for (LayoutNode node : nodes(activity, modifiers)) {
            List<float[]> arcs = new ArrayList<>();
            Canvas canvas = new Canvas() {
                @Override
                public void drawArc(float left, float top, float right, float bottom, float start, float sweep,
                        boolean useCenter, android.graphics.Paint paint) {
                    arcs.add(new float[] {start, sweep});
                }
            };
            node.draw$ui_release(AndroidCanvas_androidKt.Canvas(canvas), null);
            out.add(arcs);
        }
        return out;
    }

    private static List<LayoutNode> nodes(Activity activity, String modifiers) {
        List<LayoutNode> nodes = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), modifiers, nodes);
        return nodes;
    }

    private static String modifiers(LayoutNode node) {
        StringBuilder names = new StringBuilder();
        for (ModifierInfo info : node.getModifierInfo()) {
            if (names.length() > 0) names.append(' ');
            names.append(info.getModifier().getClass().getSimpleName());
        }
        return names.toString();
    }

    private static void collect(View view, String modifiers, List<LayoutNode> out) {
        if (view instanceof Owner) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            walk(((Owner) view).getRoot(), modifiers, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), modifiers, out);
        }
    }

    private static void walk(LayoutNode node, String modifiers, List<LayoutNode> out) {
        List<LayoutNode> children = node.getChildren$ui_release();
        if (children.isEmpty() && modifiers(node).equals(modifiers)) out.add(node);
        for (LayoutNode child : children) walk(child, modifiers, out);
    }
}
