package app.ui2

import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl

/** Composable lambda that emits nothing; it only skips its group when nothing changed. */
class EmptyContentLambda(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
	companion object {
		val INSTANCE_0 = EmptyContentLambda(2, 0)
		val INSTANCE_1 = EmptyContentLambda(2, 1)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as ComposerImpl
		val changed = (p2 as Number).toInt()
		// Nothing is emitted either way; the skip only keeps the composer's group position in
		// step.
		if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
			composer.skipToGroupEnd()
		}
		return Unit
	}

}
