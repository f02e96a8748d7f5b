/*
 * Captures every argument of one CommonUtils.StyledPanel call in final fields, so that invoking
 * this two-argument function with a Composer repeats that call with the same values. The second
 * argument is unboxed but not used, and the stored defaults value is passed on unchanged.
 */
package app.coroutines;

import app.modifier.Modifier2;
import app.modifier.CrossAlignment;

import app.ui.HintMessage;
import app.ui.PageContent;

import app.layout.InsetSpec;

import app.gestures.ScrollBehavior;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;

import kotlin.Unit;

import app.core.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {

    public final Modifier2 modifier;
    public final SessionStore pager;
    public final HintMessage layout;
    public final PageContent pageContent;
    public final CrossAlignment alignment;
    public final InsetSpec direction;
    public final boolean reverseLayout;
    public final ScrollBehavior contentPadding;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public ContentBinder(
            Modifier2 modifier, SessionStore pager, HintMessage layout, PageContent pageContent, CrossAlignment alignment, InsetSpec direction, boolean reverseLayout, ScrollBehavior contentPadding, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.pager = pager;
        this.layout = layout;
        this.pageContent = pageContent;
        this.alignment = alignment;
        this.direction = direction;
        this.reverseLayout = reverseLayout;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored changed flags before they go through updateFlags,
        // and the result becomes StyledPanel's flags argument.
        int flags = ComposerKt.updateFlags(this.changed | 1);
        CommonUtils.StyledPanel(this.modifier, this.pager, this.layout, this.pageContent, this.alignment, this.direction, this.reverseLayout, this.contentPadding, this.content, composer, flags, this.defaults);
        // Always returns Unit, since the function runs StyledPanel only for its effect on the
        // composer.
        return Unit.INSTANCE;
    }
}
