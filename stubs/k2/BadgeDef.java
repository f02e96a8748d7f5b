// [lib] Stand-in for k2.BadgeDef (the configuration a pointer-input listener gets with each event; not identified): plain interface.
package k2;

public interface BadgeDef {
}
