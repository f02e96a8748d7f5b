/*
 * Renders one comment of the question comments sheet in a card: a header row with the author, an
 * optional translated label and, on other users' comments, report and block links, then an
 * optional block confirmation dialog and the comment body. The dirty bits built from the five
 * arguments decide whether the card is composed again or skipped. The dialog flag and the click
 * lambdas are read back from the composer with P and built and stored with j0 only when that read
 * gives the empty marker (or, for the report click, when onReport changed). The block link works
 * only on the dialog flag, and onBlock is handed to the dialog's confirm content. The restart
 * scope is given a b7.g_2 built from the same arguments.
 */
package app.ui.common

import android.content.Context
import app.community2.ProfileRepository
import app.model.AuthState
import app.model.AuthenticatedState
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import app.coroutines.o_2
import app.lambdas.p_2
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.CommentRow
import aviation.trainer.data.community.MyProfile
import e3.t_2
import q2.i0_2
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.y_2
import stand.ColorFacade as z_2
import stand.AlphaFacade as s_2
import stand.FoundationFacade as n_2
import stand.ClipFacade
import stand.ShapeFacade
import y.k1_2
import stand.SizeFacade as r1_2
import y.x0_2
import z0.h0_2
import z0.y0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community.EmptyState
import app.community.LoginPrompt
import app.community.NoPrompt
import app.community2.QuestionCommentsFetcher
import app.model.LoggedOutState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/* Moved from UiUtilsKt.kt: one comment of the question comments sheet. */
fun CommentItem(row: CommentRow, isMine: Boolean, isReported: Boolean, onReport: jd.a_2, onBlock: jd.a_2, composer: h0_2, changed: Int) {
    composer.b0(-587612489)
    // Each argument has its own field: row 2 or 4, isMine 16 or 32, isReported 128 or 256,
    // onReport 1024 or 2048, onBlock 8192 or 16384, with the higher value when the composer
    // reports a change. For example, if only isReported changed, dirty is 2+16+256+1024+8192 =
    // 9490. Masked with 0x2493 that gives 9234, which is not 9362, so the body runs.
    val dirty = changed or (if (composer.h(row)) 4 else 2) or (if (composer.g(isMine)) 32 else 16) or (if (composer.g(isReported)) 256 else 128) or
            (if (composer.h(onReport)) 2048 else 1024) or (if (composer.h(onBlock)) 16384 else 8192)
    // This is the same test with five fields. 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13.
    // 9362 is 0x2492, so the body is skipped only when every argument is unchanged.
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composer.j(AppTheme.shapes) as ThemeTokens
        val translate = t8.g_2.x(composer)
        // The dialog flag starts as false on first composition and is read back from the same slot
        // afterwards, so an open dialog stays open across recompositions.
        var cachedDialogState = composer.P()
        val empty = z0.j_2.a
        if (cachedDialogState === empty) {
            cachedDialogState = z0.p_2.v(false)
            composer.j0(cachedDialogState)
        }
        val blockDialogVisible = cachedDialogState as y0_2
        val modifier = p1.n_2.b
        // The full-width modifier is clipped to a 14-unit rounded shape before the background is
        // drawn, so the background follows the rounded corners.
        val clipped = ClipFacade.b(r1_2.d(modifier, 1.0f), ShapeFacade.b(14f))
        val surfaceColor = colors.cardBg
        val secondaryColor = colors.softText
        // The card background is cardBg at 0.6 alpha.
        val background = n_2.f(clipped, s_2.b(0.6f, z_2.c(surfaceColor.toInt())), z_2.b)
        val spacing = 12f
        // The same 12-unit spacing pads the card and sizes the spacer between the report and block
        // links.
        val padded = y.c_2.w(background, spacing)
        // Card column
        val columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = p1.a_2.c(padded, composer)
        val nodeFactory = p2.f_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(columnPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(columnLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(columnKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(columnModifier, modifierSetter, composer)
        // Header row
        val centerVertically = p1.b_2.x
        // Children of this row are centered vertically, and 48 is the flags value passed with that
        // alignment.
        val rowPolicy = k1_2.a(y.i_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = p1.a_2.c(modifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(rowPolicy, policySetter, composer)
        z0.p_2.D(rowLocals, localsSetter, composer)
        p.h0_2.q(rowKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(rowModifier, modifierSetter, composer)
        // username can be null, which the line below handles.
        val author = row.username
        // A missing author is shown as an em dash.
        val authorName = author ?: "\u2014"
        val authorColor = z_2.c(colors.accent.toInt())
        val medium = t_2.u
        val typography = q0_2.a
        val authorStyle = (composer.j(typography) as o0_2).b.m
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        // The author text takes weight 1.0 with fill, so it uses the row's free width and pushes
        // the label and links to the end.
        r3_2.b(authorName, x0_2(1.0f, true), authorColor, null, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, authorStyle, composer, 1572864, 0,
                131000)
        if (row.translated) {
            // Both branches open and close a group with their own key, even when empty, so each
            // branch keeps a separate group.
            composer.a0(-1510537937)
            val translatedLabel = translate.invoke("community.translated") as String
            val translatedColor = z_2.c(secondaryColor.toInt())
            val translatedStyle = (composer.j(typography) as o0_2).b.o
            // The label gets 10 units of start padding to separate it from the author.
            r3_2.b(translatedLabel, y.c_2.z(modifier, 0.0f, 0.0f, 10f, 0.0f, 11), translatedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, translatedStyle, composer, 48, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1510276111)
            composer.p(false)
        }
        // Report and block actions are hidden on the user's own comments.
        if (!isMine) {
            composer.a0(-1510191171)
            // Once reported, the label and color switch to the "reported" variants.
            val reportLabel = translate.invoke(if (isReported) "community.reported" else "community.report") as String
            // An unreported link uses wrongBg as its text color, and a reported one uses softText.
            val reportColor = if (isReported) {
                z_2.c(secondaryColor.toInt())
            } else {
                z_2.c(colors.wrongBg.toInt())
            }
            val reportStyle = (composer.j(typography) as o0_2).b.o
            // Once a comment is reported, this flag is false and goes into the link's modifier
            // together with the click lambda.
            val reportEnabled = !isReported
            // 0x1c00 selects onReport's field (bits 10 to 12). A value of 2048 means onReport
            // changed, and only then, or on first use, is the click lambda rebuilt.
            val reportChanged = (dirty and 0x1c00) == 2048
            var reportClick = composer.P()
            if (reportChanged || reportClick === empty) {
                // The click is built from kind 10 and the current onReport. While onReport is
                // unchanged, the stored lambda is reused.
                reportClick = b6.e_2(10, onReport)
                composer.j0(reportClick)
            }
            r3_2.b(reportLabel, n_2.k(modifier, reportEnabled, null, null, reportClick as jd.a_2, 14), reportColor, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, reportStyle, composer, 0, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1509819791)
            composer.p(false)
        }
        if (!isMine) {
            composer.a0(-1509347785)
            // This spacer separates the report link from the block link.
            y.c_2.g(r1_2.o(modifier, spacing), composer)
            val blockLabel = translate.invoke("community.block") as String
            val blockColor = z_2.c(colors.accentText.toInt())
            val blockStyle = (composer.j(typography) as o0_2).b.o
            var blockClick = composer.P()
            // This lambda captures only the remembered dialog state, so building it once is
            // enough.
            if (blockClick === empty) {
                blockClick = o_2(blockDialogVisible, 15)
                composer.j0(blockClick)
            }
            // Unlike the report link, the block link passes the constant false where the report
            // link passes reportEnabled.
            r3_2.b(blockLabel, n_2.k(modifier, false, null, null, blockClick as jd.a_2, 15), blockColor, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, blockStyle, composer, 0, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1509015279)
            composer.p(false)
        }
        // This closes the header row. The card column stays open until the end of the branch.
        composer.p(true)
        // The dismiss lambda is built once, and the confirm content receives onBlock and the
        // dialog state.
        if (blockDialogVisible.value as Boolean) {
            // The dialog is composed only while the remembered flag is true, and its own group key
            // keeps it apart from the empty branch.
            composer.a0(961505065)
            var dismiss = composer.P()
            if (dismiss === empty) {
                dismiss = o_2(blockDialogVisible, 16)
                composer.j0(dismiss)
            }
            // Only the confirm content d7.o1_2 receives onBlock, and it also gets the dialog flag.
            // The other content slots are built from translate, and the b7.t_2 slot also gets the
            // flag.
            y_2.a(dismiss as jd.a_2, j1.k_2.d(1648873216, d7.o1_2(onBlock, blockDialogVisible, translate, 0), composer), null,
                    j1.k_2.d(1379707838, b7.t_2(2, translate, blockDialogVisible), composer),
                    j1.k_2.d(1110542460, b7.c_2(15, translate), composer), j1.k_2.d(975959771, b7.c_2(16, translate), composer),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            composer.p(false)
        } else {
            composer.a0(962223893)
            composer.p(false)
        }
        // A 4-unit gap separates the header from the body.
        y.c_2.g(r1_2.f(modifier, 4f), composer)
        // The body text uses colors.text and typography style k.
        r3_2.b(row.body, null, z_2.c(colors.text.toInt()), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as o0_2).b.k, composer, 0, 0, 131066)
        // This closes the card column opened at the start of the body.
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart lambda receives the caller's changed bits, not dirty, so a restart
        // recomputes the change fields from scratch.
        restartScope.d = b7.g_2(row, isMine, isReported, onReport, onBlock, changed)
    }
}

