/*
 * Two composables for the Java ShopStockKt members: stockCard puts a stock item's content in a
 * full-width card coloured from the theme, and stockButton shows the buy button with its price
 * filled into the translated label.
 */
@file:JvmName("StockCard")

package app.shop.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeTokens
import aviation.trainer.ui.rememberTranslator

/** The stock item's card (ShopStockKt.shopStockItem): full width, in the theme's card colour. */
@Composable
fun stockCard(tokens: ThemeTokens, content: @Composable ColumnScope.() -> Unit) {
    // Color(Int) reads cardBg as a packed ARGB colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(tokens.cardBg.toInt())),
        content = content,
    )
}

/** The stock item's buy button (ShopStockKt.stockActionButton). */
@Composable
fun stockButton(count: Int, enabled: Boolean, onClick: () -> Any?) {
    val t = rememberTranslator()
    // onClick returns Any?, so it is wrapped to fit Button's Unit-returning callback.
    Button(onClick = { onClick() }, enabled = enabled) {
        // The {n} placeholder takes the count: with count 50, "Buy for {n} avgas" reads "Buy for
        // 50 avgas".
        Text(t("shop.buyWithAvgas").replace("{n}", count.toString()))
    }
}
