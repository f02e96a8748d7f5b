// [lib] Stand-in for zd.Pile (a Cell with a child; not identified): plain interface.
package zd;

public interface Pile extends Cell {
    Object getChild();
}
