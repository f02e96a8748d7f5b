package app.drifter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import java.util.ArrayList;
import java.util.List;

/**
 * The sky's sprite layers as the app lays them out: under the sky's box (WeatherLayers hides it from accessibility,
 * so it is found by that modifier) each layer's sprites, found by their graphicsLayer, at their places in the root.
 */
public final class SkyLayers {
    /**
     * Lays out the activity's Compose roots, then gives each sprite layer (far, mid, near) as its sprites' (x, y);
     * null when no sky is shown.
     */
    public static List<List<float[]>> sky(Activity activity) {
        List<List<float[]>> out = new ArrayList<>();
        return walkViews(activity.getWindow().getDecorView(), out) ? out : null;
    }

    private static boolean walkViews(View view, List<List<float[]>> out) {
        if (view instanceof Owner) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            if (find(((Owner) view).getRoot(), out)) return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (walkViews(group.getChildAt(i), out)) return true;
            }
        }
        return false;
    }

    private static boolean has(LayoutNode node, String element) {
        for (ModifierInfo info : node.getModifierInfo()) {
            if (info.getModifier().getClass().getSimpleName().equals(element)) return true;
        }
        return false;
    }

    private static boolean find(LayoutNode node, List<List<float[]>> out) {
        if (has(node, "ClearAndSetSemanticsElement")) {
            for (LayoutNode layer : node.getChildren$ui_release()) {
                List<float[]> sprites = new ArrayList<>();
                for (LayoutNode sprite : layer.getChildren$ui_release()) {
                    if (!has(sprite, "BlockGraphicsLayerElement")) continue;
                    long p = LayoutCoordinatesKt.positionInRoot(sprite.getCoordinates());
                    sprites.add(new float[] {Float.intBitsToFloat((int) (p >> 32)), Float.intBitsToFloat((int) p)});
                }
                if (!sprites.isEmpty()) out.add(sprites);
            }
            return true;
        }
        for (LayoutNode child : node.getChildren$ui_release()) {
            if (find(child, out)) return true;
        }
        return false;
    }
}
