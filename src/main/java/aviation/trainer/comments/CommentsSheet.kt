package aviation.trainer.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import aviation.trainer.ui.rememberTranslator

/**
 * The comments of one question in a bottom sheet. The comment list itself (app.ui.common.UiUtilsKt
 * CommentsSection, job J16) is not in the build yet; until it is, the sheet shows its sign-in hint,
 * the text CommentsSection shows when it can't load comments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsSheet(questionId: String, onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") onOpenPremium: (() -> Unit)?) {
    val t = rememberTranslator()
    val theme = LocalAppTheme.current
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(theme.cardBg.toInt())) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp)) {
            Text(t("community.comments.title"), color = Color(theme.text.toInt()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            Text(t("community.comments.signInHint"), color = Color(theme.softText.toInt()), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
