/*
 * Composable callback that captures fourteen values: header and correct as Function1, footer as
 * Function2, and eleven Brushes. Each invoke passes all of them unchanged, together with the
 * composer, to GridHelpers.drawGrid. Because the fields are final, every recomposition draws from
 * the same captured set.
 */
package state;

import jd.Brush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import k9.GridHelpers;

import kotlin.Unit;

import z0.Composer;
import z0.ComposerKt;

public final class GridLambda implements Function2 {
    public final Function1 header;
    public final Brush onOption;
    public final Brush progress;
    public final Brush score;
    public final Brush padding;
    public final Brush errorMsg;
    public final Brush nextBtnDesc;
    public final Brush scrollUpDesc;
    public final Brush scrollDownDesc;
    public final Brush buttonDescription;
    public final Function2 footer;
    public final Brush index;

    public final Brush total;

    public final Function1 correct;

    public GridLambda(Function1 header,
                      Brush onOption,
                      Brush progress,
                      Brush score,
                      Brush padding,
                      Brush errorMsg,
                      Brush nextBtnDesc,
                      Brush scrollUpDesc,
                      Brush scrollDownDesc,
                      Brush buttonDescription,
                      Function2 footer,
                      Brush index,
                      Brush total,
                      Function1 correct,
                      int kind) {
        this.header = header;
        this.onOption = onOption;
        this.progress = progress;
        this.score = score;
        this.padding = padding;
        this.errorMsg = errorMsg;
        this.nextBtnDesc = nextBtnDesc;
        this.scrollUpDesc = scrollUpDesc;
        this.scrollDownDesc = scrollDownDesc;
        this.buttonDescription = buttonDescription;
        this.footer = footer;
        this.index = index;
        this.total = total;
        this.correct = correct;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer)composer;
        ((Integer)changed).getClass();
        // The flags come from the constant 1. The changed argument is only cast to Integer, which
        // throws ClassCastException for any other type.
        int bitmask = ComposerKt.changedFlags(1);
        // This order must match drawGrid's parameters exactly. Eleven of them are Brushes, so
        // swapping two would still compile but would wire the wrong callbacks.
        GridHelpers.drawGrid(header,  onOption,  progress, score, padding, errorMsg, nextBtnDesc,scrollUpDesc,scrollDownDesc,buttonDescription,footer,index,total,correct, cmp, bitmask);
        return Unit.INSTANCE;
    }
}
