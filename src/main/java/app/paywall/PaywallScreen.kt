/*
 * Renders the purchase screen in Compose. It reads billing state from the application's billing
 * object, and entitlement and auth state from the app services; when a repository is absent it
 * falls back to a remembered default flow. From these it chooses which catalog and extras cards,
 * error and notice cards and dialogs to draw. Every purchase tap goes through buy, which sends
 * signed-in users straight to startPurchase, sends users to sign-in when guest purchases are off,
 * and otherwise asks once in a dialog before signing in as a guest and buying. The sku "#restore"
 * starts a restore job on the application instead of a purchase, and screen-local remembered state
 * (processingSku, notice and the dialog flags) stops purchase flows from overlapping.
 */
package app.paywall

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import billing.PurchaseStatus
import app.entitlement.EntitlementState
import app.entitlement.LicenseMapper
import app.model.LicenseTypes
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.LoggedOutState
import app.startup.restorePurchasesJob
import app.util.isReservedEmail
import aviation.trainer.components.PrimaryButton
import app.drifter.WeatherLayers as ScreenBackground
import app.core.PasswordSetupForm as GuestLinkDialog
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator
import app.core.ui.LocalAppTheme
import app.ui.text.toColor
import aviation.trainer.AviationApplication
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Secondary products for the extras section, which appears only when sales are enabled. Once
 * billing is connected and the query is done, this list is filtered to the IDs the store reports
 * as available, so an ID missing from the store hides its card. All four entries share one
 * description key.
 */
val extraProducts = listOf(
    PaywallProduct("avgas_300", "prod.avgas_300.title", "prod.avgas.desc"),
    PaywallProduct("avgas_800", "prod.avgas_800.title", "prod.avgas.desc"),
    PaywallProduct("avgas_2000", "prod.avgas_2000.title", "prod.avgas.desc"),
    PaywallProduct("avgas_5000", "prod.avgas_5000.title", "prod.avgas.desc")
)

private val countryCodes = setOf(
    "US", "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
    "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO"
)

/**
 * Warning-tinted card that shows one message key with a single action and a close action; the
 * action retries when onRetry is given and otherwise calls onSignIn.
 */
@Composable
fun NoticeCard(
    messageKey: String,
    onSignIn: () -> Unit,
    onClose: () -> Unit,
    onRetry: (() -> Unit)? = null
) {
    // Theme values are converted with toInt into packed ARGB colors, and copy then overrides only
    // the alpha, so the tint and border come from the same warning color at 14% and 50% opacity.
    val colors = LocalAppTheme.current
    val t = rememberTranslator()
    // The background is drawn with RectangleShape after the clip, so the rounded corners come from
    // the clip, while the border is drawn again with the same 16dp rounded shape to line up with
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.warningBg.toInt()).copy(alpha = 0.14f), RectangleShape)
            .border(1.dp, Color(colors.warningBg.toInt()).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Text(
            t(messageKey),
            color = Color(colors.text.toInt()),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // The card never offers retry and sign-in together. When onRetry is non-null, the
            // label key is common.retry and a tap retries; otherwise the label key is
            // paywall.signInCta and a tap calls onSignIn.
            Text(
                t(if (onRetry != null) "common.retry" else "paywall.signInCta"),
                modifier = Modifier
                    .clickable(role = Role.Button) { if (onRetry != null) onRetry() else onSignIn() }
                    .padding(vertical = 6.dp),
                color = Color(colors.accent.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                t("common.close"),
                modifier = Modifier
                    .clickable(role = Role.Button) { onClose() }
                    .padding(vertical = 6.dp),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Accent-tinted confirmation card whose whole surface is the dismiss target, so it has no separate
 * close button.
 */
@Composable
fun ThanksCard(title: String, body: String, onDismiss: () -> Unit) {
    val colors = LocalAppTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.accent.toInt()).copy(alpha = 0.16f), RectangleShape)
            .border(1.dp, Color(colors.accent.toInt()).copy(alpha = 0.7f), RoundedCornerShape(16.dp))
            .clickable(role = Role.Button) { onDismiss() }
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Text(
            title,
            color = Color(colors.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        Text(
            body,
            color = Color(colors.softText.toInt()),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Error card that turns a purchase result code into a message and shows retry and close links only
 * for the callbacks that are non-null; with both null it is text only.
 */
@Composable
fun PurchaseErrorCard(code: Int, onRetry: (() -> Unit)?, onClose: (() -> Unit)?, retryLabel: String?) {
    val colors = LocalAppTheme.current
    val t = rememberTranslator()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.warningBg.toInt()).copy(alpha = 0.14f), RectangleShape)
            .border(1.dp, Color(colors.warningBg.toInt()).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        // Code 3 gets the billing-unavailable text with the code appended, e.g. "<text> (Google
        // Play · 3)". The codes -103, -102 and -101 each pick a fixed key. Any other code is put
        // into the {code} placeholder, so code 6 gives the purchaseFailed text with "6" in place
        // of "{code}".
        val message = when (code) {
            3 -> t("paywall.billingUnavailable") + " (Google Play \u00b7 " + code + ")"
            -103 -> t("purchase.ownedByGuestAccount")
            -102 -> t("purchase.ownedByOtherAccount")
            -101 -> t("paywall.verifyPending")
            else -> t("paywall.purchaseFailed").replace("{code}", code.toString())
        }
        Text(
            message,
            color = Color(colors.text.toInt()),
            style = MaterialTheme.typography.bodyMedium
        )
        // The retry link uses the caller's label when one is given, so the same card can show a
        // restore label instead of the default retry key.
        if (onRetry != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                retryLabel ?: t("paywall.retry"),
                modifier = Modifier
                    .clickable(role = Role.Button) { onRetry() }
                    .padding(vertical = 6.dp),
                color = Color(colors.accent.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // The close link is independent of retry. For a given code the card can show retry only,
        // close only, or both, each preceded by its own 8dp spacer.
        if (onClose != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                t("common.close"),
                modifier = Modifier
                    .clickable(role = Role.Button) { onClose() }
                    .padding(vertical = 6.dp),
                color = Color(colors.accent.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Card shown when the product query failed. A null code shows the base message alone, a non-null
 * code is appended in the same "Google Play · code" form as PurchaseErrorCard, and a pill-shaped
 * retry button is drawn below.
 */
@Composable
fun BillingUnavailableCard(code: Int?, onRetry: () -> Unit) {
    val colors = LocalAppTheme.current
    val t = rememberTranslator()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.warningBg.toInt()).copy(alpha = 0.14f), RectangleShape)
            .border(1.dp, Color(colors.warningBg.toInt()).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        val base = t("paywall.billingUnavailable")
        Text(
            if (code != null) "$base (Google Play \u00b7 $code)" else base,
            color = Color(colors.text.toInt()),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .border(1.dp, Color(colors.accent.toInt()), CircleShape)
                .clickable(role = Role.Button) { onRetry() }
                .heightIn(min = 48.dp)
                .padding(horizontal = 18.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                t("paywall.retry"),
                color = Color(colors.accent.toInt()),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Top-level paywall. onBack and onSecondaryAction are wired only to bottom text buttons, while
 * onSignIn is reached from prompts, notice cards and dialogs.
 */
@Composable
fun PaywallScreen(onBack: () -> Unit, onSecondaryAction: (() -> Unit)?, onSignIn: () -> Unit) {
    val sessionManager = rememberAppServices()
    val colors = LocalAppTheme.current
    val context = LocalContext.current
    val activity = context as? Activity
    val billing = (LocalContext.current.applicationContext as AviationApplication).billing
    val t = rememberTranslator()
    // Collecting as state makes every billing emission recompose the screen, which is how price,
    // error, pending and restore changes reach the cards.
    val billingState by billing.state.collectAsState()
    val app = context.applicationContext as AviationApplication

    val entitlementFlow = sessionManager.entitlementRepository?.state
    // remember keeps the same default flow across recompositions, so collectAsState does not
    // resubscribe to a fresh flow on every pass. entitlementFlow stays null in this case, and the
    // full-access wording below depends on that.
    val entitlements by (entitlementFlow ?: remember { MutableStateFlow(EntitlementState()) }).collectAsState()
    // Without an auth repository the screen always sees LoggedOutState, so the user is treated as
    // signed out and canSignIn is false.
    val authState by (sessionManager.authRepository?.authState
        ?: remember { MutableStateFlow<AuthState>(LoggedOutState) }).collectAsState()

    val isSignedIn = authState is AuthenticatedState
    val signedInUser = authState as? AuthenticatedState
    // Guest means signed in with a non-null email that isReservedEmail accepts. A null email makes
    // the let return null, and null == true is false, so such a user is not a guest.
    val isGuest = signedInUser != null && signedInUser.user.email?.let { isReservedEmail(it) } == true
    // Guests count as signed in, so canSignIn is false for them; they reach sign-in through
    // requestSignIn and its sign-out dialog instead.
    val canSignIn = sessionManager.authRepository != null && !isSignedIn
    val guestPurchasesEnabled = sessionManager.guestAccounts != null

    val scope = rememberCoroutineScope()
    // SKU of a guest buy flow in progress. While it is non-null, further buy calls are ignored and
    // every product button and the restore button are disabled.
    var processingSku by remember { mutableStateOf<String?>(null) }
    // At most one notice at a time. It is shown in the catalog, extras or restore section
    // depending on which list its sku belongs to, and buy clears it before every attempt.
    var notice by remember { mutableStateOf<PurchaseNotice?>(null) }
    var guestPromptSku by remember { mutableStateOf<String?>(null) }
    // Holds the last purchase value while the guest link dialog is open; null closes the dialog.
    var linkPromptMessage by remember { mutableStateOf<String?>(null) }
    var showGuestSignInDialog by remember { mutableStateOf(false) }
    // True while a guest sign-out is running. It disables the dialog's confirm button and the
    // sign-in text button so the sign-out is not launched twice.
    var linkBusy by remember { mutableStateOf(false) }

    // Non-null only for guests. It keys the link-prompt effect, so signing in or out as a guest
    // re-evaluates whether to offer linking.
    val guestUserId = (authState as? AuthenticatedState)?.user?.id?.takeIf { isGuest }

    // A guest must sign out of the guest account before signing in properly, so for guests this
    // opens the confirmation dialog instead of calling onSignIn directly.
    fun requestSignIn() {
        if (isGuest) {
            showGuestSignInDialog = true
            return
        }
        onSignIn()
    }

    // For "#restore", a restore job starts only when none exists or the previous one finished;
    // while one is active the call does nothing. Restore mode is set to LAEUFT before the launch
    // so the restore button shows processing at once. The job runs on the session manager's scope,
    // so it is not tied to this screen's composition.
    fun startPurchase(sku: String) {
        if (sku == "#restore") {
            val running = app.restoreJob
            if (running == null || !running.isActive) {
                app.billing.setRestoreMode(PurchaseStatus.LAEUFT)
                app.restoreJob = app.sessionManager.scope.launch { app.restorePurchasesJob() }
                return
            }
        } else if (activity != null) {
            // Product purchases need an Activity. If the context is not one, nothing happens, and
            // the product buttons are already disabled in that case. This launch uses the
            // composition scope, so it is cancelled if the screen leaves composition.
            scope.launch { billing.purchase(activity, sku, sessionManager) }
            return
        }
    }

    // Entry point for every buy and restore tap. Signed-in users, guests included, go straight to
    // startPurchase. Anonymous users go to sign-in when guest purchases are off, and otherwise
    // enter the guest flow below.
    fun buy(sku: String, confirmed: Boolean) {
        notice = null
        if (isSignedIn) {
            startPurchase(sku)
            return
        }
        if (!guestPurchasesEnabled) {
            onSignIn()
            return
        }
        // Only one guest flow can run at a time, so a second tap while one is running is dropped
        // rather than queued.
        if (processingSku != null) {
            return
        }
        // Set before the coroutine starts so the buttons disable in the same frame as the tap.
        processingSku = sku
        scope.launch {
            // Without an account the user is asked once before buying as a guest
            try {
                // An unconfirmed call only opens the prompt dialog, and the finally block still
                // clears processingSku so the dialog's choice is not blocked. Trace: tap "bzf"
                // gives buy("bzf", false), so guestPromptSku is "bzf"; choosing continue gives
                // buy("bzf", true), which signs in as a guest and then calls startPurchase("bzf").
                if (!confirmed) {
                    guestPromptSku = sku
                    return@launch
                }
                // If guest sign-in throws, startPurchase is skipped and processingSku is still
                // reset by finally.
                sessionManager.guestAccounts?.signIn()
                startPurchase(sku)
            } finally {
                processingSku = null
            }
        }
    }

    // Reruns whenever the last purchase or the guest identity changes. A purchase completed while
    // a guest, with guest purchases enabled, opens the link dialog carrying that purchase value.
    LaunchedEffect(billingState.lastPurchase, guestUserId) {
        // A purchase made as a guest is offered to be linked to a real account
        val purchased = billingState.lastPurchase
        if (purchased != null && guestUserId != null && guestPurchasesEnabled) {
            linkPromptMessage = purchased
        }
    }
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, because the Unit key never changes.
        billing.refresh()
    }

    val showWebCheckout = remember { false }

    Box(Modifier.fillMaxSize()) {
        ScreenBackground()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                t("paywall.title"),
                color = colors.text.toColor(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(8.dp))
            Text(
                t("paywall.subtitleCatalog"),
                color = colors.softText.toColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(20.dp))

            // This local value only picks the banner wording. It is true when the expanded owned
            // licenses cover every PPL and BZF license, and it defaults to true when there is no
            // entitlement repository. Whether the banner appears at all is decided by
            // entitlements.hasFullAccess just below.
            val hasFullAccess = if (entitlementFlow != null) {
                LicenseMapper.expandLicenses(entitlements.ownedProductIds).containsAll(LicenseTypes.PPL_LICENSES + LicenseTypes.BZF_LICENSES)
            } else {
                true
            }
            if (entitlements.hasFullAccess) {
                Text(
                    t(if (hasFullAccess) "paywall.hasAccess" else "paywall.hasAccessPpl"),
                    color = colors.accent.toColor(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    t(if (hasFullAccess) "paywall.hasAccessBody" else "paywall.hasAccessPplBody"),
                    color = colors.softText.toColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(20.dp))
            }

            // With sales disabled, the whole catalog branch is skipped: no error cards, notices or
            // product cards. Users without full access see the coming-soon text instead, and the
            // extras section is gated separately on the same flag.
            if (!entitlements.salesEnabled) {
                if (!entitlements.hasFullAccess) {
                    Text(
                        t("paywall.comingSoon"),
                        color = colors.text.toColor(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        t("paywall.comingSoonBody"),
                        color = colors.softText.toColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            } else {
                // && binds tighter than ||, so this branch is taken for (signed in and not a
                // guest) or guest purchases disabled. Inside it, only anonymous users see the
                // sign-in prompt, and the button appears only when an auth repository exists.
                if (isSignedIn && !isGuest || !guestPurchasesEnabled) {
                    if (!isSignedIn) {
                        Text(
                            t("paywall.signInFirst"),
                            color = colors.softText.toColor(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        if (canSignIn) {
                            Spacer(Modifier.height(16.dp))
                            PrimaryButton(t("paywall.signInCta"), onSignIn, Modifier.fillMaxWidth())
                        }
                        Spacer(Modifier.height(24.dp))
                    }
                } else {
                    // Guest-purchase path for anonymous users and guests. Anonymous users also get
                    // the no-account-needed line, and both see a sign-in text button routed
                    // through requestSignIn.
                    if (!isSignedIn) {
                        Text(
                            t("guest.shop.noAccountNeeded"),
                            color = colors.softText.toColor(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    TextButton(onClick = { requestSignIn() }, enabled = !linkBusy) {
                        Text(t("paywall.signInCta"), color = colors.softText.toColor())
                    }
                    Spacer(Modifier.height(12.dp))
                }

                SectionTitle(t("paywall.catalogTitle"), colors.softText.toColor())
                Spacer(Modifier.height(10.dp))
                val catalog = catalogProducts()
                // Before the store query finishes, all catalog cards are shown, but their buttons
                // stay disabled until their IDs appear in available. Afterwards, only available
                // IDs remain; e.g. available = {"bzf"} leaves just the bzf card.
                val visibleCatalog = if (billingState.connected && billingState.queryDone) {
                    catalog.filter { billingState.available.contains(it.id) }
                } else {
                    catalog
                }

                if (billingState.queryFailed) {
                    // Retrying re-runs the purchase query. The card stays visible as long as
                    // queryFailed remains set in billing state.
                    BillingUnavailableCard(billingState.lastResponseCode) { billing.queryPurchases() }
                    Spacer(Modifier.height(12.dp))
                }
                if (billingState.lastPurchase != null) {
                    // Dismissing clears the completed purchase, which hides this card and also
                    // changes the key of the link-prompt effect above.
                    ThanksCard(t("purchase.thanksTitle"), t("purchase.thanksBody")) {
                        billing.clearCompletedPurchase()
                    }
                    Spacer(Modifier.height(12.dp))
                }
                if (billingState.pendingPurchase != null) {
                    InfoBanner(t("paywall.purchasePending")) { billing.clearPendingProduct(billingState.pendingPurchase) }
                    Spacer(Modifier.height(12.dp))
                }

                val errorSku = billingState.errorProduct
                // An error for a product the user already holds is hidden. If errorProduct is
                // null, the error is never treated as owned, so its code is still shown.
                val errorAlreadyOwned = errorSku != null && entitlements.hasEntitlement(errorSku)
                val errorCode = billingState.purchaseFailedCode?.takeIf { !errorAlreadyOwned }
                if (errorCode != null) {
                    val ownedByOtherAccount = errorCode == -102
                    val ownedByGuestAccount = errorCode == -103
                    // -102 gets no retry. For every other code, retry clears the error and
                    // restarts buy with the failed product, or with "#restore" when no product was
                    // recorded, always unconfirmed so anonymous users see the guest prompt again.
                    val onRetry: (() -> Unit)? = if (ownedByOtherAccount) {
                        null
                    } else {
                        {
                            billing.clearError()
                            buy(errorSku ?: "#restore", false)
                        }
                    }
                    // Only -102 and -103 get a close link. So -102 shows close only, -103 shows
                    // both links with the restore label, and every other code shows retry only.
                    val onClose: (() -> Unit)? = if (!ownedByOtherAccount && !ownedByGuestAccount) {
                        null
                    } else {
                        { billing.clearError() }
                    }
                    PurchaseErrorCard(
                        errorCode,
                        onRetry,
                        onClose,
                        t(if (ownedByGuestAccount) "paywall.restore" else "paywall.retry")
                    )
                    Spacer(Modifier.height(12.dp))
                }

                val bzfPrice = billingState.prices["bzf"]
                // The BZF price is appended when the store returned one; e.g. a price of "4,99 €"
                // yields "<bzfIncluded text> (4,99 €)".
                val bzfIncluded = t("purchase.bzfIncluded") + (if (bzfPrice != null) " ($bzfPrice)" else "")

                // The empty-store banner appears only after a successful query that left no
                // catalog product available, never while loading or after a failure.
                if (billingState.connected && billingState.queryDone && visibleCatalog.isEmpty() &&
                    !billingState.queryFailed
                ) {
                    InfoBanner(t("paywall.storeEmpty"))
                    Spacer(Modifier.height(12.dp))
                }

                // A notice appears here only if its sku is a catalog product. Its retry restarts
                // buy unconfirmed, and the sign-in action goes through requestSignIn so guests are
                // asked to sign out first.
                val catalogNotice = notice?.takeIf { current -> catalog.any { it.id == current.sku } }
                if (catalogNotice != null) {
                    NoticeCard(
                        catalogNotice.messageKey,
                        onSignIn = { requestSignIn() },
                        onClose = { notice = null },
                        onRetry = if (catalogNotice.retryable) {
                            { buy(catalogNotice.sku, false) }
                        } else {
                            null
                        }
                    )
                    Spacer(Modifier.height(12.dp))
                }

                visibleCatalog.forEachIndexed { index, product ->
                    if (index > 0) {
                        // A badged card needs the larger 18dp gap because its badge is lifted 11dp
                        // above the card's top edge.
                        Spacer(Modifier.height(if (product.badgeKey != null) 18.dp else 10.dp))
                    }
                    val owned = entitlements.hasEntitlement(product.id)
                    // Owned wins over processing, and processing wins over buy. The processing
                    // label shows for the billing purchase in flight or for this screen's guest
                    // flow on the same product.
                    val actionLabel = when {
                        owned -> t("shop.unlocked")
                        billingState.ongoingPurchase == product.id || processingSku == product.id ->
                            t("paywall.processing")
                        else -> t("paywall.buy")
                    }
                    // Any ongoing purchase or guest flow disables every card, not just the one in
                    // progress. A card also needs store availability, an Activity, and either a
                    // signed-in user or guest purchases.
                    val enabled = !owned && billingState.ongoingPurchase == null && processingSku == null &&
                        billingState.available.contains(product.id) && activity != null &&
                        (isSignedIn || guestPurchasesEnabled)
                    ProductCard(
                        title = t(product.titleKey),
                        description = t(product.descKey),
                        price = billingState.prices[product.id],
                        actionLabel = actionLabel,
                        enabled = enabled,
                        disabledLabel = if (billingState.queryFailed) t("paywall.unavailable") else t("paywall.preparing"),
                        badge = product.badgeKey?.let { t(it) },
                        note = if (product.id != "bzf") bzfIncluded else null,
                        highlighted = product.highlighted,
                        accentColor = colors.accent.toColor(),
                        secondaryColor = colors.accentText.toColor(),
                        titleColor = colors.text.toColor(),
                        descriptionColor = colors.softText.toColor(),
                        cardColor = colors.cardBg.toColor(),
                        badgeColor = colors.cardBg.toColor(),
                        onAccentColor = colors.onAccent.toColor(),
                        onClick = { buy(product.id, false) }
                    )
                }

                if (showWebCheckout) {
                    Spacer(Modifier.height(16.dp))
                    WebBuyButton(
                        t("paywall.buyOnWeb"),
                        colors.accent.toColor(),
                        colors.text.toColor()
                    ) { openWebCheckout(context) }
                    Spacer(Modifier.height(6.dp))
                    Text(
                        t("paywall.buyOnWebNote"),
                        color = colors.softText.toColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Computed outside the sales branch with the same availability rule as the catalog,
            // but only drawn when sales are enabled.
            val visibleExtras = if (billingState.connected && billingState.queryDone) {
                extraProducts.filter { billingState.available.contains(it.id) }
            } else {
                extraProducts
            }
            if (entitlements.salesEnabled && visibleExtras.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                SectionTitle(t("paywall.extrasTitle"), colors.softText.toColor())
                Spacer(Modifier.height(10.dp))
                val extrasNotice = notice?.takeIf { current -> extraProducts.any { it.id == current.sku } }
                if (extrasNotice != null) {
                    NoticeCard(
                        extrasNotice.messageKey,
                        onSignIn = { requestSignIn() },
                        onClose = { notice = null },
                        onRetry = if (extrasNotice.retryable) {
                            { buy(extrasNotice.sku, false) }
                        } else {
                            null
                        }
                    )
                    Spacer(Modifier.height(12.dp))
                }
                visibleExtras.forEachIndexed { index, product ->
                    if (index > 0) {
                        Spacer(Modifier.height(10.dp))
                    }
                    // Extras check ownership directly in ownedProductIds, whereas catalog cards
                    // ask hasEntitlement.
                    val owned = entitlements.ownedProductIds.contains(product.id)
                    val actionLabel = when {
                        owned -> t("shop.unlocked")
                        billingState.ongoingPurchase == product.id || processingSku == product.id ->
                            t("paywall.processing")
                        else -> t("paywall.buy")
                    }
                    val enabled = !owned && billingState.ongoingPurchase == null && processingSku == null &&
                        billingState.available.contains(product.id) && activity != null &&
                        (isSignedIn || guestPurchasesEnabled)
                    ProductCard(
                        title = t(product.titleKey),
                        description = t(product.descKey),
                        price = billingState.prices[product.id],
                        actionLabel = actionLabel,
                        enabled = enabled,
                        disabledLabel = if (billingState.queryFailed) t("paywall.unavailable") else t("paywall.preparing"),
                        badge = product.badgeKey?.let { t(it) },
                        highlighted = product.highlighted,
                        accentColor = colors.accent.toColor(),
                        secondaryColor = colors.accentText.toColor(),
                        titleColor = colors.text.toColor(),
                        descriptionColor = colors.softText.toColor(),
                        cardColor = colors.cardBg.toColor(),
                        badgeColor = colors.cardBg.toColor(),
                        onAccentColor = colors.onAccent.toColor(),
                        onClick = { buy(product.id, false) }
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
            if (onSecondaryAction != null) {
                TextButton(onClick = onSecondaryAction) {
                    Text(t("common.more"), color = colors.softText.toColor())
                }
            }

            val restoreStatus = billingState.restoreMode
            // The restore area stays visible after full access is granted while a restore status
            // or restore notice is still present, so the result of a restore remains readable.
            if (!entitlements.hasFullAccess || restoreStatus != null || notice?.sku == "#restore") {
                val restoring = restoreStatus == PurchaseStatus.LAEUFT || processingSku == "#restore"
                // confirmed is !canSignIn. An anonymous user with an auth repository gets the
                // guest prompt first, whereas without an auth repository an anonymous user goes
                // straight to guest sign-in and restore. Signed-in users reach startPurchase
                // before the flag is checked.
                TextButton(
                    onClick = { buy("#restore", !canSignIn) },
                    enabled = !restoring && processingSku == null
                ) {
                    Text(
                        t(if (restoring) "paywall.processing" else "paywall.restore"),
                        color = colors.softText.toColor()
                    )
                }
                // A guest whose restore found nothing gets a sign-in suggestion card instead of
                // the plain restoreNothing line, because the key below becomes null in that case.
                val suggestSignIn = isGuest && restoreStatus == PurchaseStatus.NICHTS
                // Statuses without a case, including null and LAEUFT, produce no message line.
                // Failures are drawn in the wrong-answer color, and FREMDES_KONTO in the main text
                // color.
                val restoreMessageKey = when (restoreStatus) {
                    PurchaseStatus.ERLEDIGT -> "paywall.restoreDone"
                    PurchaseStatus.NICHTS -> if (!suggestSignIn) "paywall.restoreNothing" else null
                    PurchaseStatus.FEHLGESCHLAGEN -> "paywall.restoreFailed"
                    PurchaseStatus.FREMDES_KONTO -> "purchase.ownedByOtherAccount"
                    else -> null
                }
                if (restoreMessageKey != null) {
                    Text(
                        t(restoreMessageKey),
                        color = when (restoreStatus) {
                            PurchaseStatus.FEHLGESCHLAGEN -> colors.wrongBg.toColor()
                            PurchaseStatus.FREMDES_KONTO -> colors.text.toColor()
                            else -> colors.softText.toColor()
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                val restoreNotice = notice?.takeIf { it.sku == "#restore" }
                if (restoreNotice != null) {
                    Spacer(Modifier.height(6.dp))
                    NoticeCard(
                        restoreNotice.messageKey,
                        onSignIn = { requestSignIn() },
                        onClose = { notice = null },
                        onRetry = if (restoreNotice.retryable) {
                            { buy("#restore", false) }
                        } else {
                            null
                        }
                    )
                }
                // The suggestion yields to a restore notice so only one card shows. Closing it
                // resets restore mode to null, which also hides the status text.
                if (suggestSignIn && notice?.sku != "#restore") {
                    Spacer(Modifier.height(6.dp))
                    NoticeCard(
                        "guest.restore.nothingSignIn",
                        onSignIn = { requestSignIn() },
                        onClose = { billing.setRestoreMode(null) }
                    )
                }
            }

            if (entitlements.salesEnabled) {
                TextButton(onClick = { openPurchaseHelp(context) }) {
                    Text(t("paywall.help"), color = colors.softText.toColor())
                }
            }
            Spacer(Modifier.height(4.dp))
            TextButton(onClick = onBack) {
                Text(t("common.back"), color = colors.softText.toColor())
            }
        }
    }

    // The nullable state is copied into a local val because delegated properties cannot be
    // smart-cast. The continue lambda then uses a non-null SKU even after guestPromptSku is
    // cleared. Tapping outside the dialog only closes it and buys nothing.
    val promptSku = guestPromptSku
    if (promptSku != null) {
        AlertDialog(
            onDismissRequest = { guestPromptSku = null },
            confirmButton = {
                TextButton(onClick = {
                    guestPromptSku = null
                    onSignIn()
                }) { Text(t("paywall.signInCta")) }
            },
            dismissButton = {
                TextButton(onClick = {
                    guestPromptSku = null
                    buy(promptSku, true)
                }) { Text(t("guest.purchase.continue")) }
            },
            title = { Text(t("guest.purchase.title")) },
            text = { Text(t("guest.purchase.body")) }
        )
    }

    val linkMessage = linkPromptMessage
    if (linkMessage != null) {
        val authRepository = sessionManager.authRepository
        // The third argument is null when there is no auth repository. Otherwise it is a lambda
        // that closes the dialog and then calls onSignIn, and the second argument only closes it.
        GuestLinkDialog(
            true,
            { linkPromptMessage = null },
            if (authRepository == null) {
                null
            } else {
                {
                    linkPromptMessage = null
                    onSignIn()
                }
            }
        )
    }

    // Confirming signs out of the guest account and then opens sign-in. The finally block runs
    // onSignIn and resets both flags even if signOut throws, so the user is never stuck with a
    // busy dialog.
    if (showGuestSignInDialog) {
        AlertDialog(
            onDismissRequest = { showGuestSignInDialog = false },
            confirmButton = {
                TextButton(
                    enabled = !linkBusy,
                    onClick = {
                        linkBusy = true
                        scope.launch {
                            try {
                                sessionManager.guestAccounts?.signOut()
                            } finally {
                                linkBusy = false
                                showGuestSignInDialog = false
                                onSignIn()
                            }
                        }
                    }
                ) { Text(t("paywall.signInCta")) }
            },
            dismissButton = {
                TextButton(onClick = { showGuestSignInDialog = false }) { Text(t("common.close")) }
            },
            title = { Text(t("guest.signIn.title")) },
            text = { Text(t("guest.signIn.body")) }
        )
    }
}

/**
 * Product row made of a title, description and optional note on the left and a pill action on the
 * right. Highlighted cards get a shadow, a thicker and brighter border and a filled pill, and an
 * optional badge is drawn over the top edge.
 */
@Composable
fun ProductCard(
    title: String,
    description: String,
    price: String?,
    actionLabel: String,
    enabled: Boolean,
    disabledLabel: String,
    badge: String?,
    note: String? = null,
    highlighted: Boolean,
    accentColor: Color,
    secondaryColor: Color,
    titleColor: Color,
    descriptionColor: Color,
    cardColor: Color,
    badgeColor: Color,
    onAccentColor: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // The 11dp top padding matches the badge's -11dp offset, so the lifted badge stays within this
    // box's bounds.
    Box(Modifier.fillMaxWidth().padding(top = if (badge != null) 11.dp else 0.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    if (highlighted) 10.dp else 0.dp,
                    shape,
                    ambientColor = accentColor,
                    spotColor = accentColor
                )
                .clip(shape)
                .background(cardColor, RectangleShape)
                .border(
                    if (highlighted) 2.dp else 1.dp,
                    accentColor.copy(alpha = if (highlighted) 0.9f else 0.4f),
                    shape
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    title,
                    color = titleColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.height(2.dp))
                Text(description, color = descriptionColor, style = MaterialTheme.typography.bodySmall)
                if (note != null) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        note,
                        color = secondaryColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // Disabled buttons are dimmed to 35%. For the outlined variant that factor multiplies
            // the 0.7 border alpha, giving 0.245 when disabled.
            val alpha = if (enabled) 1.0f else 0.35f
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clip(CircleShape)
                    .then(
                        if (highlighted) {
                            Modifier.background(accentColor.copy(alpha = alpha), RectangleShape)
                        } else {
                            Modifier.border(1.dp, accentColor.copy(alpha = 0.7f * alpha), CircleShape)
                        }
                    )
                    .clickable(enabled = enabled) { onClick() }
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    if (price != null) "$actionLabel \u00b7 $price" else if (enabled) actionLabel else disabledLabel,
                    color = if (highlighted) onAccentColor else secondaryColor.copy(alpha = alpha),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        if (badge != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-11).dp)
                    .clip(CircleShape)
                    .background(if (highlighted) accentColor else badgeColor, RectangleShape)
                    .then(if (highlighted) Modifier else Modifier.border(1.dp, accentColor, CircleShape))
                    .padding(horizontal = 14.dp, vertical = 5.dp)
            ) {
                Text(
                    badge.uppercase(Locale.ROOT),
                    color = if (highlighted) onAccentColor else secondaryColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

@Composable
fun SectionTitle(text: String, color: Color) {
    // Full width with start alignment, so section headers stay left-aligned inside the centered
    // column.
    Text(
        text,
        modifier = Modifier.fillMaxWidth(),
        color = color,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Informational card whose text is the whole card. It becomes clickable only when onClick is
 * given.
 */
@Composable
fun InfoBanner(text: String, onClick: (() -> Unit)? = null) {
    val colors = LocalAppTheme.current
    val style = MaterialTheme.typography.bodyMedium
    val textColor = Color(colors.text.toInt())
    val background = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(Color(colors.cardBg.toInt()), RectangleShape)
        .border(1.dp, Color(colors.accent.toInt()).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
    val clickModifier = if (onClick != null) {
        Modifier.clickable(role = Role.Button) { onClick() }
    } else {
        Modifier
    }
    Text(
        text,
        modifier = background.then(clickModifier).padding(horizontal = 14.dp, vertical = 12.dp),
        color = textColor,
        style = style
    )
}

/**
 * Full-width outlined pill whose border is drawn at 60% of the given color.
 */
@Composable
fun WebBuyButton(text: String, borderColor: Color, textColor: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .border(1.dp, borderColor.copy(alpha = 0.6f), CircleShape)
            .clickable { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Builds a new list on every call, and its order is the display order. full_catalog is the only
 * entry given extra arguments.
 */
fun catalogProducts(): List<PaywallProduct> {
    return listOf(
        PaywallProduct("lifetime", "prod.lifetime.title", "prod.lifetime.desc"),
        PaywallProduct("full_catalog", "prod.full_catalog.title", "prod.full_catalog.desc", "paywall.mostChosen", true),
        PaywallProduct("bzf", "prod.bzf.title", "prod.bzf.desc")
    )
}
