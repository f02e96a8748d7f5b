/*
 * Decides whether a game session's current transfer-link cell is an acceptable target, returning a
 * Boolean. The mode chosen at construction selects the test, and both tests read the cell from
 * queueIsTransferLink().getCell().
 */
package app.filter;

import app.dispatch2.ImmutableCollection;

import kotlin.jvm.functions.Function1;

import of.GameSession;
import of.GameStorage;

import zd.Cell;
import zd.Pile;

public final class LinkTargetFilter implements Function1 {
    /**
     * Mode 0 accepts only a Pile whose child is an ImmutableCollection.
     */
    public static final LinkTargetFilter SYMLINK_TO_FILE = new LinkTargetFilter(0);
    /**
     * Mode 1 accepts a cell that is either an ImmutableCollection or a Pile.
     */
    public static final LinkTargetFilter FILE_OR_SYMLINK = new LinkTargetFilter(1);
    public final int mode;

    public LinkTargetFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        GameStorage gameStorage = (GameSession) object;
        // Any mode other than 0 takes the default branch, so values above 1 act like mode 1.
        switch (mode) {
            case 0: {
                Cell cell = gameStorage.queueIsTransferLink().getCell();
                return cell != null && cell instanceof Pile && ((Pile) cell).getChild() instanceof ImmutableCollection;
            }
            default: {
                Cell cell = gameStorage.queueIsTransferLink().getCell();
                return cell != null && (cell instanceof ImmutableCollection || cell instanceof Pile);
            }
        }
    }
}
