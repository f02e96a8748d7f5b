// [lib] Stand-in for zd.Cell (the target a link points at; not identified): plain interface.
package zd;

public interface Cell {
}
