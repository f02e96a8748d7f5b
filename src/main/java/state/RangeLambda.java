/*
 * Composable callback that draws one of two widgets from a captured value, two longs and a Brush.
 * With marker 0, value is a Subject and start, end and action feed drawSubjectChip. With any other
 * marker, value is a String link for showBuyOnWebButton. Both branches derive flags from 1 and
 * return Unit.
 */
package state;

import app.paywall.PaywallScreen;

import jd.Brush;
import kotlin.jvm.functions.Function2;

import k9.GridHelpers;

import kotlin.Unit;

import aviation.trainer.domain.Subject;

import z0.Composer;
import z0.ComposerKt;

public final class RangeLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final long start;
    public final long end;
    public final Brush action;
    public RangeLambda(Object value, long start, long end, Brush action, int kind, int marker) {
        // The branch selector comes from marker; the kind parameter is not stored.
        this.kind=marker;
        this.value = value;
        this.start=start;
        this.end = end;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // value must be a Subject when kind is 0 and a String otherwise, or the cast
                // throws ClassCastException.
                Subject cat = (Subject)this.value;
                Composer comp = (Composer) composer;
                ((Integer)changed).getClass();
                int bitmask = ComposerKt.changedFlags(1);
                long initialVal=this.start;
                long newVal=this.end;

                Brush newAction=this.action;
                Subject newCat=cat;

                // start and end pass through unchanged as the chip's two long arguments.
                GridHelpers.drawSubjectChip(newCat, initialVal, newVal, newAction, comp, bitmask);
                break;
            }
            default: {
                String categoryUrl = (String) this.value;
                Composer comp = (Composer) composer;
                ((Integer)changed).getClass();
                int bitmask = ComposerKt.changedFlags(1);

                long initialVal=this.start;
                long newVal=this.end;

                Brush actionCb=this.action;
                String link=categoryUrl;

                // Uses the same long and Brush arguments as the chip branch, only with value read
                // as a link.
                PaywallScreen.showBuyOnWebButton(link, initialVal, newVal, actionCb, comp, bitmask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
