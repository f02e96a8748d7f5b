package app.ui.common

import app.coroutines.o_2
import app.text.layout.l0_2
import app.lambdas.p_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.CommentRow
import aviation.trainer.data.community.MyProfile
import aviation.trainer.domain.GameState
import ch.e1_2
import e3.t_2
import kotlinx.serialization.KSerializer
import app.community2.ProfileRepository
import of.g0_2
import of.n0_2
import of.p0_2
import q2.i0_2
import qd.s_2
import app.ui.text.AppTheme
import td.s1_2
import td.y1_2
import app.theme.ThemeTokens
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.Badge
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.y_2
import w1.z_2
import y.k1_2
import y.r1_2
import y.x0_2
import z0.h0_2
import z0.y0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The args array is overwritten in place with string forms; null becomes "null". If toString
 * throws, the entry becomes "<class@hash threw ExceptionClass>" and a warning is logged. Each "%s"
 * takes the next argument in order. Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2,
 * 3) gives "x 1 [2, 3]".
 */
fun formatLenient(template: String, vararg args: Any?): String { @Suppress("UNCHECKED_CAST") val strings = args as Array<Any?>; for (i in strings.indices) { val arg = strings[i]; strings[i] = if (arg == null) "null" else try { arg.toString() } catch (e: Exception) { val id = "${arg::class.java.name}@${Integer.toHexString(System.identityHashCode(arg))}"; Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $id", e); "<$id threw ${e::class.java.name}>" } }; val builder = StringBuilder(template.length + strings.size * 16); var templateStart = 0; var i = 0; while (i < strings.size) { val placeholderStart = template.indexOf("%s", templateStart); if (placeholderStart == -1) break; builder.append(template, templateStart, placeholderStart); builder.append(strings[i]); templateStart = placeholderStart + 2; i++ }; builder.append(template, templateStart, template.length); if (i < strings.size) { builder.append(" ["); builder.append(strings[i++]); while (i < strings.size) { builder.append(", "); builder.append(strings[i++]) }; builder.append(']') }; return builder.toString() }
/**
 * An odd count cannot form name/value pairs, so it is reported and null is returned. The array is
 * cloned, leaving the caller's array unchanged. Names sit at even indices, with each value at the
 * next index.
 */
fun headersOf(vararg namesAndValues: String): eh.k_2? { if (namesAndValues.size % 2 != 0) { io.ktor.http.c_2.q("Expected alternating header names and values"); return null }; val trimmed = namesAndValues.clone() as Array<String?>; for (i in trimmed.indices) { val name = trimmed[i] ?: run { io.ktor.http.c_2.q("Headers cannot be null"); return null }; trimmed[i] = p_2.c1(name).toString() }; val last = d_2.G(0, trimmed.size - 1, 2); if (last >= 0) { var index = 0; while (true) { val name = trimmed[index]!!; val value = trimmed[index + 1]!!; checkHeaderName(name); checkHeaderValue(value, name); if (index == last) break; index += 2 } }; return eh.k_2(trimmed as Array<String>) }
fun createCallAdapter(requestType: aa.a_2, responseType: oe.a_2): le.c_2 = le.c_2(requestType, responseType, false)
/**
 * A star projection has no type, so the lookup stops with null. A tc.m_2 result counts as not
 * found. The nullable wrapper is applied only on the fallback path.
 */
fun serializerForType(module: dh.b_2, type: qd.p_2, nullable: Boolean): KSerializer<*>? { val kClass = e1_2.g(type); val isMarkedNullable = type.f(); val args = type.j().map { kTypeProjection -> kTypeProjection.b ?: run { l0_2.v(kTypeProjection.b, "Star projections in type arguments are not allowed, but had "); return null } }; val serializer = if (args.isEmpty()) { if (w8.i_2.r(kClass).isInterface) dh.b_2.a(module, kClass); if (!isMarkedNullable) yg.m_2.a.b0(kClass) else yg.m_2.b.b0(kClass) } else { module as dh.a_2; val serializerForClass = if (!isMarkedNullable) yg.m_2.c.z(kClass, args) else yg.m_2.d.z(kClass, args); (if (serializerForClass is tc.m_2) null else serializerForClass) as KSerializer<*>? }; if (serializer != null) return serializer; val serializer2 = if (args.isEmpty()) { d_2.O(kClass) ?: kotlin.run { dh.b_2.a(module, kClass); if (w8.i_2.r(kClass).isInterface) yg.e_2(kClass) else null } } else { val argSerializers = d_2.P(module, args, nullable) ?: return null; d_2.L(kClass, argSerializers, q0.s_2(19, args)) ?: kotlin.run { if (w8.i_2.r(kClass).isInterface) yg.e_2(kClass) else null } }; if (serializer2 != null) return if (isMarkedNullable) xa.f_2.r(serializer2) else serializer2; return null }
fun normalizeType(substitution: p0_2): p0_2 = if (substitution !is of.s_2) bf.d_2(substitution, 0) else substitution.b.let { parameters -> of.s_2(parameters, uc.k_2.v0(substitution.c, parameters).map { pair -> substituteProjection(pair.n as n0_2, pair.o as zd.l0_2) }.toTypedArray(), true) }
/**
 * Int multiplication wraps on overflow, so every input maps to some Int.
 */
fun mixHashCode(h: Int) = Integer.rotateLeft(h * -0x3361d2af, 15) * 0x1b873593

/**
 * index must lie in 0..size. Example: [a, b, c] at index 1 with x and y gives [a, x, y, b, c].
 */
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> { val result = arrayOfNulls<Any?>(array.size + 2); array.copyInto(result, 0, 0, index); array.copyInto(result, index + 2, index, array.size); result[index] = first; result[index + 1] = second; return result }
/**
 * index + 2 must not exceed size. Example: [a, b, c, d] at index 1 gives [a, d].
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> { val result = arrayOfNulls<Any?>(array.size - 2); array.copyInto(result, 0, 0, index); array.copyInto(result, index, index + 2, array.size); return result }
/**
 * Example: [a, b, c] at index 1 gives [a, c].
 */
fun removeAt(index: Int, array: Array<Any?>): Array<Any?> { val result = arrayOfNulls<Any?>(array.size - 1); array.copyInto(result, 0, 0, index); array.copyInto(result, index, index + 1, array.size); return result }
/**
 * An already-finished future returns its result without suspending, and an ExecutionException is
 * rethrown as its cause. Otherwise the listener is registered and the cancellation hook is
 * attached before suspending.
 */
fun awaitFuture(future: ob.b_2, continuation: zc.i_2): Any? { try { if (future.isDone) return q3.g_2.h(future) } catch (e: ExecutionException) { throw e.cause!! }; val cancellable = eg.l_2(1, g9.e_2.N(continuation)); future.a(q3.n_2(future, cancellable, 0), q3.l_2.INSTANCE); cancellable.t(a9.b_2(17, future)); return cancellable.q() }
fun checkArgCount(caller: ud.g_2, args: Array<Any?>) { if (caller.a().size == args.size) return; io.ktor.http.c_2.q("Callable expects ${caller.a().size} arguments, but ${args.size} were provided.") }
/**
 * Allowed characters run from '!' (0x21) to '~' (0x7e), so spaces, control characters, DEL and
 * non-ASCII are rejected. Only the first bad character is reported; for example, "X Id" reports
 * 0x20 at index 2. An empty name is reported separately.
 */
fun checkHeaderName(name: String) { if (name.isNotEmpty()) { for (i in name.indices) { val c = name[i]; if ('!' > c || c >= '\u007f') { io.ktor.http.c_2.g(fh.b_2.f("Unexpected char %#04x at %d in header name: %s", c.code, i, name)); break } }; return }; io.ktor.http.c_2.q("name is empty") }
/**
 * Tab and 0x20 to 0x7e are allowed here, so values may contain spaces. Only the first bad
 * character is reported. The value is left out of the message when fh.b_2.n(name) holds.
 */
fun checkHeaderValue(value: String, name: String) { for (i in value.indices) { val c = value[i]; if (c != '\t' && (' ' > c || c >= '\u007f')) { io.ktor.http.c_2.g(fh.b_2.f("Unexpected char %#04x at %d in %s value", c.code, i, name) + (if (fh.b_2.n(name)) "" else ": $value")); return } } }
/**
 * Example: changed = 0 makes ((0 and 0xe) xor 6) = 6, which is over 4, so the composer is asked.
 * changed = 2 gives 4, so the check is skipped. changed = 4 counts as changed directly. The flag
 * starts false, and the effect is keyed on interactionSource.
 */
fun rememberFlag(interactionSource: w.i_2, composer: h0_2, changed: Int): y0_2 { var cachedState = composer.P(); val empty = z0.j_2.a; if (cachedState === empty) { cachedState = z0.p_2.v(false); composer.j0(cachedState) }; val state = cachedState as y0_2; val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || (changed and 6) == 4; var effect = composer.P(); if (sourceChanged || effect === empty) { effect = q0.a_2(interactionSource, state, null, 24); composer.j0(effect) }; z0.p_2.f(interactionSource, effect as jd.p_2, composer); return state }
/**
 * hf.n_2.b entries are dropped and hf.a_2 entries are flattened into their members, so wrappers
 * never nest. Zero members give hf.n_2.b, and one member is returned as is.
 */
fun combineMembers(debugName: String, iterable: Iterable<hf.o_2>): hf.o_2 { val flattened = xf.f_2(); for (e in iterable) { val scope = e; if (scope != hf.n_2.b) { if (scope is hf.a_2) { uc.r_2.X(flattened, scope.c) } else flattened.add(scope) } }; return when (flattened.n) { 0 -> hf.n_2.b; 1 -> flattened[0] as hf.o_2; else -> hf.a_2(debugName, flattened.toTypedArray()) } }
/**
 * A null parameter or an INVARIANT projection is returned unchanged.
 */
fun substituteProjection(projection: n0_2, parameter: zd.l0_2?): n0_2 { if (parameter != null && projection.a() != of.x0_2.INVARIANT) { if (parameter.e() == projection.a()) { if (projection.c()) { return of.e0_2(of.x_2(nf.l_2.e, ae.l_2(2, projection))) }; return of.e0_2(projection.b()) }; return of.e0_2(bf.a_2(projection, bf.c_2(projection), false, g0_2.p)) }; return projection }
/**
 * Arguments must match the declared type parameters one for one. A null variance takes the
 * parameter at that index. Any other variance requires a type, or !! throws.
 */
fun createKotlinType(classifier: qd.e_2, arguments: List<s_2>, nullable: Boolean, annotations: List<*>): td.o1_2 { val descriptor = (classifier as? td.b0_2)?.descriptor ?: throw eg.d0_2("Cannot create type for an unsupported classifier: $classifier (${classifier::class.java})"); val typeConstructor = descriptor.p(); if (typeConstructor.parameters.size != arguments.size) throw IllegalArgumentException("Class declares ${typeConstructor.parameters.size} type parameters, but ${arguments.size} were provided."); val attributes = if (annotations.isEmpty()) g0_2.p else g0_2.p; val enhancedTypeArguments = arguments.mapIndexed { index, kTypeProjection -> val argumentType = kTypeProjection.b as td.o1_2?; val kotlinType = argumentType?.n; val variance = kTypeProjection.a; val projection = when (variance) { null -> { val typeParameter = typeConstructor.parameters[index] as zd.l0_2; of.e0_2(typeParameter) }; qd.t_2.INVARIANT -> of.e0_2(kotlinType!!, of.x0_2.INVARIANT); qd.t_2.IN -> of.e0_2(kotlinType!!, of.x0_2.IN_VARIANCE); qd.t_2.OUT -> of.e0_2(kotlinType!!, of.x0_2.OUT_VARIANCE) }; projection }; val typeProjectionList = enhancedTypeArguments; val simpleType = of.c_2.r(typeProjectionList, attributes, typeConstructor, nullable); return td.o1_2(simpleType, null) }
/**
 * Codes with no match map to Unknown.
 */
fun fromCode(code: Int): k9.h_2 = k9.h_2.values().firstOrNull { it.n == code } ?: k9.h_2.Unknown
fun getBackingField(property: qd.o_2): Field? { val property1Impl = y1_2.c(property); if (property1Impl != null) return (property1Impl.x as tc.i_2<*>).value as Field?; return null }
fun getJavaMethod(function: qd.g_2): Method? { val callable = y1_2.a(function); val member = callable?.n()?.b(); return member as? Method }
/**
 * The icon is built on first call and cached; later calls return the same instance.
 */
fun getPlaceIcon(): d2.f_2 { cachedPlaceIcon?.let { return it }; val builder = d2.e_2("Filled.Place", 24f, 24f, 24f, 24f, 0L, 0, false, 96); val fill = w1.q0_2(w1.s_2.b); val path = b6.l_2(1, false); path.m(12f, 2f); path.g(8.13f, 2f, 5f, 5.13f, 5f, 9f); path.h(0f, 5.25f, 7f, 13f, 7f, 13f); path.o(7f, -7.75f, 7f, -13f); path.h(0f, -3.87f, -3.13f, -7f, -7f, -7f); path.f(); path.m(12f, 11.5f); path.h(-1.38f, 0f, -2.5f, -1.12f, -2.5f, -2.5f); path.o(1.12f, -2.5f, 2.5f, -2.5f); path.o(2.5f, 1.12f, 2.5f, 2.5f); path.o(-1.12f, 2.5f, -2.5f, 2.5f); path.f(); d2.e_2.a(builder, path.a, fill); val icon = builder.b(); cachedPlaceIcon = icon; return icon }
var cachedPlaceIcon: d2.f_2? = null
/**
 * changes() counts rows touched by the latest statement on this connection. The statement is
 * closed on both paths, with the thrown error on failure and with null on success.
 */
fun getChangeCount(connection: n5.a_2): Int { val statement = connection.j0("SELECT changes()"); val changes = try { statement.f0(); statement.getLong(0) } catch (e: Throwable) { try { throw e } finally { d_2.t(statement, e) } }; d_2.t(statement, null); return changes.toInt() }
/**
 * Keeps 5 bits. Example: value 0x3E0 with shift 5 gives 31.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F
/**
 * Bitmap.Config.HARDWARE exists only from API 26. The SDK check runs first, and && short-circuits,
 * so older devices never reach the constant.
 */
fun isHardwareBitmap(config: Bitmap.Config?) = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
/**
 * If the executor rejects the task, the exception is set on the future instead of being thrown.
 */
fun callAsync(source: x5.j_2, functionName: String, executor: Executor, block: jd.a_2): x5.j_2 { val result = androidx.lifecycle.e0_2(0); val async = q3.h_2(); async.c = q3.m_2(); val future = q3.k_2(async); async.b = future; async.a = z4.a_2::class.java; try { executor.execute(c.q_2(source, functionName, block, result, async, 2)); async.a = tc.b0_2.a } catch (e: Exception) { future.o.l(e) }; return x5.j_2() }
/**
 * A null initializer is reported and null is returned.
 */
fun lazySoft(value: zd.c_2, initializer: jd.a_2?): s1_2? { if (initializer != null) return s1_2(value, initializer); io.ktor.http.c_2.q("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null"); return null }
