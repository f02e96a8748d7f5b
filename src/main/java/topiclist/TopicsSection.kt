/*
 * Draws the topic list screen: a back-and-title header, a horizontally scrolling row of subject
 * chips, a language note, and a lazy list of topic cards ending in an end-of-feed line. The
 * catalog is read once from TopicRepository, and a single remembered selectedSubject state links
 * the parts. Chips write that state, visibleTopics is re-derived from it, and the remembered
 * content lambda then rebuilds the list's items. Each card loads its topic image off the main
 * thread, shows its subject's label above the title, and hands the topic's slug to onSelect on a
 * tap. Chips and cards label a subject the same way: a translation equal to its key falls back to
 * displayName.
 */
package topiclist

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme as LocalAppColors
import app.i18n.Translations
import app.theme.ThemeTokens
import app.topics.Topic
import app.topics.TopicImages
import app.topics.TopicRepository
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import aviation.trainer.ui.currentLanguage
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

// Moved from app/core/CommonUtils.kt (a mixed file): the topic list (route "topics") and its parts.

@Composable
fun LabelWithText(text: String, enabled: Boolean, onClick: () -> Unit) {
    // A pill-shaped chip. enabled only chooses the colours (accent and onAccent, else card
    // background and text colour); the chip stays clickable either way.
    val colors = LocalAppColors.current
    // Clip comes before background so the fill takes the circle shape. Padding comes after
    // clickable, so the whole pill, padding included, takes taps.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color((if (enabled) colors.accent else colors.cardBg).toInt()), RectangleShape)
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        // One line keeps every chip the same height in the scrolling row.
        Text(
            text = text,
            color = Color((if (enabled) colors.onAccent else colors.text).toInt()),
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Passes its arguments straight to LazyColumn; the positional false is reverseLayout, so items run
 * top to bottom. verticalArrangement has no default, so each caller must supply one.
 */
@Composable
fun StyledPanel(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // Vertical list: horizontal arrangement and vertical alignment are unused
    LazyColumn(
        modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content,
    )
}

/**
 * A topic card: a 64 dp image square, a column holding the optional subject label and the title,
 * and a trailing arrow, with the whole row clickable. Its parameter named code is the Topic
 * itself.
 */
@Composable
fun SubjectHeader(code: Topic, onClick: () -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val language = currentLanguage()
    val subjectCode = code.subjectId
    val cachedImage = TopicImages.cached(code.slug)
    // Starts from the cached image, if any, and reloads only when the topic id changes.
    val image = produceState(cachedImage, code.slug) { value = withContext(Dispatchers.IO) { TopicImages.load(context, code.slug) } }
    // Keyed on subjectCode, so the lookup reruns only when the card shows a topic of another
    // subject. A code matching no Subject gives null, and the label line is then left out.
    val subject = remember(subjectCode) { Subject.findByCode(subjectCode) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Color(colors.cardBg.toInt()), RectangleShape)
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(colors.panel2.toInt()), RectangleShape),
        ) {
            // Until an image is present (none cached, the load still running, or the load giving
            // null), the box shows only its panel2 background.
            val bitmap = image.value
            if (bitmap != null) {
                // Crop fills the 64 dp square while keeping the aspect ratio, cutting off what
                // overflows.
                Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        // weight(1f) gives the text column the width left by the image and arrow, so long titles
        // wrap onto up to three lines instead of pushing the arrow out.
        Column(modifier = Modifier.weight(1f)) {
            if (subject != null) {
                // For a subject whose code is X, this key is "subject.X.name".
                val key = "subject." + subject.code + ".name"
                // A lookup that returns the key itself counts as a miss and falls back to
                // displayName.
                val translated = Translations.translate(language, key)
                // Locale.ROOT keeps upper-casing independent of the device locale.
                val label = (if (translated != key) translated else subject.displayName).uppercase(Locale.ROOT)
                Text(
                    text = label,
                    color = Color(colors.softText.toInt()),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Text(
                text = code.title,
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // A null description marks the arrow as decorative; the row's texts carry its meaning.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(colors.softText.toInt()))
    }
}

/**
 * The screen's own state is only selectedSubject: the chips write it and visibleTopics reads it.
 * Both the catalog and that state are remembered, so they survive recomposition but not leaving
 * the screen.
 */
@Composable
fun TopicsSection(onBack: () -> Unit, onSelect: (String) -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val translate = rememberTranslator()
    val language = currentLanguage()
    // No keys are given, so the catalog is loaded once while this section stays in composition.
    val allTopics = remember { TopicRepository.topics(context).values.toList() }
    val selectedSubject = remember { mutableStateOf<Subject?>(null) }
    // A null selection shows every topic. Otherwise, only topics whose subjectCode matches the
    // selected subject are shown.
    val visibleTopics = remember(selectedSubject.value, allTopics) {
        val selected = selectedSubject.value
        // With 10 topics, 3 of them having this subjectId, the list holds those 3 in catalog
        // order. With nothing selected, the allTopics instance itself is shown.
        if (selected != null) allTopics.filter { it.subjectId == selected.code } else allTopics
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Role.Button and the 48 dp minimum height make the icon read as a button to
            // accessibility services and give it a usable touch target. The translated description
            // is its spoken label.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                translate("common.back"),
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = remember(onBack) { { onBack() } })
                    .heightIn(min = 48.dp)
                    .padding(8.dp),
                tint = Color(colors.text.toInt()),
            )
            Spacer(Modifier.width(4.dp))
            Column(modifier = Modifier) {
                Text(
                    text = translate("topics.title"),
                    color = Color(colors.text.toInt()),
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    text = translate("topics.subtitle"),
                    color = Color(colors.softText.toInt()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Padding placed after horizontalScroll lies inside the scrolled content, so the first and
        // last chips keep their 16 dp inset and scroll with it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The "all" chip is highlighted when nothing is selected. Its lambda needs no keys
            // because selectedSubject is itself remembered.
            LabelWithText(
                translate("topics.all"),
                selectedSubject.value == null,
                remember { { selectedSubject.value = null } },
            )
            // One chip per Subject entry, in declaration order. Tapping the selected chip selects
            // it again rather than clearing it; only the "all" chip clears the selection.
            for (subject in Subject.entries) {
                val key = "subject." + subject.code + ".name"
                val translated = Translations.translate(language, key)
                // Unlike the card's label, the chip label keeps the case of the translation.
                val label = if (translated != key) translated else subject.displayName
                LabelWithText(
                    label,
                    selectedSubject.value == subject,
                    remember(subject) { { selectedSubject.value = subject } },
                )
            }
        }
        Text(
            text = translate("topics.languageNote"),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = Color(colors.softText.toInt()),
            style = MaterialTheme.typography.labelSmall,
        )
        // The content lambda is remembered on the four values it captures. A new selection
        // therefore builds new items, while recompositions that change none of them reuse the old
        // ones.
        StyledPanel(
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(visibleTopics, onSelect, translate, colors) {
                // topicItems only builds the lambda; the items are added when the list runs it.
                topicItems(visibleTopics, onSelect, translate, colors)
            },
        )
    }
}

/** The list's rows: one card per topic (a tap selects it), then the end-of-feed line. */
private fun topicItems(
    topics: List<Topic>,
    onSelect: (String) -> Unit,
    translate: (String) -> String,
    colors: ThemeTokens,
): LazyListScope.() -> Unit = {
    items(topics, key = { it.slug }) { topic ->
        SubjectHeader(topic) { onSelect(topic.slug) }
    }
    item {
        // This line is one extra item after the cards, so it shows even when the filter leaves no
        // topics.
        Text(
            text = translate("topics.endOfFeed"),
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            color = Color(colors.softText.toInt()),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
