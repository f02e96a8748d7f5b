/*
 * Provides one single-argument function whose behaviour is picked by the integer kind given at
 * construction. Each branch casts the captured target and the argument to the types that branch
 * expects, then returns a branch-specific result. The branches cover drag-scroll consumption,
 * slider snapping, range clamping, edit-command debug lines, descriptor building, layer styling,
 * drawable drawing, game-state merging and predicate checks. The instance keeps no state beyond
 * kind and target, so every change lands on the target or the argument. If the kind and target
 * types don't match, the cast throws ClassCastException, and any kind outside 0 to 28 falls to the
 * predicate-holder branch.
 */
package app.coroutines

import android.graphics.drawable.Drawable
import app.cache.StreamErrorHandler
import app.cash.sqldelight.BaseTransacterImpl
import app.cash.sqldelight.Transacter
import app.core.ui.AnchoredRange
import app.core.ui.SelectionAnchorType
import app.data2.Registry
import app.dispatch.DragController
import app.dispatch.ScrollAction
import app.dispatch.TaggedAction
import app.lambdas.ItemMapper
import app.saveable.Predicate
import app.saveable.PredicateHolder
import aviation.trainer.AviationApplication
import aviation.trainer.domain.GameState
import checks.Preconditions
import collectionutil.EmptySet
import collectionutil.SetUtils
import content.ContentScope
import content.ContentStyle
import drawing.DrawContext
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingCommand
import editing.EditCommand
import editing.FinishComposingCommand
import editing.FinishComposingTextCommandBase
import editing.MoveCursorCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import graphics.CanvasInterop
import graphics.ContentPainter
import handlers.HttpRequestHandler
import handlers.HttpRouteHandler
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
import io.ktor.websocket.PingPongKt
import kotlinx.serialization.descriptors.SerialDescriptor
import listeners.ListenerHolder
import mathutil.MathUtils
import selection.Placement
import selection.ScrollSource
import selection.SelectionKeys
import selection.SelectionRequest
import semantics.SemanticsReceiver
import serialbuilder.DescriptorBuilder
import serializers.ThreePartValue
import session.WebSocketSession
import slider.SliderController
import state.MutableFlag
import state.ResolvedValue
import textlayout.TextLayoutInput
import textlayout.TextLayoutProvider
import validation.ValidatedValue
import views.ViewListener

/**
 * Single-argument function whose body is selected by [kind], applied to the captured [target].
 */
class SwitchLambda2(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    // The third argument is ignored.
    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    /**
     * The kind is read on every call, so one instance always runs the same branch; the argument's
     * type depends on that branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val sessionStore = this.target as SessionStore
                // The incoming delta is negated here and the result is negated again on return, so
                // the work happens in the store's direction and is reported back in the caller's
                // sign.
                var floatValue = (-(p1 as Float))
                var consumed = 0.0f
                // When the store cannot scroll in the requested direction, the guard is skipped
                // and the branch reports zero consumed.
                if ((!(floatValue < 0.0f) || sessionStore.canScrollBackward()) &&
                    (!(floatValue > 0.0f) || sessionStore.canScrollForward())
                ) {
                    // On entry, pendingDelta must be within half a unit of zero; anything larger
                    // calls Preconditions.fail with the drag message.
                    if (!(Math.abs(sessionStore.pendingDelta) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    sessionStore.dragging = true
                    // The delta builds up in pendingDelta, and only whole units are applied. For
                    // example, 0.3 left over plus a new 0.4 gives 0.7, which passes the 0.5 check
                    // and rounds to 1.
                    sessionStore.pendingDelta += floatValue
                    if (Math.abs(sessionStore.pendingDelta) > 0.5f) {
                        val pending = sessionStore.pendingDelta
                        val round = Math.round(pending)
                        // offsetBy returns null when the position cannot move by round, and that
                        // null takes the limit-reached path below.
                        val moved = sessionStore.currentState.value.offsetBy(round, !sessionStore.reversed)
                        // The move only counts when the secondary position can follow it as well.
                        var next: ScrollPosition? = null
                        if (moved != null) {
                            val secondary = sessionStore.secondaryPosition
                            if (secondary != null) {
                                val movedSecondary = secondary.offsetBy(round, true)
                                if (movedSecondary != null) {
                                    sessionStore.secondaryPosition = movedSecondary
                                    next = moved
                                }
                            } else {
                                next = moved
                            }
                        }
                        // dispatchDelta receives pending minus the current pendingDelta, which is
                        // how much applyPosition took out of the pending amount.
                        if (next != null) {
                            sessionStore.applyPosition(next, sessionStore.reversed, true)
                            sessionStore.changeSignal.value = Unit
                            sessionStore.dispatchDelta(pending - sessionStore.pendingDelta, next)
                        } else {
                            // With no move possible, the listener (if any) is told the limit was
                            // hit and the dispatch reports the unchanged current position.
                            sessionStore.listener?.onLimitReached()
                            sessionStore.dispatchDelta(pending - sessionStore.pendingDelta, sessionStore.currentPosition())
                        }
                    }
                    // If more than half a unit is still pending, it was never applied, so it is
                    // taken off the consumed amount and cleared. For example, a delta of 3.0 that
                    // could not move leaves 3.0 pending and reports 0 consumed.
                    if (!(Math.abs(sessionStore.pendingDelta) <= 0.5f)) {
                        floatValue -= sessionStore.pendingDelta
                        sessionStore.pendingDelta = 0.0f
                    }
                    consumed = floatValue
                }
                -consumed
            }

            // Records that an error happened on the handler and returns Unit.
            1 -> {
                val streamErrorHandler = this.target as StreamErrorHandler
                streamErrorHandler.hasErrors = true
                Unit
            }

            2 -> {
                (this.target as ItemMapper).map(p1 as Int)
            }

            3 -> {
                // Kinds 3 and 4 pass the cast target and string straight to static helpers and
                // return what those helpers return.
                BaseTransacterImpl.a(this.target as Transacter.Transaction, p1 as String)
            }

            4 -> {
                BaseTransacterImpl.b(this.target as LinkedHashSet<String>, p1 as String)
            }

            5 -> {
                val dragController = this.target as DragController
                // Kinds 5 and 6 ignore the argument and wrap the target in a TaggedAction, with
                // tag 0 for the drag controller and tag 2 for the scroll action.
                TaggedAction(0, dragController)
            }

            6 -> {
                val scrollAction = this.target as ScrollAction
                TaggedAction(2, scrollAction)
            }

            7 -> {
                // A null predicate accepts every argument.
                val predicate = this.target as Predicate?
                if (predicate != null) predicate.test(p1) else true
            }

            8 -> {
                val sliderController = this.target as SliderController
                val n = p1 as Float
                val sliderState = sliderController.state
                // The drag distance becomes whole item steps. For example, 230 with an item size
                // of 100 is 2.3, which rounds to 2; a zero item size gives zero steps and avoids
                // dividing by zero.
                val steps = MathUtils.roundToInt(if (sliderState.itemSize() != 0) n / sliderState.itemSize() else 0.0f)
                // The new index is the current index plus the steps, clamped by the state, so a
                // drag past either end stops at the boundary.
                val clampValue = sliderState.clampIndex(sliderState.currentIndex() + steps)

                sliderState.targetIndex.setIntValue(clampValue)
                Unit
            }

            9 -> {
                val index = p1 as Int
                val serialDescriptor = this.target as SerialDescriptor
                val sb = StringBuilder()
                // Builds "name: serialName" for the element at the given index. For example,
                // element "id" with a descriptor named "kotlin.Int" gives "id: kotlin.Int".
                sb.append(serialDescriptor.getElementName(index))
                sb.append(": ")
                sb.append(serialDescriptor.getElementDescriptor(index).serialName)
                sb.toString()
            }

            10 -> {
                val threePartValue = this.target as ThreePartValue
                val builder = p1 as DescriptorBuilder
                // Adds three elements, named first, second and third in that order, each using the
                // matching part's descriptor and the same final argument 12.
                DescriptorBuilder.addElement(builder, "first", threePartValue.first.descriptor, 12)
                DescriptorBuilder.addElement(builder, "second", threePartValue.second.descriptor, 12)
                DescriptorBuilder.addElement(builder, "third", threePartValue.third.descriptor, 12)
                Unit
            }

            11 -> {
                val listenerHolder = this.target as ListenerHolder
                // Replaces the holder's listener with the argument and returns Unit.
                listenerHolder.listener = (p1 as ViewListener)
                Unit
            }

            12 -> {
                // Returns the captured target itself; the argument only has to pass the List cast.
                val serializer = this.target
                (p1 as List<*>)
                serializer
            }

            13 -> {
                // Rebuilds the input with its first field set to null and every other field
                // copied, then returns the value the provider resolves for it.
                val input = p1 as TextLayoutInput
                (this.target as TextLayoutProvider).resolve(
                    TextLayoutInput(null, input.defaults, input.variant, input.mode, input.key)
                ).value
            }

            14 -> {
                val current = this.target
                val command = p1 as EditCommand
                val otherNull = "   "
                // Identity, not equality, decides which command is marked as the current one.
                val equals2 = (current === command)
                val sb2 = StringBuilder()
                // The current command gets the " > " prefix and every other command gets three
                // spaces, so both kinds of line stay aligned.
                val str = if (equals2) " > " else otherNull
                val anyStr = (
                        if (command is CommitTextCommand) {
                            val sb3 = StringBuilder()
                            sb3.append("CommitTextCommand(text.length=")
                            sb3.append(command.text.content.length)
                            sb3.append(", newCursorPosition=")
                            sb3.append(command.newCursorPosition)
                            sb3.append(')')
                            sb3.toString()
                        } else if (command is SetComposingTextCommand) {
                            val sb4 = StringBuilder()
                            sb4.append("SetComposingTextCommand(text.length=")
                            sb4.append(command.text.content.length)
                            sb4.append(", newCursorPosition=")
                            sb4.append(command.newCursorPosition)
                            sb4.append(')')
                            sb4.toString()
                        } else if (command is FinishComposingTextCommandBase) {
                            // The remaining known command types use their own toString, and an
                            // unknown type falls back to its class name or a placeholder for
                            // anonymous classes.
                            command.toString()
                        } else if (command is DeleteSurroundingCommand) {
                            command.toString()
                        } else if (command is SetSelectionCommand) {
                            command.toString()
                        } else if (command is MoveCursorCommand) {
                            command.toString()
                        } else if (command is FinishComposingCommand) {
                            "FinishComposingTextCommand()"
                        } else if (command is DeleteAllCommand) {
                            "DeleteAllCommand()"
                        } else {
                            "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                        }
                        )

                sb2.append(str)
                sb2.append(anyStr)
                sb2.toString()
            }

            15 -> {
                val contentScope = this.target as ContentScope
                val paint = p1 as ContentPainter

                // The style resolved with argument 4 is copied field by field onto the painter.
                val style: ContentStyle = ContentScope.resolveStyle(contentScope, 4)
                paint.setScaleX(style.scaleX)
                paint.setScaleY(style.scaleY)
                paint.setAlpha(style.alpha)
                paint.setTranslationX(style.translationX)
                paint.setTranslationY(style.translationY)
                paint.setRotationX(style.rotationX)
                paint.setRotationY(style.rotationY)
                paint.setRotationZ(style.rotationZ)
                paint.setCameraDistance(style.cameraDistance)
                // Clipping is switched off whatever the style holds.
                paint.setClip(false)
                paint.setTransformOrigin(style.transformOrigin)
                Unit
            }

            16 -> {
                val scrollSource = this.target as ScrollSource
                val semanticsReceiver = p1 as SemanticsReceiver
                val key = SelectionKeys.position
                val sourceId = scrollSource.currentOffset()
                val placement = Placement.Middle
                val selectionAnchorType = SelectionAnchorType.Cursor
                // The selection request uses a cursor anchor at the source's current offset,
                // placed in the middle, with a true flag, and is stored under the position key.
                val selectionRequest = SelectionRequest(selectionAnchorType, sourceId, placement, true)
                semanticsReceiver.set(key, selectionRequest)
                Unit
            }

            17 -> {
                val anchoredRange = this.target as AnchoredRange
                var floatValue = p1 as Float
                val anchor = anchoredRange.current
                // The delta is clamped so the current value stays in the range 0 to limit. For
                // example, current 8, limit 10 and delta 5 give a delta of 2 and a new value of
                // 10; delta -12 gives -8 and a new value of 0.
                val moved = anchor.floatValue() + floatValue
                val anchor2 = anchoredRange.limit
                if (moved > anchor2.floatValue()) {
                    floatValue = anchor2.floatValue() - anchor.floatValue()
                } else if (moved < 0.0f) {
                    floatValue = -anchor.floatValue()
                }

                val h = anchor.floatValue()
                val clampValue = h + floatValue
                anchor.setFloatValue(clampValue)
                // Returns the clamped delta, which is the part actually applied.
                floatValue
            }

            // Kinds 18 and 19 ignore the argument and return the captured handler.
            18 -> {
                (this.target as HttpRequestHandler)
            }

            19 -> {
                (this.target as HttpRouteHandler)
            }

            20 -> {
                // Kinds 20 to 25 forward the cast target and argument to a static helper and
                // return whatever it returns.
                RestRequestExecutor.a(this.target as PostgrestRequest, p1 as HttpRequestBuilder)
            }

            21 -> {
                HttpClient.f(this.target as HttpClient, p1 as Throwable)
            }

            22 -> {
                HttpClientConfig.b(this.target as HttpClientPlugin, p1 as HttpClient)
            }

            23 -> {
                HttpClientKt.a(this.target as HttpClientEngine, p1 as Throwable)
            }

            24 -> {
                CodecsKt.d(this.target as StringBuilder, p1 as Byte)
            }

            25 -> {
                PingPongKt.a(this.target as WebSocketSession, p1 as Throwable)
            }

            26 -> {
                val gameState = this.target as GameState?
                val gameState2 = p1 as GameState
                val aviationApplication = AviationApplication.DEFAULT_MODE
                // The returned state is a copy of the incoming one whose themes are the union of
                // its own themes and the previous state's themes, plus "theme-stealth". With no
                // previous state, an empty set is used.
                val currentThemes = gameState2.unlockedThemes
                val previousThemes = gameState?.unlockedThemes ?: EmptySet.instance
                gameState2.copy(
                    unlockedThemes = SetUtils.plusElement(
                        SetUtils.plusAll(currentThemes, previousThemes),
                        "theme-stealth"
                    )
                )
            }

            27 -> {
                val batteryIconDrawable = this.target as Drawable
                val drawContext = p1 as DrawContext
                // The bounds are set before drawing so the drawable fills the whole draw area,
                // with each dimension cut down to an int, for example 120.7 to 120.
                val drawTarget = drawContext.drawTarget()
                val canvasHolder = drawTarget.canvas()
                // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
                batteryIconDrawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawContext.size() shr 32).toInt()).toInt(),
                    Float.fromBits((drawContext.size() and 0xffffffffL).toInt()).toInt()
                )
                // The drawable paints onto the platform canvas behind the draw target's canvas.
                val nativeCanvas = CanvasInterop.nativeCanvas(canvasHolder)
                batteryIconDrawable.draw(nativeCanvas)
                Unit
            }

            28 -> {
                val registry = this.target as Registry
                val flag = p1 as MutableFlag
                // A flag that is not a ValidatedValue fails here with IllegalArgumentException.
                require(flag is ValidatedValue<*>)
                var resultObj: Any? = null
                // A null value skips the registry function and leaves the result null; otherwise
                // the registry's secondary value is called as a function on it.
                if (flag.value != null) {
                    val value = flag.value
                    resultObj = (registry.secondary as (Any?) -> Any?).invoke(value)
                }
                // Pairs the computed result with the flag's binding.
                ResolvedValue(resultObj, flag.binding())
            }

            else -> {
                // Used for every kind not matched above. A holder with no predicate accepts every
                // argument.
                val predicate = (this.target as PredicateHolder).predicate
                if (predicate != null) predicate.test(p1) else true
            }
        }
    }
}
