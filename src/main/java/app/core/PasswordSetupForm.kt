@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import domain.Subject
import guest.RecentInput
import i18n.Translations
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import purchases.PurchaseState
import security.PasswordSetupResult
import theme.AppTextStyles
import theme.LocalAppColors
import topics.Topic
import topics.TopicCatalog
import topics.TopicImages
import aviation.trainer.ui.currentLanguage
import ui.rememberAuthManager
import aviation.trainer.ui.rememberTranslator
import unlocks.RestoreResult
import unlocks.RestoreStatus
import unlocks.UnlockRules

// Moved from the mixed CommonUtils.kt: the guest password dialog.

@Composable
fun PasswordSetupForm(
    loading: Boolean,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    title: String = "guest.secure.title",
) {
    val authManager = rememberAuthManager()
    val translate = rememberTranslator()
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val authState = authManager.currentAuthState()
    val accountName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<PasswordSetupResult?>(null) }

    val succeeded = result.value?.succeeded == true
    // Errors are flagged only once a field has input, so an empty form shows none. The minimum
    // length is 8 characters.
    val passwordTooShort = password.value.isNotEmpty() && password.value.length < 8
    val confirmationMismatch = confirmation.value.isNotEmpty() && confirmation.value != password.value
    // Requiring a match with a password of at least 8 characters also makes the confirmation
    // non-empty.
    val canSubmit = !accountName.value.isBlank() && password.value.length >= 8 &&
        confirmation.value == password.value

    AlertDialog(
        onDismissRequest = remember(onSubmit) { b7.e_2(onSubmit, busy, 0) },
        confirmButton = b7.f_2(
            succeeded, onSubmit, authState, canSubmit, scope, authManager, translate,
            busy, result, accountName, password, confirmation,
        ),
        dismissButton = b7.g_2(succeeded, onSubmit, busy, translate, loading),
        title = b7.h_2(translate, title),
        text = b7.i_2(
            succeeded, translate, colors, passwordTooShort, confirmationMismatch, accountName,
            busy, result, password, confirmation, onCancel,
        ),
    )
}
