/*
 * Emits a layout node for screen content, following Compose's group protocol. Case 0 remembers a
 * semantics block, a size-changed callback and a measure policy in the composer's slots, and
 * chains them into a modifier whose alpha depends on owner.canCalculatePosition. It then creates
 * or reuses a node, sets its policy, locals, key hash and modifier, and runs the content held in
 * viewModel inside it. The other case wraps a remembered case-0 instance in a provider that sets
 * ContentLocals.FLAG_LOCAL to true.
 */
package app.ui2

import composable.ComposableLambdas
import draw.DrawModifiers
import kotlin.jvm.internal.Lambda
import node.NodeSetters
import runtime.ComposeRuntime
import runtime.ComposerImpl
import runtime.ComposerValues
import runtime.State
import semantics.SemanticsModifiers
import timing.LayoutModifiers
import timing.MeasurePolicy
import ui.ComposedModifiers
import ui.Modifiers

/**
 * Composable content lambda. Case 0 lays out the current content of [viewModel] inside a
 * node whose alpha follows [owner]'s position state; any other case provides a
 * composition local around the case-0 content.
 */
class ScreenContentLambda(val owner: ContentOwner, val viewModel: State<*>, val caseIndex: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (caseIndex) {
			0 -> {
				val composer = p1 as ComposerImpl
				val changed = (p2 as Number).toInt()
				// With changed = 2, the composer receives (0, false) and may skip this group. With
				// changed = 0, it receives (0, true) and the body runs.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Remembered values are read in slot order. These three rememberedValue calls
					// must keep this sequence, or each would read another's slot.
					var semanticsBlock = composer.rememberedValue()
					val empty = ComposerValues.EMPTY
					if (semanticsBlock === empty) {
						semanticsBlock = ContentLambdas.SEMANTICS_BLOCK
						composer.updateRememberedValue(semanticsBlock)
					}
					val semanticsModifier = SemanticsModifiers.semantics(Modifiers.EMPTY, false, semanticsBlock as (Any?) -> Any?)
					val ownerChanged = composer.changed(owner)
					var sizeCallback = composer.rememberedValue()
					// The callback is rebuilt whenever owner changes, so it never captures a stale
					// owner.
					if (ownerChanged || sizeCallback === empty) {
						sizeCallback = OwnerCallbackLambda(owner, 1)
						composer.updateRememberedValue(sizeCallback)
					}
					// Alpha 0 hides the content while the owner can't calculate its position, but
					// the content is still laid out and still reports its size.
					val alphaModifier = DrawModifiers.alpha(
						LayoutModifiers.onSizeChanged(semanticsModifier, sizeCallback as (Any?) -> Any?),
						if (owner.canCalculatePosition) 1.0f else 0.0f
					)
					val content = viewModel.value as (Any?, Any?) -> Any?
					var measurePolicy = composer.rememberedValue()
					if (measurePolicy === empty) {
						measurePolicy = ContentPolicies.MEASURE_POLICY
						composer.updateRememberedValue(measurePolicy)
					}
					val policy = measurePolicy as MeasurePolicy
					val keyHash = composer.compoundKeyHash.hashCode()
					val locals = composer.currentLocals()
					val materialized = ComposedModifiers.materialize(alphaModifier, composer)
					val constructor = NodeSetters.CONSTRUCTOR
					// startReusableNode is balanced by end(true) after the content runs. The
					// inserting check decides between creating a new node and reusing the existing
					// one.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					ComposeRuntime.set(policy, NodeSetters.SET_MEASURE_POLICY, composer)
					ComposeRuntime.set(locals, NodeSetters.SET_LOCALS, composer)
					ComposeRuntime.set(keyHash, NodeSetters.SET_KEY_HASH, composer)
					ComposeRuntime.initialize(composer, NodeSetters.INIT_BLOCK)
					ComposeRuntime.set(materialized, NodeSetters.SET_MODIFIER, composer)
					// The content runs inside the node just configured, and 0 is passed as its
					// changed flags.
					content(composer, 0)
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
			}
			else -> {
				val composer = p1 as ComposerImpl
				val changed = (p2 as Number).toInt()
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// rememberLambda keeps the wrapped case-0 lambda across recompositions under
					// the given key.
					ComposeRuntime.provide(
						ContentLocals.FLAG_LOCAL.provides(true),
						ComposableLambdas.rememberLambda(1022273628, ScreenContentLambda(owner, viewModel, 0), composer),
						composer,
						56
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
		return Unit
	}

}
