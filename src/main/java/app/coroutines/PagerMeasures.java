/*
 * Exposes a pager as ScrollMetrics, turning its page index, in-page offset and layout info into
 * scroll positions, padding, collection shape and a suspending scroll to an item. Every value is
 * read from the SessionStore on each call, except the item count, which is a derived state created
 * once in the constructor.
 */
package app.coroutines;

import app.dispatch.ScrollToPageCoroutine;
import app.dispatch.ScrollMetrics;

import app.data2.Registry;

import quiz.Orientation;

import app.gestures.DispatchMode;

import app.geometry.Span;

import app.intrinsics.CoroutineSingletons;

import app.lang.Unit;

import app.runtime.ComposerKt;
import app.runtime.DerivedState;
import app.runtime.IntState;

public final class PagerMeasures implements ScrollMetrics {

    public final SessionStore pager;
    public final boolean vertical;
    public final DerivedState count;

    public PagerMeasures(SessionStore pager, boolean vertical) {
        this.pager = pager;
        this.vertical = vertical;
        SessionStore pager2 = this.pager;
        this.count = ComposerKt.derivedState(new CaseInvoker(0, pager2));
    }

    @Override
    public final int viewportSize() {
        long size;
        SessionStore pager = this.pager;
        // The size is packed as width in the high and height in the low 32 bits
        if (pager.layoutInfo().orientation == Orientation.Vertical) {
            size = pager.layoutInfo().viewportSize() & 4294967295L;
        } else {
            size = pager.layoutInfo().viewportSize() >> 32;
        }
        return (int) size;
    }

    @Override
    public final float scrollOffset() {
        SessionStore pager = this.pager;
        // Page 2 with offset 30 gives 2 * 500 + 30 = 1030.
        return ((IntState) pager.position.page).getIntValue() * 500 + ((IntState) pager.position.offset).getIntValue();
    }

    @Override
    public final int contentPadding() {
        SessionStore pager = this.pager;
        // End minus start offset: a start of -16 and an end of 24 give 40.
        return -pager.layoutInfo().startOffset + pager.layoutInfo().endOffset;
    }

    @Override
    public final float maxScrollOffset() {
        SessionStore pager = this.pager;
        int page = ((IntState) pager.position.page).getIntValue();
        int offset = ((IntState) pager.position.offset).getIntValue();
        // The scrollOffset value plus 100 while the pager can scroll forward: page 2 at offset 30
        // gives 1130, or 1030 once it cannot.
        return pager.canScrollForward() ? (float) (page * 500 + offset) + 100 : page * 500 + offset;
    }

    @Override
    public final Span collectionInfo() {
        if (this.vertical) {
            // The count goes first for a vertical pager and second otherwise, with the other side
            // fixed at 1.
            return new Span(((Number) this.count.getValue()).intValue(), 1);
        }
        return new Span(1, ((Number) this.count.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int i, ScrollToPageCoroutine scrollToPageCoroutine) {
        Registry registry = SessionStore.REGISTRY;
        SessionStore pager = this.pager;
        // A suspended scroll hands back COROUTINE_SUSPENDED as is; any other completion becomes
        // Unit.
        Object c = pager.scroll(DispatchMode.Default, new SuspendBlock(pager, i, null), scrollToPageCoroutine);
        if (c != CoroutineSingletons.COROUTINE_SUSPENDED) {
            c = Unit.INSTANCE;
        }
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
