package app.paywall

import android.content.Context

/** The paywall's "buy on the website" link: LinkAction's web-shop target (kind 1). */
fun openWebCheckout(context: Context) {
    LinkAction(context, 1).invoke()
}

/** The paywall's help link: LinkAction's support mail, else the support page (kind 4). */
fun openPurchaseHelp(context: Context) {
    LinkAction(context, 4).invoke()
}
