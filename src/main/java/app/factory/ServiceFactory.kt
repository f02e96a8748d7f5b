/*
 * Returns a value chosen by kind on every invoke. Many branches build a new object on each call,
 * such as serializers, a view-model store and state holders, while others hand back shared
 * INSTANCE objects or constants. Kinds 0 and 1 look up SQLite methods by reflection. Kind 1
 * searches the return type of the method held in SqliteMethods.THREAD_SESSION for
 * beginTransaction. Reflection failures are swallowed and yield null, and any kind not listed
 * returns true.
 */
package app.factory

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.lifecycle.ViewModelStore
import aviation.trainer.domain.QuestionText
import aviation.trainer.domain.SubjectStats
import clock.Clocks
import datetime.Moment
import datetime.TimeZones
import defaults.DefaultProvider
import foundation.DefaultConfiguration
import foundation.DefaultIndication
import foundation.ScrollState
import java.lang.reflect.Method
import material.CounterState
import material.MaterialDefaults
import runtime.ComposeRuntime
import scheduling.IoDispatcher
import serialization.CollectionSerializer
import serialization.EnumDescriptor
import serialization.EnumSerializer
import serialization.KeyValueSerializer
import serialization.StringSerializer
import theme.ThemeDefaults
import timeutil.DateTimeConversions
import app.navigation2.TrainerViewModel
import app.model.Subject
import viewmodel.InitializerFactoryBuilder
import wiring.ViewModelInitializers

/** Supplies default values, serializers and reflective SQLite methods, selected by [kind]. */
class ServiceFactory(val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		// Starts as null so that a failed reflective lookup returns null instead of throwing.
		var method: Method? = null
		return when (kind) {
			0 -> {
				try {
					val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
					// Made accessible so the method can be invoked even when it isn't public.
					declaredMethod.isAccessible = true
					method = declaredMethod
				} catch (e: Throwable) {
				}
				method
			}
			1 -> {
				try {
					// If the stored method is null or has no return type, method stays null.
					val value = SqliteMethods.THREAD_SESSION.value as Method?
					if (value != null) {
						val returnType = value.returnType
						if (returnType != null) {
							// The signature must match exactly: (int, SQLiteTransactionListener,
							// int, CancellationSignal). A mismatch throws NoSuchMethodException,
							// which the catch turns into a null result.
							method = returnType.getDeclaredMethod(
								"beginTransaction",
								Int::class.javaPrimitiveType,
								SQLiteTransactionListener::class.java,
								Int::class.javaPrimitiveType,
								CancellationSignal::class.java
							)
						}
					}
				} catch (e: Throwable) {
				}
				method
			}
			2 -> DefaultIndication.INSTANCE
			3 -> DefaultConfiguration()
			4 -> ScrollState(0)
			5 -> {
				val instant = Clocks.now()
				// Instants outside the millisecond range clamp to the Long bounds.
				val toEpochMilli = try {
					instant.toEpochMilli()
				} catch (e: ArithmeticException) {
					// The clamp direction follows whether the instant lies after the epoch.
					if (instant.epochSecond > 0) Long.MAX_VALUE else Long.MIN_VALUE
				}
				// Example: an instant at epochSecond 10^17 overflows when converted to
				// milliseconds, so the result is Long.MAX_VALUE.
				toEpochMilli
			}
			6 -> ComposeRuntime.mutableStateOf(false)
			7 -> IoDispatcher.INSTANCE
			8 -> CounterState(1L)
			9 -> null
			10 -> MaterialDefaults.INSTANCE
			11 -> DefaultProvider.INSTANCE
			12 -> ComposeRuntime.mutableStateOf(false)
			13 -> ComposeRuntime.mutableStateOf(null)
			14 -> true
			15 -> {
				// Takes today's calendar date in the system default time zone, so the same instant
				// can give different dates on devices set to different zones.
				val moment = Moment(Clocks.now())
				DateTimeConversions.toLocalDateTime(moment, TimeZones.currentSystemDefault()).date()
			}
			// Kinds 16 and 23 build equal serializers, and so do kinds 17, 24 and 25; each call
			// returns a separate instance.
			16 -> KeyValueSerializer(StringSerializer.INSTANCE, QuestionText.serializer(), 1)
			17 -> CollectionSerializer(StringSerializer.INSTANCE, 0)
			18 -> ViewModelStore()
			19 -> {
				val builder = InitializerFactoryBuilder(3)
				val initializer = ViewModelInitializers(21)
				builder.addInitializer(TrainerViewModel::class, initializer)
				builder.build()
			}
			20 -> CollectionSerializer(StringSerializer.INSTANCE, 2)
			21 -> KeyValueSerializer(Subject.serializer(), SubjectStats.serializer(), 1)
			22 -> Subject.serializer()
			23 -> KeyValueSerializer(StringSerializer.INSTANCE, QuestionText.serializer(), 1)
			24 -> CollectionSerializer(StringSerializer.INSTANCE, 0)
			25 -> CollectionSerializer(StringSerializer.INSTANCE, 0)
			26 -> {
				// Builds the enum serializer for Subject, one descriptor element per constant.
				val values = Subject.values()
				// Serial names are taken by position from this array. When the array is shorter
				// than values(), a constant falls back to its own enum name.
				val names = arrayOf(
					"AIR_LAW", "AIRCRAFT_GENERAL_KNOWLEDGE", "FLIGHT_PLANNING", "HUMAN_PERFORMANCE",
					"METEOROLOGY", "NAVIGATION", "OPERATIONAL_PROCEDURES", "PRINCIPLES_OF_FLIGHT",
					"COMMUNICATION"
				)
				// Every per-element entry is null, so for the current constants the annotation
				// loop below adds nothing.
				val annotations = arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null)
				val descriptor = EnumDescriptor("aviation.trainer.domain.Subject", values.size)
				var i = 0
				for (subject in values) {
					val next = i + 1
					var name = names.getOrNull(i)
					if (name == null) {
						name = subject.name
					}
					descriptor.addElement(name, false)
					val elementAnnotations = annotations.getOrNull(i)
					if (elementAnnotations != null) {
						for (annotation in elementAnnotations) {
							// Annotations are stored at index descriptor.added, the slot of the
							// element just added. A list with capacity 1 is created there the
							// first time it is needed.
							val index = descriptor.added
							val lists = descriptor.propertiesAnnotations
							var list = lists[index]
							if (list == null) {
								list = ArrayList(1)
								lists[descriptor.added] = list
							}
							list.add(annotation)
						}
					}
					// i keeps names and annotations in step with the position in values.
					i = next
				}
				val serializer = EnumSerializer("aviation.trainer.domain.Subject", values)
				// The descriptor built above replaces the serializer's own, so element names come
				// from names.
				serializer.descriptor = descriptor
				serializer
			}
			27 -> false
			28 -> ThemeDefaults.INSTANCE
			else -> true
		}
	}

}
