/*
 * Abstract base with no members of its own; subclasses implement m8.a_2 through it.
 */
package painter;

public abstract class BaseElement implements m8.a_2 {
}
