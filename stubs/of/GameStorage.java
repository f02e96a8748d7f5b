// [lib] Stand-in for of.GameStorage (a library node whose link gives a cell, queueIsTransferLink().getCell(); not identified): plain interface.
package of;

public interface GameStorage {
    Link queueIsTransferLink();

    interface Link {
        zd.Cell getCell();
    }
}
