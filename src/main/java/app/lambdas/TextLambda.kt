package app.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The R8-merged lambda class that decompiled screens build as `TextLambda(text, kind)`. Kind 28 is
 * the semantics block of the statistics' activity summary (StatsScreenContent): the cleared node
 * gets the summary line as its content description.
 */
class TextLambda(private val text: Any?, private val kind: Int) : jd.l_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            28 -> (p1 as SemanticsPropertyReceiver).contentDescription = text as String
        }
        return Unit
    }
}
