@file:JvmName("ShopStockKt")

package shop

import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import app.community.MultiSectionLambda
import app.core.ui.EntitlementLoader
import app.model.AuthenticatedState
import account.ui.ScreenContentLambda
import stand.Composers
import stand.RowScopeBox
import stand.ReadStateBox
import stand.ScopeBox
import stand.StateBox
import stand.StateView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import app.entitlement.EntitlementState
import app.paywall.ProductCard
import app.paywall.extraProducts
import app.ui.text.toColor
import aviation.trainer.AviationApplication
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The "shop" route (a lazy list, as its theme item's scope shows): the avgas balance, the stealth theme bought with
 * avgas (the first commit's item content, MultiSectionLambda variant 3, drawing ShopStockContent; open to premium
 * users or once bought), the avgas packs bought through Play Billing (BillingManager.purchase), and the ways to the
 * paywall and to redeeming a code. Opening it runs the first commit's EntitlementLoader.
 */
@Composable
fun shopScreen(onBack: () -> Unit, onPaywall: () -> Unit, onRedeem: () -> Unit) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    val context = LocalContext.current
    val activity = context as? Activity
    val app = context.applicationContext as AviationApplication
    val manager = app.sessionManager
    val billingState by app.billing.stateFlow.collectAsState()
    // Opening the shop: the first commit's EntitlementLoader (shop_opened, proof, entitlements and billing refreshed);
    // the device proof only serves a guest purchase, so signed in it is skipped (as the comments' sign-in hint does).
    LaunchedEffect(Unit) {
        EntitlementLoader(app.billing, manager, manager.authRepository?.authState?.value is AuthenticatedState, app)
    }
    val scope = rememberCoroutineScope()
    val state by manager.repository.stateFlow.collectAsState()
    val game = rememberUpdatedState(state ?: remember { manager.repository.readGameState() })
    val entitlements = (manager.entitlementRepository?.state ?: remember { MutableStateFlow(EntitlementState()) }).collectAsState()
    val strings = remember(t) { jd.l_2 { t(it as String) } }
    LazyColumn(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The back and redeem labels are the first commit's button labels (ScreenContentLambda kinds 6 and 8).
        item { TextButton(onClick = onBack) { ScreenContentLambda(strings, colors, 6).invoke(RowScopeBox(this), Composers.wrap(currentComposer), 0) } }
        item { Text(t("shop.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt())) }
        item { Text(t("shop.balance").replace("{n}", game.value.gems.toString()), color = Color(colors.text.toInt())) }
        item { Text(t("shop.themesTitle"), style = MaterialTheme.typography.titleMedium, color = Color(colors.text.toInt())) }
        // The stealth theme: the first commit's item content (MultiSectionLambda variant 3: the stock item, bought
        // with avgas by m0.l_2, its button enabled while locked and the balance reaches the price).
        item {
            MultiSectionLambda(
                strings, remember(scope) { ScopeBox(scope) }, manager,
                remember(entitlements) { ReadStateBox(entitlements as State<Any?>) },
                remember(game) { StateBox(StateView(game as State<Any?>)) },
            ).invoke(a0.d_2(this), Composers.wrap(currentComposer), 0)
        }
        // The avgas packs (the paywall's extras), bought through Play Billing, each the first commit's ProductCard
        // with the store's price once it has answered.
        item { Text(t("paywall.extrasTitle"), style = MaterialTheme.typography.titleMedium, color = Color(colors.text.toInt())) }
        items(extraProducts) { pack ->
            val price = billingState.prices[pack.id]
            ProductCard(
                title = t(pack.titleKey), description = t(pack.descKey), price = price, actionLabel = t("paywall.buy"),
                enabled = activity != null && price != null && billingState.ongoingPurchase == null,
                disabledLabel = if (billingState.queryFailed) t("paywall.unavailable") else t("paywall.preparing"),
                badge = null, highlighted = false,
                accentColor = colors.accent.toColor(), secondaryColor = colors.accentText.toColor(),
                titleColor = colors.text.toColor(), descriptionColor = colors.softText.toColor(),
                cardColor = colors.cardBg.toColor(), badgeColor = colors.cardBg.toColor(), onAccentColor = colors.onAccent.toColor(),
                onClick = { if (activity != null) scope.launch { app.billing.purchase(activity, pack.id, manager) } },
            )
        }
        item { TextButton(onClick = onPaywall) { Text(t("paywall.title"), color = Color(colors.accent.toInt())) } }
        item { TextButton(onClick = onRedeem) { ScreenContentLambda(strings, colors, 8).invoke(RowScopeBox(this), Composers.wrap(currentComposer), 0) } }
    }
}
