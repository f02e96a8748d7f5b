/*
 * Implements one suspend lambda type that carries many separate coroutine bodies, with stepId
 * choosing the body and label tracking how far that body has run. A constructor records the step
 * and up to three captured values in arg1, arg2 and arg3. For each call, invoke asks create for a
 * fresh instance, which copies the captures and, for most steps, puts the call's receiver into
 * arg1; invoke then runs invokeSuspend on that instance with Unit. Inside invokeSuspend, each
 * branch does its first part when label is 0 and sets label before a suspending call, so a resume
 * re-enters the same branch and continues after that call. Some bodies also keep locals in arg1 or
 * arg2 across a suspension. The bodies cover reminder setup, settings sync, snapshot change
 * signalling, gesture and scroll handling, tooltips, completer bridging, worker start-up and
 * collecting a stream into state.
 */
package app.account

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings

import aviation.trainer.domain.GameState

import animation.Animator
import animation.ScrollStep
import animation.TransitionController
import base.FailureValue
import base.Pairing
import base.ResultChecks
import base.UnitValue
import channels.ChannelCursor
import channels.EventChannel
import channels.ReceiveEnd
import collectors.ChangeCollector
import compat.ChannelCompat
import contexts.EmptyContext
import contexts.ExecutionContext
import contexts.Resumable
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherSet
import coroutines.Disposable
import coroutines.StartMode
import coroutines.Task
import dismissal.DismissBlock
import dispatch.MainDispatcherHolder
import drag.DragNode
import flows.FlowOps
import flows.MutableFlowState
import flows.StateHolderFlow
import flows.ValueCollector
import flows.ValueStream
import foreground.ForegroundNotifier
import foreground.ForegroundSupport
import functions.Callable0
import functions.Callable2
import functions.Callable3
import functions.Callable4
import futures.Completer
import gestures.DragCallbacks
import gestures.DragEventScope
import gestures.GestureArea
import gestures.GestureBlock
import gestures.GestureCancelled
import gestures.GestureDetection
import gestures.GestureState
import gestures.NestedScope
import gestures.ScrollLogic
import gestures.ScrollScope
import gestures.TapScope
import gestures.TransformArea
import gestures.TransformBlock
import gestures.TransformScope
import handlers.GestureHandlerBlock
import handlers.TapHandler
import hover.InteractionWatcher
import i18n.Translations
import interactions.CancelEvent
import interactions.InteractionEmitter
import interactions.StopEvent
import intrinsics.SuspendMarker
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserInfo
import io.ktor.http.c_2
import java.util.concurrent.CancellationException
import jobs.BackgroundJob
import lambdas.SuspendLambdaBase
import loading.ContentLoader
import models.ContentRequest
import mutation.MutationLock
import mutation.MutationPriority
import mutators.MutateBlock
import navigation.BackStackEntry
import notifications.NotificationHelper
import platform.SnapshotNotifier
import platform.ViewHost
import pointer.PointerEvent
import pointer.PointerSession
import producers.CollectIntoState
import producers.StateSink
import readers.StateReader
import remote.RemoteRepository
import screens.SettingsModel
import app.data.AppSettings
import settings.SettingsStore
import snapshots.SnapshotRegistry
import state.FloatStateHolder
import state.ReadableState
import state.SnapshotFlows
import state.StateProducerScope
import state.SuspendBlock
import state.WritableState
import streams.ValueForwarder
import app.sync2.AnswerSync
import targets.MutationTarget
import tooltip.TooltipController
import util.AppHelpers
import work.WorkerRunner
import work.WorkerRunning
import workers.BackgroundWorker
import workers.WorkLog

/** Suspend lambda shared by several coroutine blocks; [stepId] selects the block that runs. */
class SuspendStepLambda : SuspendLambdaBase, Callable2 {
  /**
   * Chooses the body in both create and invokeSuspend; ids 0 to 27 have their own branch, and any
   * other id runs the final stream-collecting branch.
   */
  val stepId: Int
  /**
   * Holds either a first captured value or the receiver that create copies in for each call; some
   * bodies also park a local here across a suspension.
   */
  var arg1: Any? = null
  /**
   * Second captured value; step 1 reuses it to keep its channel cursor across a suspension.
   */
  var arg2: Any? = null
  /**
   * Third captured value, fixed at construction and copied unchanged into every instance that
   * create builds.
   */
  val arg3: Any?
  var label: Int = 0

  /**
   * Step 19: the job to wait for goes in arg2 and the block in arg3, while arg1 stays empty until
   * create stores the receiver scope there.
   */
  constructor(job: Task, block: Callable2, completion: Resumable?) : super(2, completion) {
    stepId = 19
    arg2 = job
    arg3 = block
  }

  /**
   * Step 1 captures only the channel; arg1 and arg2 start null and get filled in once the body
   * first reaches a suspension point.
   */
  constructor(channel: EventChannel, completion: Resumable?) : super(2, completion) {
    stepId = 1
    arg3 = channel
  }

  /**
   * Used for the steps whose captures include arg1, and create reuses it for ids that copy all
   * three fields and ignore the receiver.
   */
  constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, stepId: Int) : super(2, completion) {
    this.stepId = stepId
    arg1 = first
    arg2 = second
    arg3 = third
  }

  /**
   * Leaves arg1 null; create fills it with the receiver afterwards for every id except 23, where
   * arg1 later holds a pending failure.
   */
  constructor(second: Any?, third: Any?, completion: Resumable?, stepId: Int) : super(2, completion) {
    this.stepId = stepId
    arg2 = second
    arg3 = third
  }

  /**
   * Step 25: the block to run goes in arg2 and the completer that reports its outcome goes in
   * arg3.
   */
  constructor(block: Callable2, completer: Completer, completion: Resumable?) : super(2, completion) {
    stepId = 25
    arg2 = block
    arg3 = completer
  }

  /**
   * Step 11: the drag block goes in arg2 and the node whose callbacks are passed to it goes in
   * arg3.
   */
  constructor(block: Callable3, node: DragNode, completion: Resumable?) : super(2, completion) {
    stepId = 11
    arg2 = block
    arg3 = node
  }

  /**
   * Step 7 stores the state in arg3 and the animator in arg2, the reverse of the parameter order;
   * create and the step-7 body both follow that layout.
   */
  constructor(state: ReadableState, animator: Animator, completion: Resumable?) : super(2, completion) {
    stepId = 7
    arg3 = state
    arg2 = animator
  }

  /**
   * Builds a new instance for each call, so label restarts at 0 and one lambda can run many times.
   * For example, step 12 copies arg2 and arg3 and stores the receiver, a Pairing, in arg1. Step 0
   * ignores the receiver and copies all three captures. An id outside 0 to 27, such as 40, becomes
   * 28, which still runs the final branch.
   */
  override fun create(value: Any?, completion: Resumable): Resumable {
    when (stepId) {
      // These steps take nothing from the receiver, so the value passed in is dropped.
      0, 2, 3, 4, 8, 9, 14, 18, 24, 26 -> return SuspendStepLambda(arg1, arg2, arg3, completion, stepId)
      // The receiver is dropped, and the new instance starts with arg1 and arg2 null, as its first
      // entry requires.
      1 -> return SuspendStepLambda(arg3 as EventChannel, completion)
      7 -> {
        val copy = SuspendStepLambda(arg3 as ReadableState, arg2 as Animator, completion)
        copy.arg1 = value
        return copy
      }
      11 -> {
        val copy = SuspendStepLambda(arg2 as Callable3, arg3 as DragNode, completion)
        copy.arg1 = value
        return copy
      }
      19 -> {
        val copy = SuspendStepLambda(arg2 as Task, arg3 as Callable2, completion)
        copy.arg1 = value
        return copy
      }
      // Step 23 ignores the receiver because arg1 is kept free for a failure it may need to
      // rethrow after dismissing the tooltip.
      23 -> return SuspendStepLambda(arg2, arg3, completion, 23)
      25 -> {
        val copy = SuspendStepLambda(arg2 as Callable2, arg3 as Completer, completion)
        copy.arg1 = value
        return copy
      }
      // The receiver becomes arg1, which these bodies read as their scope, settings or drag scope.
      5, 6, 10, 12, 13, 15, 16, 17, 20, 21, 22, 27 -> {
        val copy = SuspendStepLambda(arg2, arg3, completion, stepId)
        copy.arg1 = value
        return copy
      }
      else -> {
        // Any other id is mapped to 28 while arg2 and arg3 are still copied, so the fallback
        // collecting body runs.
        val copy = SuspendStepLambda(arg2, arg3, completion, 28)
        copy.arg1 = value
        return copy
      }
    }
  }

  /**
   * p1 is the receiver and p2 the continuation. For step 6, whatever the body returns is dropped,
   * and the caller is always told the lambda suspended.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    if (stepId == 6) {
      (create(p1, p2 as Resumable) as SuspendStepLambda).invokeSuspend(UnitValue.INSTANCE)
      return SuspendMarker.COROUTINE_SUSPENDED
    }
    return (create(p1, p2 as Resumable) as SuspendStepLambda).invokeSuspend(UnitValue.INSTANCE)
  }

  /**
   * In every branch, label 0 means first entry, and label 1, 2 or 3 means a resume after the
   * matching suspension point. Each branch runs result through ResultChecks.throwIfFailure before
   * using it. A label that the branch does not expect leads to the "call to 'resume' before
   * 'invoke'" path and returns null.
   */
  public override fun invokeSuspend(result: Any?): Any? {
    when (stepId) {
      0 -> {
        // Enables reminders, registers the reminder notification channel and schedules the reminder.
        val state = arg3 as ReadableState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          // label becomes 1 before the store call, so a resume after setRemindersEnabled skips
          // straight to building the channel.
          val store = (arg1 as SettingsModel).settingsStore
          label = 1
          if (store.setRemindersEnabled(true, this) === suspended) {
            return suspended
          }
        }
        // This part runs after the store write, whether that call finished at once or on resume,
        // and it reads AppSettings from the state at that point.
        val context = arg2 as Context
        val options: List<*> = ReminderChoices.options
        // The study plan length, in minutes, is what scheduleReminder receives, while the language
        // only picks the channel's title and description texts.
        val studyPlanMinutes: Int = (state.value as AppSettings).studyPlanMinutes
        val language: String = (state.value as AppSettings).language
        val uri: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        val attributes: AudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val title: String = Translations.text(language, "settings.reminder")
        val description: String = Translations.text(language, "settings.reminderHint")
        val helper = NotificationHelper(context)
        val sdkInt = Build.VERSION.SDK_INT
        var channel: NotificationChannel? = null
        // Channel objects exist only from API 26. Below that, channel stays null and only the
        // reminder is scheduled.
        if (sdkInt >= 26) {
          channel = ChannelCompat.newChannel("soloready.study", title)
          ChannelCompat.applyDescription(channel, description)
          ChannelCompat.applyGroup(channel)
          ChannelCompat.applyShowBadge(channel)
          ChannelCompat.applySound(channel)
          ChannelCompat.applyLights(channel)
          ChannelCompat.applyLightColor(channel)
          ChannelCompat.applyVibrationPattern(channel)
          ChannelCompat.applyVibration(channel)
        }
        // Registration uses the same API check, so a null channel is never passed to register.
        if (sdkInt >= 26) {
          ChannelCompat.register(helper.manager, channel)
        }
        AppHelpers.scheduleReminder(context, studyPlanMinutes)
        return UnitValue.INSTANCE
      }
      1 -> {
        // Sends pending snapshot changes each time the channel delivers a signal.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val channel: ReceiveEnd
        val resumedCursor: ChannelCursor?
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, the channel and cursor come back from arg1 and arg2, where they were stored
          // just before the suspension.
          resumedCursor = arg2 as ChannelCursor
          channel = arg1 as ReceiveEnd
        } else {
          ResultChecks.throwIfFailure(result)
          channel = arg3 as EventChannel
          resumedCursor = null
        }
        try {
          val cursor: ChannelCursor
          var hasNext: Any?
          if (resumedCursor != null) {
            cursor = resumedCursor
            ResultChecks.throwIfFailure(result)
            hasNext = result
          } else {
            // The cursor is created only on first entry; later passes through the loop reuse it.
            cursor = ChannelCursor(channel as EventChannel)
            arg1 = channel
            arg2 = cursor
            label = 1
            hasNext = cursor.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
          // Each signal received is handled once. The loop ends only when hasNext reports false,
          // meaning the channel has nothing more to deliver.
          while (hasNext as Boolean) {
            cursor.next()
            SnapshotNotifier.sent.set(false)
            // The modified set is read under the registry lock. A null or empty set counts as no
            // change, so the global snapshot advances only when something was actually modified.
            val changed = synchronized(SnapshotRegistry.lock) {
              val modified = SnapshotRegistry.globalSnapshot.modified
              modified != null && modified.isNotEmpty()
            }
            if (changed) {
              SnapshotRegistry.advanceGlobal()
            }
            // The channel and cursor are stored again before every suspension, because a resume
            // rebuilds its locals from these fields.
            arg1 = channel
            arg2 = cursor
            label = 1
            hasNext = cursor.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
        } catch (e: Throwable) {
          // On any failure, AppHelpers.cancelConsumed receives the channel and the error, and then
          // the same error is rethrown.
          try {
            throw e
          } finally {
            AppHelpers.cancelConsumed(channel, e)
          }
        }
        // On a normal end, the channel is cancelled with no cause.
        channel.cancel(null)
        return UnitValue.INSTANCE
      }
      2 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          // currentUserOrNull gives null when no user is signed in, so userId is null in that case
          // and SaveProgressBlock still runs.
          val info: UserInfo? = (arg1 as RemoteRepository).client.auth.currentUserOrNull()
          var userId: String? = null
          if (info != null) {
            userId = info.id
          }
          // The block gets both GameState captures (arg2 first, then arg3), the user id and the
          // repository, and runs through runScoped with this lambda as its continuation.
          val block = SaveProgressBlock(arg2 as GameState, userId, arg3 as GameState, arg1 as RemoteRepository, null)
          label = 1
          if (CoroutineBuilders.runScoped(block, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      3 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val emitter = arg1 as InteractionEmitter
          val event = arg2 as StopEvent
          label = 1
          // The event is emitted first. Whether emit finishes at once or on resume, the code then
          // reaches the handle disposal.
          if (emitter.emit(event, this) === suspended) {
            return suspended
          }
        }
        // The handle may be null; disposal is skipped in that case.
        val handle = arg3 as Disposable?
        handle?.dispose()
        return UnitValue.INSTANCE
      }
      4 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val emitter = arg1 as InteractionEmitter
          val event = arg2 as CancelEvent
          label = 1
          // Same order as step 3: the cancel event is emitted before the handle in arg3, which may
          // be null, is disposed.
          if (emitter.emit(event, this) === suspended) {
            return suspended
          }
        }
        val handle = arg3 as Disposable?
        handle?.dispose()
        return UnitValue.INSTANCE
      }
      5 -> {
        // Pushes changed settings to the remote side and remembers them once that worked.
        val done = UnitValue.INSTANCE
        val sync = arg2 as AnswerSync
        val settings = arg1 as AppSettings
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val outcome: Any?
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, a failure from the background write is caught and turned into a
          // FailureValue instead of being thrown, so one failed sync does not stop the collector
          // that drives this step.
          outcome = try {
            ResultChecks.throwIfFailure(result)
            done
          } catch (e: Throwable) {
            FailureValue(e)
          }
        } else {
          ResultChecks.throwIfFailure(result)
          // Settings equal to the last synced ones cause no remote call; for example, two
          // identical emissions after a successful sync lead to a single write.
          if (settings == sync.lastSyncedSettings) {
            return done
          }
          outcome = try {
            val repository = sync.repository
            arg1 = settings
            label = 1
            // The write runs as a BackgroundJob on the background dispatcher, with the repository
            // and the settings.
            if (CoroutineBuilders.withContext(DispatcherSet.background, BackgroundJob(repository, settings, null, 7), this) === suspended) {
              return suspended
            }
            done
          } catch (e: Throwable) {
            FailureValue(e)
          }
        }
        // lastSyncedSettings advances only after success, so if the write fails, a later emission
        // of the same settings is tried again.
        if (outcome !is FailureValue) {
          sync.lastSyncedSettings = settings
        }
        return done
      }
      6 -> {
        val scope = arg1 as CoroutineScope
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val updates = (arg2 as SettingsStore).updates
          // Each update from the store is handled by a step-5 lambda with the AnswerSync in arg2
          // and this scope in arg3; create adds the settings value as arg1.
          val block = SuspendStepLambda(arg3 as AnswerSync, scope, null, 5)
          // arg1 is cleared before the long suspension, so this instance stops holding the scope.
          arg1 = null
          label = 1
          if (FlowOps.collectWith(updates, block, this) === suspended) {
            return suspended
          }
        }
        // This point is reached only if the collection of the updates flow returns, which the
        // message treats as impossible.
        c_2.s("SharedFlow never completes, this call should never return.")
        return null
      }
      7 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          val state = arg3 as ReadableState
          // Values read from the state in arg3 are observed as a stream, and each one is passed to
          // ValueForwarder together with the animator from arg2 and the receiver scope.
          val stream = SnapshotFlows.observe(StateReader(state, 2))
          val collector = ValueForwarder(arg2 as Animator, 6, scope)
          label = 1
          if (stream.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      8 -> {
        val entries: ReadableState = arg2 as WritableState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          // Needs at least two back stack entries and seeks to the second-to-last one. With three
          // entries, for example, it seeks to index 1. With zero or one entry, nothing happens.
          if ((entries.value as List<*>).size > 1) {
            val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
            val controller = arg1 as TransitionController
            // The seek progress is the float held in arg3 at the moment this body starts.
            val progress = (arg3 as FloatStateHolder).floatValue()
            label = 1
            if (controller.seekTo(progress, entry, this) === suspended) {
              return suspended
            }
          }
        }
        return UnitValue.INSTANCE
      }
      9 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val block = arg1 as Callable2
          val value = arg2
          label = 1
          // The block gets arg2 as its receiver. The scope in arg3 is cancelled with
          // GestureCancelled only after the block returns normally; if the block throws, that
          // cancel is skipped.
          if (block.invoke(value, this) === suspended) {
            return suspended
          }
        }
        CoroutineBuilders.cancel(arg3 as CoroutineScope, GestureCancelled())
        return UnitValue.INSTANCE
      }
      10 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          val holder = kotlin.jvm.internal.x_2()
          // Values produced by the callable in arg2 are observed, and ChangeCollector receives
          // them with the scope and the callable from arg3.
          val stream = SnapshotFlows.observe(arg2 as Callable0)
          val collector = ChangeCollector(holder, scope, arg3 as Callable2, 4)
          label = 1
          if (stream.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      11 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val dragScope = arg1 as DragEventScope
          val block = arg2 as Callable3
          // The callbacks are read from the node when the body runs, not when the lambda is built,
          // so the block sees the node's current callbacks.
          val callbacks = (arg3 as DragNode).callbacks as DragCallbacks
          label = 1
          if (block.invoke(callbacks, dragScope, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      12 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          // The receiver is a Pairing: its first part is the drag scope, and its second part is
          // passed to the block as an extra argument.
          val pair = arg1 as Pairing
          val dragScope = pair.first as DragEventScope
          val second = pair.second
          val block = arg2 as Callable4
          val callbacks = (arg3 as DragNode).callbacks as DragCallbacks
          label = 1
          if (block.invoke(callbacks, dragScope, second, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      13 -> {
        // Marks the area active while the block runs.
        val active = (arg2 as GestureArea).active
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // A failure delivered on resume also clears the flag before it is rethrown, so active
          // goes back to false however the block ends.
          try {
            ResultChecks.throwIfFailure(result)
          } catch (e: Throwable) {
            active.value = false
            throw e
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as ScrollScope
          // The flag is set only after the failure check on first entry, so a failing start never
          // marks the area active.
          active.value = true
          try {
            val block = arg3 as Callable2
            label = 1
            if (block.invoke(scope, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            active.value = false
            throw e
          }
        }
        active.value = false
        return UnitValue.INSTANCE
      }
      14 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val area = arg1 as GestureArea
          val lock: MutationLock = area.lock
          val target: MutationTarget = area.target
          val priority = arg2 as MutationPriority
          // The inner step-13 lambda gets the area in arg2 and the block in arg3, matching the
          // layout step 13 reads.
          val inner = SuspendStepLambda(area, arg3 as Callable2, null, 13)
          label = 1
          // The inner body runs through MutateBlock with the given priority, the area's lock and
          // the area's target.
          if (CoroutineBuilders.runScoped(MutateBlock(priority, lock, inner, target, null), this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      15 -> {
        // Marks the transform as in progress while the block runs.
        val area = arg2 as TransformArea
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // As in step 13, a failure on resume clears inProgress before it is rethrown, so the
          // flag never stays true after the block ends.
          try {
            ResultChecks.throwIfFailure(result)
          } catch (e: Throwable) {
            area.inProgress.value = false
            throw e
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as TransformScope
          area.inProgress.value = true
          try {
            val block = arg3 as TransformBlock
            label = 1
            if (block.invoke(scope, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            area.inProgress.value = false
            throw e
          }
        }
        area.inProgress.value = false
        return UnitValue.INSTANCE
      }
      16 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val nested = arg1 as NestedScope
          val block = arg2 as GestureBlock
          val logic = arg3 as ScrollLogic
          // The block gets a ScrollStep built from the nested scope and the scroll logic, not the
          // nested scope itself.
          val step = ScrollStep(nested, 22, logic)
          label = 1
          if (block.invoke(step, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      17 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as ScrollScope
          val logic = arg2 as ScrollLogic
          // The receiver scope is stored on the logic before the block runs and is not reset
          // afterwards; the block receives the logic's nested scope.
          logic.scrollScope = scope
          val block = arg3 as Callable2
          val nested = logic.nestedScope
          label = 1
          if (block.invoke(nested, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      18 -> {
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val handler = arg1 as TapHandler
          val tapScope = arg2 as TapScope
          val position = (arg3 as PointerEvent).position
          label = 1
          // A fresh TapHandler copies the handler's target, callback and options, takes this
          // lambda as its continuation, and gets the tap scope and the pointer position before it
          // runs directly.
          val inner = TapHandler(handler.target, handler.onEvent, handler.options, this)
          inner.scope = tapScope
          inner.position = position
          if (inner.invokeSuspend(done) === suspended) {
            return suspended
          }
        }
        return done
      }
      19 -> {
        // Waits for the job, then runs the block.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val scope: CoroutineScope
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            // The labels go in order: 0 waits on the job, 1 runs the block, and 2 ends with Unit.
            // A resume at 2 skips everything else.
            if (currentLabel == 2) {
              ResultChecks.throwIfFailure(result)
              return UnitValue.INSTANCE
            }
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          scope = arg1 as CoroutineScope
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          scope = arg1 as CoroutineScope
          val job = arg2 as Task
          // The scope is kept in arg1 during the join, because a resume needs it to call the
          // block.
          arg1 = scope
          label = 1
          if (job.join(this) === suspended) {
            return suspended
          }
        }
        val block = arg3 as Callable2
        // arg1 is cleared before the block runs, since nothing after that point needs the scope.
        arg1 = null
        label = 2
        if (block.invoke(scope, this) === suspended) {
          return suspended
        }
        return UnitValue.INSTANCE
      }
      20 -> {
        val gestureState = arg3 as GestureState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, TransformBlock(gestureState, null), 1)
          val session = arg2 as PointerSession
          val handlerBlock = GestureHandlerBlock(gestureState, scope, null, 5)
          label = 1
          if (GestureDetection.awaitGestures(session, handlerBlock, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      21 -> {
        // Collects the stream, then runs the callback; on cancellation animates back to zero.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        var cancelled = false
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            if (currentLabel == 2) {
              ResultChecks.throwIfFailure(result)
              return UnitValue.INSTANCE
            }
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, only a cancellation is caught and turned into the cancelled flag; any other
          // failure propagates.
          try {
            ResultChecks.throwIfFailure(result)
          } catch (e: CancellationException) {
            cancelled = true
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val stream = arg1 as ValueStream
          try {
            val collector = ValueCollector(5, arg3 as Animator)
            label = 1
            if (stream.collect(collector, this) === suspended) {
              return suspended
            }
          } catch (e: CancellationException) {
            cancelled = true
          }
        }
        // The callback runs only when collection ended normally. If the callback itself throws a
        // cancellation, the code goes on to animate back to zero.
        if (!cancelled) {
          try {
            (arg2 as Callable0).invoke()
            return UnitValue.INSTANCE
          } catch (e: CancellationException) {
          }
        }
        val animator = arg3 as Animator
        val zero: Float = 0.0f
        // The animator in arg3 runs to zero at label 2, and a resume at that label returns Unit.
        label = 2
        if (Animator.animateTo(animator, zero, null, null, this, 14) === suspended) {
          return suspended
        }
        return UnitValue.INSTANCE
      }
      22 -> {
        val loader = arg2 as ContentLoader
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        var outcome: Any?
        if (currentLabel != 0) {
          if (currentLabel == 1) {
            ResultChecks.throwIfFailure(result)
            // On resume, the awaited value is returned as the lambda's result exactly as it
            // arrived.
            outcome = result
          } else {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          val background = DispatcherSet.background
          // The load runs as a BackgroundJob, with the request from arg3 and the loader, started
          // with async on the main immediate dispatcher; its result is awaited and returned.
          val pending = CoroutineBuilders.async(scope, MainDispatcherHolder.main.immediate, BackgroundJob(arg3 as ContentRequest, loader, null, 28), 2)
          val source = loader.source
          label = 1
          outcome = pending.await(this)
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      23 -> {
        // Shows the tooltip; once it is visible, dismisses it from the flow's updates.
        val visibleFlow = arg2 as StateHolderFlow
        val tooltip = arg3 as TooltipController
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        var failure: Throwable? = null
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            if (currentLabel != 2) {
              // Label 3 means the dismissal that ran on the failure path has finished. The failure
              // saved in arg1 is then rethrown.
              if (currentLabel == 3) {
                val pending = arg1 as Throwable
                ResultChecks.throwIfFailure(result)
                throw pending
              }
              c_2.s("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            ResultChecks.throwIfFailure(result)
            return UnitValue.INSTANCE
          }
          try {
            ResultChecks.throwIfFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwIfFailure(result)
          try {
            val shown: Boolean = true
            val flowState = visibleFlow as MutableFlowState
            // The visible flag is set to true before show is called, so the flow already reports
            // the tooltip as shown while show is suspended.
            flowState.updateValue(null, shown)
            val priority = MutationPriority.PreventUserInput
            label = 1
            if (tooltip.show(priority, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        // On a failure, a visible tooltip is still dismissed from the flow's updates before the
        // failure is rethrown. The failure is kept in arg1 in case that dismissal suspends.
        if (failure != null) {
          if (tooltip.isVisible()) {
            val dismiss = DismissBlock(tooltip, null, 0)
            arg1 = failure
            label = 3
            if (FlowOps.collectWith(visibleFlow, dismiss, this) === suspended) {
              return suspended
            }
          }
          throw failure
        }
        // On the normal path, label 2 marks the dismissal, and a resume at that label returns
        // Unit.
        if (tooltip.isVisible()) {
          val dismiss = DismissBlock(tooltip, null, 0)
          label = 2
          if (FlowOps.collectWith(visibleFlow, dismiss, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }
      24 -> {
        val watcher = arg1 as InteractionWatcher
        val tooltip = arg3 as TooltipController
        val showing = arg2 as WritableState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          // The tooltip is shown only while the watcher reports an active interaction; otherwise
          // showing keeps its earlier value.
          if (watcher.isActive()) {
            showing.value = true
            val priority = MutationPriority.PreventUserInput
            label = 1
            if (tooltip.show(priority, this) === suspended) {
              return suspended
            }
          }
        }
        // This runs after show returns. If the interaction ended in the meantime, the flag is
        // cleared and the tooltip dismissed. It also dismisses an already visible tooltip whenever
        // the watcher is inactive and showing was already true.
        if ((showing.value as Boolean) && tooltip.isVisible() && !watcher.isActive()) {
          showing.value = false
          tooltip.dismiss()
        }
        return UnitValue.INSTANCE
      }
      25 -> {
        // Runs the block and reports its result, failure or cancellation to the completer.
        val completer = arg3 as Completer
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        var value: Any? = null
        var failure: Throwable? = null
        var cancelled = false
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, a cancellation is recorded apart from other failures, and a successful
          // result becomes the value to report.
          try {
            ResultChecks.throwIfFailure(result)
            value = result
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          try {
            val block = arg2 as Callable2
            label = 1
            value = block.invoke(scope, this)
            if (value === suspended) {
              return suspended
            }
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        }
        // The value is passed to the completer only when the block succeeded. A throw from set is
        // sorted into cancellation or failure just like one from the block.
        if (!cancelled && failure == null) {
          try {
            completer.set(value)
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        }
        // A failure takes precedence over cancellation. With only a cancellation, the completer's
        // fields are cleared only when the delegate future agrees to cancel.
        if (failure != null) {
          completer.setException(failure)
        } else if (cancelled) {
          completer.cancelled = true
          val future = completer.future
          if (future != null && future.delegate.cancel(true)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
          }
        }
        return UnitValue.INSTANCE
      }
      26 -> {
        // Moves expedited work to the foreground on older releases, then starts the worker and awaits it.
        val worker = arg2 as BackgroundWorker
        val runner = arg1 as WorkerRunner
        val spec = runner.spec
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            if (currentLabel == 2) {
              ResultChecks.throwIfFailure(result)
              return result
            }
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        } else {
          ResultChecks.throwIfFailure(result)
          val context = runner.context
          val updater = arg3 as ForegroundNotifier
          val executors = runner.taskExecutors
          label = 1
          val foregroundTag = ForegroundSupport.TAG
          var outcome: Any? = UnitValue.INSTANCE
          // The block built from the worker, spec, updater and context runs on the serial executor
          // only for expedited work below API 31. In every other case, outcome stays Unit and the
          // body goes straight on to start the worker.
          if (spec.expedited && Build.VERSION.SDK_INT < 31) {
            val serial = executors.serial
            val moved = CoroutineBuilders.withContext(CoroutineBuilders.toDispatcher(serial),
              androidx.lifecycle.j0_2(worker, spec, updater, context, null, 4), this)
            if (moved === suspended) {
              outcome = moved
            }
          }
          if (outcome === suspended) {
            return suspended
          }
        }
        // The start is logged with the worker class name. Then startWork begins, and its future is
        // awaited at label 2. Whatever awaitWork returns is the lambda's result, both directly and
        // on resume.
        val tag = WorkerRunning.TAG
        WorkLog.get().debug(tag, "Starting work for " + spec.workerClassName)
        val future = worker.startWork()
        label = 2
        val awaited = WorkerRunning.awaitWork(future, worker, this)
        if (awaited !== suspended) {
          return awaited
        }
        return suspended
      }
      27 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        var outcome: Any? = null
        if (currentLabel != 0) {
          if (currentLabel == 1) {
            ResultChecks.throwIfFailure(result)
            outcome = UnitValue.INSTANCE
          } else {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.throwIfFailure(result)
          val scope = arg1 as CoroutineScope
          val block = arg2 as SuspendBlock
          val host = arg3 as ViewHost
          label = 1
          // The block's return value is not examined. On first entry this body always reports
          // itself suspended, and a resume at label 1 ends with Unit.
          block.invoke(scope, host, this)
          outcome = suspended
        }
        return outcome
      }
      else -> {
        // Collects the stream into the producer, switching context when one is given.
        val stream = arg3 as ValueStream
        val context = arg2 as ExecutionContext
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel == 0) {
          ResultChecks.throwIfFailure(result)
          val producer = arg1 as StateProducerScope
          // With the empty context, the stream is collected straight into a StateSink at label 1.
          // With any other context, CollectIntoState runs inside withContext at label 2.
          if (context == EmptyContext.INSTANCE) {
            val sink = StateSink(producer, 2)
            label = 1
            if (stream.collect(sink, this) === suspended) {
              return suspended
            }
          } else {
            val block = CollectIntoState(stream, producer, null, 1)
            label = 2
            if (CoroutineBuilders.withContext(context, block, this) === suspended) {
              return suspended
            }
          }
        } else {
          // Either collection label leads to the same end: the result is checked, and the body
          // returns Unit.
          if (currentLabel != 1 && currentLabel != 2) {
            c_2.s("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwIfFailure(result)
        }
        return UnitValue.INSTANCE
      }
    }
  }
}
