/*
 * Keyed creation values whose equality, hash and string form depend only on the extras map, so any
 * two subclasses with equal maps compare equal.
 */
package app.lifecycle.extras

public abstract class CreationExtras {
  public val extras = mutableMapOf<Key<*>, Any?>()

  public sealed interface Key<T>

  public abstract operator fun <T> get(key: Key<T>): T?

  final override fun equals(other: Any?): Boolean =
    other is CreationExtras && extras == other.extras

  final override fun hashCode(): Int = extras.hashCode()

  final override fun toString(): String = "CreationExtras(extras=$extras)"
}
