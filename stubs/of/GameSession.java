// [lib] Stand-in for of.GameSession (the GameStorage kind LinkTargetFilter's argument must be; not identified): plain interface.
package of;

public interface GameSession extends GameStorage {
}
