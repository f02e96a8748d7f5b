package app.shop.ui;

import app.shop.ShopStockContent;
import app.shop.ShopStockPreview;
import app.theme.ThemeTokens;
import app.ui.ThemeLocals;

import androidx.compose.runtime.Composer;

import aviation.trainer.ui.TranslatorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import z0.h0_2;
import z0.p1_2;

/**
 * The shop's stock item: a card whose row (ShopStockContent) shows an icon box, the item's name, its description and
 * how many the player holds, with the buy button for its price in avgas. The first commit holds the item's content
 * (ShopStockContent) and its restart lambda (ShopStockPreview) but not the composable itself; these are its members
 * as those callers name them.
 */
public final class ShopStockKt {
    private ShopStockKt() {}

    /**
     * The item: title is the icon, subtitle the name, label the description, count the price in avgas, index how many
     * the player holds (a theme: 1 once owned), enabled whether it can be bought now.
     */
    public static final void shopStockItem(String title, String subtitle, String label, int count, int index, boolean enabled,
            jd.a_2 onClick, Composer realComposer, int changed) {
        h0_2 composer = stand.Composers.wrap(realComposer);
        composer.b0(-1206513512);
        if (composer.S(changed & 1, true)) {
            ThemeTokens tokens = (ThemeTokens) composer.j(ThemeLocals.tokens);
            Function1 strings = TranslatorKt.rememberTranslator(composer, 0);
            Object content = j1.k_2.d(-1206513480,
                    new ShopStockContent(tokens, count, enabled, onClick, title, subtitle, label, strings, index), composer);
            StockCard.stockCard(tokens, (Function3) stand.ComposerArgAdapter.adapt(content), composer, 0);
        } else {
            composer.V();
        }
        p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ShopStockPreview(title, subtitle, label, count, index, enabled, onClick, changed);
        }
    }

    /** The item's buy button: "Buy for {count} avgas", enabled as given. */
    public static final void stockActionButton(int count, boolean enabled, jd.a_2 onClick, Composer composer, int changed) {
        StockCard.stockButton(count, enabled, onClick, composer, 0);
    }
}
