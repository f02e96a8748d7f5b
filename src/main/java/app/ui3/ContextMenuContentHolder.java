/*
 * Collects context-menu entries as composable lambdas and renders them, in insertion order, inside
 * one restartable group. Every entry receives the shared colors. addContent$default wraps the
 * label, optional icon and click action in a ScreenContentLambda tied to this holder.
 */
package app.ui3;

import app.dispatch.SwitchingLambda;

import app.drifter.ScreenContentLambda;

import jd.Brush;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import n1.ObjectList;

import j1.ComposableLambda;

import z0.CacheKey;
import z0.Composer;

public final class ContextMenuContentHolder {
    /**
     * Entries are rendered in the order they were added.
     */
    public final ObjectList lambdas = new ObjectList();

    public static void addContent$default(ContextMenuContentHolder holder, Function2 label, ComposableLambda icon, Brush onClick, int mask) {
        // When bit value 8 is set in mask, the icon argument counts as omitted and null is used.
        ComposableLambda leadingIcon = (mask & 8) != 0 ? null : icon;
        ObjectList holderLambdas = holder.lambdas;
        ScreenContentLambda content = new ScreenContentLambda(label, holder, leadingIcon, onClick);
        holderLambdas.add(new ComposableLambda(-1789283891, content, true));
    }

    public final void Content(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // 4 or 2 records whether colors changed, and 0x20 or 16 does the same for this holder.
        // Both are merged with the caller's flags.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 0x20 : 16);
        int index = 0;
        // Under mask 0x13, the value 18 means both arguments reported unchanged and bit 1 is
        // clear. Only then may the group be skipped.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ObjectList contentLambdas = this.lambdas;
            int size = contentLambdas.size();
            // Each entry receives only the colors' change bits (dirty & 14).
            for(; index < size; ++index) {
                ((Function3)contentLambdas.get(index)).invoke(colors, composer, dirty & 14);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        CacheKey scope = composer.endRestartGroup();
        if(scope != null) {
            // Stores this holder, the colors and the caller's original flags in the group's update
            // block, so a recomposition can call back with the same inputs.
            scope.updateBlock = new SwitchingLambda(this, colors, changed, 14);
        }
    }
}
