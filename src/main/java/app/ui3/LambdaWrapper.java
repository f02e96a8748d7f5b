/*
 * Single Function2 class that stands in for six deferred composable calls. Each constructor stores
 * its arguments in the shared fields together with a variant number. invoke casts the fields back
 * according to that variant and forwards them, with the composer, to the matching builder. Because
 * the fields hold different types in each variant, the casts in invoke must match the constructor
 * that set the variant.
 */
package app.ui3;

import app.ui2.ItemContext;

import kotlinx.coroutines.CoroutineScope;

import jd.Brush;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import p1.Modifier2;

import w0.ButtonSpec;
import w0.DialogHelper;
import w0.Initializer;
import w0.ImageSpec;
import w0.ListSpec;
import w0.PanelBuilder;
import w0.TextFieldBuilder;
import w0.DropdownBuilder;

import w1.ChartSpec;

import x0.ChipBuilder;

import y.HintMessage;

import y1.FrameSpec;

import z0.Composer;
import z0.ComposerKt;
import z0.MutableFlag;

import j1.ComposableLambda;

import kotlin.Unit;

import z2.StateHolder;

public final class LambdaWrapper implements Function2 {
    /**
     * Selects the target in invoke: 0 is ContextMenuItem.render, 1 PanelBuilder.build, 2
     * DropdownBuilder.create, 3 DialogHelper.show, 4 TextFieldBuilder.build, and any other value
     * ChipBuilder.create.
     */
    public final int variant;
    /**
     * The type and meaning of this slot depend on the variant. For example, it holds a String for
     * variant 0 but a StateHolder for variant 1.
     */
    public final Object subject;
    public final Object callback;
    public final Object modifier;
    public final boolean flag;
    public final Object style;
    public final Object slot;
    /**
     * Change flags captured from the original call and replayed on each invoke.
     */
    public final int changed;

    /**
     * Variant 0 stores ContextMenuItem.render's arguments: label, enabled flag, colors, modifier,
     * icon slot and click action.
     */
    public LambdaWrapper(String subject, boolean flag, ContextMenuColors style, Modifier2 modifier, Function3 slot, Brush callback, int changed) {
        this.variant = 0;
        this.subject = subject;
        this.flag = flag;
        this.style = style;
        this.modifier = modifier;
        this.slot = slot;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Variant 2 keeps the ChartSpec in subject, the ButtonSpec in style and the content lambda in
     * slot.
     */
    public LambdaWrapper(Modifier2 modifier, Brush callback, boolean flag, ChartSpec subject, ButtonSpec style, ComposableLambda slot, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.callback = callback;
        this.flag = flag;
        this.subject = subject;
        this.style = style;
        this.slot = slot;
        this.changed = changed;
    }

    /**
     * Variant 3 keeps the content ComposableLambda in subject and the HintMessage in slot.
     */
    public LambdaWrapper(ComposableLambda subject, Brush callback, Modifier2 modifier, boolean flag, ListSpec style, HintMessage slot, int changed) {
        this.variant = 3;
        this.subject = subject;
        this.callback = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.style = style;
        this.slot = slot;
        this.changed = changed;
    }

    /**
     * Variant 4 keeps the ComposableLambda in style, the Initializer in slot and a Function2 in
     * callback.
     */
    public LambdaWrapper(ItemContext subject, ComposableLambda style, Initializer slot, Modifier2 modifier, boolean flag, Function2 callback, int changed) {
        this.variant = 4;
        this.subject = subject;
        this.style = style;
        this.slot = slot;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Variant 5 stores a CoroutineScope in the modifier field and the content lambda in callback.
     */
    public LambdaWrapper(ItemContext subject, Initializer style, CoroutineScope modifier, boolean flag, MutableFlag slot, ComposableLambda callback, int changed) {
        this.variant = 5;
        this.subject = subject;
        this.style = style;
        this.modifier = modifier;
        this.flag = flag;
        this.slot = slot;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Variant 1 stores the image and both frame specs in style, slot and callback.
     */
    public LambdaWrapper(boolean flag, StateHolder subject, Modifier2 modifier, ImageSpec style, FrameSpec slot, FrameSpec callback, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.subject = subject;
        this.modifier = modifier;
        this.style = style;
        this.slot = slot;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // ORs bit value 1 into the stored flags before passing them through
                // ComposerKt.updateChangedFlags; for example, a stored 6 becomes 7. Every branch
                // does the same.
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                ContextMenuItem.render(((String)this.subject), this.flag, ((ContextMenuColors)this.style), ((Modifier2)this.modifier), ((Function3)this.slot), ((Brush)this.callback), composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                PanelBuilder.build(this.flag, ((StateHolder)this.subject), ((Modifier2)this.modifier), ((ImageSpec)this.style), ((FrameSpec)this.slot), ((FrameSpec)this.callback), composer, flags);
                break;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                DropdownBuilder.create(((Modifier2)this.modifier), ((Brush)this.callback), this.flag, ((ChartSpec)this.subject), ((ButtonSpec)this.style), ((ComposableLambda)this.slot), composer, flags);
                break;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                DialogHelper.show(((ComposableLambda)this.subject), ((Brush)this.callback), ((Modifier2)this.modifier), this.flag, ((ListSpec)this.style), ((HintMessage)this.slot), composer, flags);
                break;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                TextFieldBuilder.build(((ItemContext)this.subject), ((ComposableLambda)this.style), ((Initializer)this.slot), ((Modifier2)this.modifier), this.flag, ((Function2)this.callback), composer, flags);
                break;
            }
            // Catches variant 5 and any value not matched above.
            default: {
                Composer composer = (Composer)composerArg;
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                ChipBuilder.create(((ItemContext)this.subject), ((Initializer)this.style), ((CoroutineScope)this.modifier), this.flag, ((MutableFlag)this.slot), ((ComposableLambda)this.callback), composer, flags);
                break;
            }
        }
        // Every variant returns Unit, as a Function2 used as a composable body must.
        return Unit.INSTANCE;
    }
}
