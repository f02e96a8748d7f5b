/*
 * Captures the arguments of a CommonUtils.ContentPanel call so that invoking this two-argument
 * function with a Composer repeats it with the same values. Unlike ContentBinder it keeps no
 * changed or defaults fields, and invoke takes its flags from a fixed constant rather than from
 * any field.
 */
package app.coroutines;

import app.modifier.Modifier2;
import app.modifier.Alignment;

import app.ui.HintMessage;
import app.ui.FocusParams;

import app.layout.InsetSpec;

import app.gestures.ScrollBehavior;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;

import kotlin.Unit;

import app.core.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyBinder implements Function2 {

    public final Modifier2 modifier;
    public final SessionStore pager;
    public final HintMessage layout;
    public final FocusParams focusParams;
    public final Alignment alignment;
    public final InsetSpec direction;
    public final boolean reverseLayout;
    public final ScrollBehavior contentPadding;
    public final Function1 content;

    public LazyBinder(
            Modifier2 modifier, SessionStore pager, HintMessage layout, FocusParams focusParams, Alignment alignment, InsetSpec direction, boolean reverseLayout, ScrollBehavior contentPadding, Function1 content, int flags) {
        this.modifier = modifier;
        this.pager = pager;
        this.layout = layout;
        this.focusParams = focusParams;
        this.alignment = alignment;
        this.direction = direction;
        this.reverseLayout = reverseLayout;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The same constant goes through updateFlags on every call, so repeated invocations pass
        // ContentPanel identical flags whatever was given to the constructor.
        int flags = ComposerKt.updateFlags(24577);
        CommonUtils.ContentPanel(this.modifier, this.pager, this.layout, this.focusParams, this.alignment, this.direction, this.reverseLayout, this.contentPadding, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
