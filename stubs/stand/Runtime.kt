// [infra] Runtime calls Java can't make (Updater is a value class, so its members are name-mangled): for Java holders such as z0.p_2.
@file:JvmName("Runtime")

package stand

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

/** = Updater.set(value, block); boxed values are unwrapped first. */
@Suppress("UNCHECKED_CAST")
fun updaterSet(value: Any?, block: Function2<*, *, *>, composer: Composer) =
    Updater<Any>(composer).set(Real.of(value), block as Any.(Any?) -> Unit)

/** = Updater.reconcile(block) */
@Suppress("UNCHECKED_CAST")
fun updaterReconcile(composer: Composer, block: Function1<*, *>) = Updater<Any>(composer).reconcile(block as Any.() -> Unit)

/** = mutableStateOf(value) (structural policy), boxed as the alias z0.y0_2. */
fun stateOf(value: Any?): z0.y0_2 = StateBox(mutableStateOf(value))
