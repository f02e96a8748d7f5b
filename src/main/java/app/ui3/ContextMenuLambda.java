/*
 * Turns a seven-argument call into one context-menu item. It unboxes the label, enabled state,
 * colors, icon slot and click action, works out which of them changed, and then either renders
 * ContextMenuItem or skips the group.
 */
package app.ui3;

import jd.Brush;
import kotlin.jvm.functions.Function3;
import jd.Function7;

import p1.ModifierCompanion;

import kotlin.Unit;

import z0.Composer;

public final class ContextMenuLambda implements Function7 {
    @Override
    public final Object invoke(Object label, Boolean enabled, Object colors, Object icon, Object onClick, Composer composer, Integer changed) {
        String text = (String)label;
        boolean isEnabled = enabled;
        ContextMenuColors menuColors = (ContextMenuColors)colors;
        Function3 iconContent = (Function3)icon;
        Brush action = (Brush)onClick;
        int changedFlags = changed;
        // The item always receives ModifierCompanion.INSTANCE as its modifier.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Collect the per-argument change flags for the item call.
        int dirty;
        // Each argument owns a group of bits in dirty. A group the caller already filled is kept;
        // otherwise the composer is asked, and the result is recorded as changed (for example 4)
        // or unchanged (for example 2).
        if((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(isEnabled) ? 256 : 128;
        }
        if((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(menuColors) ? 2048 : 1024;
        }
        if((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(iconContent) ? 16384 : 8192;
        }
        if((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // 599186 is 0x92492, meaning every group reads unchanged and bit 1 is clear. That is the
        // only pattern that allows skipping.
        if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Reorders the flags into render's parameter order. Text, enabled and colors move down
            // three bits into slots 1 to 9, the modifier bits move up nine into bits 10 to 12, and
            // the icon and action bits stay where they are.
            ContextMenuItem.render(text, isEnabled, menuColors, modifier, iconContent, action, composer, dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
