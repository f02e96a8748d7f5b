/*
 * Builds the achievements screen: a header row with a back button, the translated title and an
 * unlocked/total badge count, above a list of badge cards fed by the game state that the session's
 * repository observes. AchievementBadge draws one card and passes StatisticsCard an alpha that
 * dims locked badges. Each function ends by handing the restart scope an object that carries its
 * own arguments, so it can be run again with the same inputs. The game-state flow and the list
 * content are kept in the composer and are only rebuilt on the conditions checked below.
 */
package app.ui.common

import app.model.Badge
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import aviation.trainer.domain.GameState
import e3.t_2
import kotlinx.coroutines.flow.Flow
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.y_2
import stand.ColorFacade as z_2
import y.k1_2
import stand.SizeFacade as r1_2
import y.x0_2
import stand.ShapeFacade as g_2
import z0.h0_2

// Moved from app/ui/common/UiUtilsKt.kt (a mixed file): the achievements screen and one badge card, as the
// first commit has them. Names joined in place: AppTheme.a is AppTheme.shapes (the theme-tokens local), ThemeTokens
// g/h text/softText, Badge.e/.a BADGES/id, GameState.j unlockedBadgeIds, session.d.j() the game-state repository's
// observeState(); the card's content a7.d_2 is app.ui.StatisticsCard, the list a7.b_2 app.ui.ItemListContent (case 0),
// the restart lambda a7.c_2 app.ui.ActionContent (case 0, built from ActionContentApp).
// The lambdas a7.a_2, a7.e_2 and the scene composables e7.i_2 exist nowhere else: see those packages.

fun AchievementBadge(badge: Badge, unlocked: Boolean, state: GameState, composer: h0_2, changed: Int) {
    composer.b0(-618942265)
    // Each argument sets one of two bits: badge 4 or 2, unlocked 32 or 16, state 256 or 128. If
    // all three give their lower bit (2, 16 and 128) and changed adds no masked bit, dirty and
    // 0x93 is 146 and the second argument to S is false.
    val dirty = (if (composer.h(badge)) 4 else 2) or changed or (if (composer.g(unlocked)) 32 else 16) or (if (composer.h(state)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(AppTheme.shapes) as ThemeTokens
        val language = t8.g_2.w(composer)
        // A locked badge is drawn at 0.4 alpha and an unlocked one at full alpha; StatisticsCard
        // also receives the unlocked flag itself.
        val alpha = if (unlocked) 1.0f else 0.4f
        e7.i_2.a(r1_2.d(p1.n_2.b, 1.0f), g_2.b(16f), 0.0f, 0.0f, null,
                j1.k_2.d(123959297, app.ui.StatisticsCard(alpha, unlocked, colors, badge, language, state), composer), composer, 196614, 28)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // a7.e_2 takes the same badge, unlocked flag, state and changed value, so a rerun draws
        // the same card.
        restartScope.d = a7.e_2(badge, unlocked, state, changed)
    }
}

fun AchievementsScreen(onBack: Function0<*>, composer: h0_2, changed: Int) {
    composer.b0(1586287740)
    // Only bit 4 or 2 is added, for onBack, so dirty and 3 equals 2 only when onBack gives 2 and
    // changed has neither low bit set.
    val dirty = changed or (if (composer.h(onBack)) 4 else 2)
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.shapes) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val session = t8.g_2.f(composer)
        var cachedFlow = composer.P()
        val empty = z0.j_2.a
        // observeState() is called only while P() returns the marker z0.j_2.a. The new flow is
        // handed to j0, so later passes reuse that flow instead of starting a new one.
        if (cachedFlow === empty) {
            cachedFlow = session.repository.observeState()
            composer.j0(cachedFlow)
        }
        // GameState() is passed as the starting value, so the count and the list can read a state
        // before the flow emits anything.
        val gameState = z0.p_2.k(cachedFlow as Flow<*>, GameState(), null, composer, 0, 2)
        val fillMaxSize = r1_2.c
        // Outer box
        val boxPolicy = y.m_2.d(p1.b_2.n, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = p1.a_2.c(fillMaxSize, composer)
        val nodeFactory = p2.f_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(boxPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(boxLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(boxKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(boxModifier, modifierSetter, composer)
        e7.i_2.f(null, composer, 0)
        // Column
        val columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = p1.a_2.c(fillMaxSize, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(columnPolicy, policySetter, composer)
        z0.p_2.D(columnLocals, localsSetter, composer)
        p.h0_2.q(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(columnModifier, modifierSetter, composer)
        val modifier = p1.n_2.b
        val headerPadding = y.c_2.w(r1_2.d(modifier, 1.0f), 8f)
        val centerVertically = p1.b_2.x
        // Header row
        val rowPolicy = k1_2.a(y.i_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = p1.a_2.c(headerPadding, composer)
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
        y_2.c(onBack, null, false, null, null, j1.k_2.d(-199093510, a7.a_2(translate, colors, 0), composer), composer,
                dirty and 0xe or 0x180000, 62)
        val title = translate.invoke("menu.achievements") as String
        val titleColor = z_2.c(colors.text.toInt())
        val titleStyle = (composer.j(q0_2.a) as o0_2).b.g
        r3_2.b(title, null, titleColor, null, 0L, t_2.t, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002)
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        y.c_2.g(x0_2(1.0f, true), composer)
        // A badge counts as unlocked when its id is in the state's unlockedBadgeIds. For example,
        // 3 matching ids out of 10 badges gives the text "3/10".
        val unlockedCount = Badge.BADGES.count { (gameState.value as GameState).unlockedBadgeIds.contains((it as Badge).id) }
        val progress = "$unlockedCount/${Badge.BADGES.size}"
        val progressColor = z_2.c(colors.softText.toInt())
        r3_2.b(progress, y.c_2.z(modifier, 0.0f, 0.0f, 48f, 0.0f, 11), progressColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 48, 0, 262136)
        composer.p(true)
        val listPadding = y.c_2.y(r1_2.c, 16f, 0.0f, 2)
        val spacing = y.i_2.g(10f)
        val stateChanged = composer.f(gameState)
        var listContent = composer.P()
        // The list lambda captures gameState, so a new ItemListContent is built whenever the
        // composer reports gameState as changed, as well as on the first pass.
        if (stateChanged || listContent === empty) {
            listContent = app.ui.ItemListContent(gameState, 0)
            composer.j0(listContent)
        }
        a.a_2.e(listPadding, null, null, spacing, null, null, false, null, listContent as jd.l_2, composer, 24582, 494)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // ActionContentApp with case 0 calls AchievementsScreen again with this onBack and
        // z0.p_2.F(1). Its constructor keeps changed but does not store it.
        restartScope.d = app.ui.ActionContentApp(onBack, changed, 0)
    }
}

