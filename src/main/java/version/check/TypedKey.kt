/*
 * Pairs a key with a value, with equality and hash using only the key, so instances with equal
 * keys but different values count as equal.
 */
package version.check

import naming.Key

internal class TypedKey {
    val key: Key
    val value: Value
    constructor(arg1: Key, arg2: Value) {
        key = arg1
        value = arg2
    }
    override fun equals(other: Any?): Boolean {
        if (other is TypedKey) {
            val key3 = other.key
            if (key == key3) {
                return true
            }
        }
        return false
    }
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
