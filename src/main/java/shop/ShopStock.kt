@file:JvmName("ShopStockKt")

package shop

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.shop.ui.ShopStockKt
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import app.entitlement.EntitlementState
import purchase.InsufficientPoints
import app.theme.Themes
import app.paywall.ProductCard
import app.paywall.extraProducts
import app.ui.text.toColor
import aviation.trainer.AviationApplication
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The "shop" route: the avgas balance, the themes bought with avgas (ThemeLoader; a theme is open
 * to premium users or once bought; each drawn as the first commit's stock item, ShopStockContent), the avgas packs bought through Play Billing
 * (BillingManager.purchase), and the ways to the paywall and to redeeming a code.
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
    LaunchedEffect(Unit) { app.billing.refresh() }
    val scope = rememberCoroutineScope()
    val state by manager.repository.stateFlow.collectAsState()
    val game = state ?: remember { manager.repository.readGameState() }
    val entitlements by (manager.entitlementRepository?.state ?: remember { MutableStateFlow(EntitlementState()) }).collectAsState()
    var message by remember { mutableStateOf<String?>(null) }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("shop.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        Text(t("shop.balance").replace("{n}", game.gems.toString()), color = Color(colors.text.toInt()))
        Text(t("shop.themesTitle"), style = MaterialTheme.typography.titleMedium, color = Color(colors.text.toInt()))
        for ((name, price) in Themes.variantCounts) {
            val unlocked = entitlements.hasFullAccess || "theme-$name" in game.unlockedBadgeIds
            val onBuy = remember(name) {
                jd.a_2 {
                    scope.launch {
                        val outcome = manager.themeLoader.loadTheme(name)
                        message = if (outcome == InsufficientPoints) t("shop.notEnough") else null
                    }
                }
            }
            // The first commit's stock item (its icon as the theme card gives it); held: 1 once unlocked.
            ShopStockKt.shopStockItem(
                "\ud83d\udee9", t("shop.${name}Name"), t(if (unlocked) "shop.unlocked" else "shop.${name}Desc"), price,
                if (unlocked) 1 else 0, !unlocked && game.gems >= price, onBuy, currentComposer, 0,
            )
        }
        message?.let { Text(it, color = Color(colors.wrongBg.toInt())) }
        // The avgas packs (the paywall's extras), bought through Play Billing, each the first commit's ProductCard
        // with the store's price once it has answered.
        Text(t("paywall.extrasTitle"), style = MaterialTheme.typography.titleMedium, color = Color(colors.text.toInt()))
        for (pack in extraProducts) {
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
        TextButton(onClick = onPaywall) { Text(t("paywall.title"), color = Color(colors.accent.toInt())) }
        TextButton(onClick = onRedeem) { Text(t("paywall.redeemCta"), color = Color(colors.accent.toInt())) }
    }
}
