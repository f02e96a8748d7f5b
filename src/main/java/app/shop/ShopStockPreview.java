/*
 * When invoked, casts its first argument to the composer and forwards the captured title,
 * subtitle, label, count, index, enabled and onClick to ShopStockKt.shopStockItem; the second
 * argument is ignored.
 */
package app.shop;

import app.shop.ui.ShopStockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class ShopStockPreview implements Function2 {

    public final String title;
    public final String subtitle;
    public final String label;
    public final int count;
    public final int index;
    public final boolean enabled;
    public final jd.a_2 onClick;
    public final int stock;

    public ShopStockPreview(String title, String subtitle, String label, int count, int index, boolean enabled, jd.a_2 onClick, int stock) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.count = count;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.stock = stock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0_2 composer = (h0_2) obj;
        // stock is ORed with 1 before z0.p_2.F, so 4 and 5 both give 5, and stock reaches
        // shopStockItem only through this flags value.
        int flags = z0.p_2.F(stock | 1);
        ShopStockKt.shopStockItem(title, subtitle, label, count, index, enabled, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
