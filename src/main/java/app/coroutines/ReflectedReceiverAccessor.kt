/*
 * Exposes a receiver-bound property reference to Kotlin reflection: get reads the receiver
 * directly, while the getter is resolved lazily through computeReflected, which hands this
 * reference to Reflection.property0.
 */
package app.coroutines

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0
import runtime.ValueState

class ReflectedReceiverAccessor(
    flags: Int,
    kind: Int,
    cls: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0(receiver, cls, name, signature, flags),
    KProperty0<Any?> {

    @JvmField
    val kind: Int = kind

    @Suppress("UNCHECKED_CAST")
    override val getter: KProperty0.Getter<Any?>
        get() = (reflected as KProperty0<Any?>).getter

    public override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    /**
     * Kinds 0 and 1 both read the receiver as a ValueState and return its value; any other kind
     * returns the receiver's simple class name.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as ValueState).value
            1 -> (receiver as ValueState).value
            else -> receiver.javaClass.simpleName
        }
    }

    override fun invoke(): Any? {
        return get()
    }
}
