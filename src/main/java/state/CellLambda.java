/*
 * Draws one grid cell. invoke casts the composer, derives changed flags from the constant 1 and
 * passes the row, column, modifier and composer to GridHelpers.drawCell.
 */
package state;

import kotlin.jvm.functions.Function2;

import k9.GridHelpers;

import p1.Modifier2;

import kotlin.Unit;

import z0.Composer;
import z0.ComposerKt;

public final class CellLambda implements Function2 {
    public final int rowIndex;
    public final int columnIndex;

    public final Modifier2 modifier;

    public CellLambda(int rowIndex, int columnIndex, Modifier2 modifier, int kind) {
        this.rowIndex = rowIndex;
        this.columnIndex=columnIndex;
        this.modifier=modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer)composer;
        ((Integer)changed).getClass();
        // The changed argument is only cast, so a non-Integer throws ClassCastException; the flags
        // never depend on its value.
        int bitmask = ComposerKt.changedFlags(1);
        GridHelpers.drawCell(rowIndex,columnIndex, modifier, cmp, bitmask);
        return Unit.INSTANCE;
    }
}
