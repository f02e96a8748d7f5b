/*
 * Wraps IterableSource's iterator() call as a shared one-argument function object, with its owner,
 * name and JVM signature metadata held by FunctionReferenceImpl.
 */
package app.collect

import kotlin.jvm.internal.FunctionReferenceImpl

class IteratorFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<IterableSource, Any?> {

    override fun invoke(p1: IterableSource) = p1.iterator()

    companion object {
        // JvmField exposes this single shared instance as a static field, so Java callers read it
        // directly without a Companion accessor.
        @JvmField
        val iteratorFunction = IteratorFunction(1, IterableSource::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }

}
