package androidx.lifecycle

import account.AccountRepository
import account.GuestLoginCancelled
import account.GuestLoginRejected
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntRect
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.AppContainer
import aviation.trainer.data.auth.AuthRepository
import aviation.trainer.data.remote.GameStateRow
import aviation.trainer.data.remote.SubjectStatsRow
import aviation.trainer.data.remote.UnlockedBadgeRow
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Instant
import remote.ProgressRemoteDataSource
import app.data.AppSettings

// Moved from the merged lambda class j0_2.kt: its app kinds 2 (continue as guest) and 14 (the reminder check), as
// they stood in its invoke; they wait for the names listed in build/excluded-sources.txt.

internal suspend fun j0_2.appKinds(arg: Any?): Any? {
    return when (n) {
        2 -> {
            val loading = p_3 as MutableState<Boolean>
            val result = try {
                (q as AuthRepository).continueAsGuest()
            } finally {
                // Reset in finally so the loading flag clears even when continueAsGuest
                // throws.
                loading.value = false
            }
            val errorKey = r as MutableState<String?>
            // A cancelled guest login is not treated as an error and clears the message; a
            // rejection gets its own key.
            errorKey.value = if (!result.isSuccess() && result !is GuestLoginCancelled) {
                if (result is GuestLoginRejected) "guest.login.resumeRejected" else "guest.error.failed"
            } else {
                null
            }
            // Only rejection or cancellation resets this flag; success and other failures
            // leave it as is.
            if (result is GuestLoginRejected || result is GuestLoginCancelled) {
                (s as MutableState<Boolean>).value = false
            }
            Unit
        }
        14 -> {
            val context = q as Context
            val settings = r as MutableState<AppSettings>
            if (!settings.value.remindersEnabled) {
                return Unit
            }
            // Below API 33 POST_NOTIFICATIONS is not a runtime permission; 0 is
            // PERMISSION_GRANTED.
            if ((Build.VERSION.SDK_INT < 33 ||
                    context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) &&
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            ) {
                return Unit
            }
            (p_3 as AppContainer).settingsRepository.setRemindersEnabled(false)
            WorkManager.getInstance(context).cancelUniqueWork("soloready.study.reminder")
            (s as MutableState<Boolean>).value = true
            Unit
        }
        else -> null
    }
}
