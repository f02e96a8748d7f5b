/*
 * Composable body that calls one of three renderers, chosen by variant. Each receives the same
 * text, onClick and modifier, plus changedFlags with bit 0 set, passed through p_2.F. Variant 0
 * uses ShopStockKt.renderShopItem, 1 uses SceneComposablesKt.SectionLabel, and any other value
 * uses UiHelpers.drawOutlinedButton.
 */
package account.ui;

import app.drifter.SceneComposablesKt;

import aviation.trainer.ui.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shop.ShopStockKt;

import kotlin.Unit;

import z0.h0_2;
import z0.p_2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final p1.q_2 modifier;
    /**
     * OR-ed with 1 before going to p_2.F on every call, so bit 0 is always set in that input; for
     * example, 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * This four-argument constructor always selects variant 1, SectionLabel. Its parameter order
     * puts onClick before modifier.
     */
    public ScreenLambda(String text, Function0 onClick, p1.q_2 modifier, int changedFlags) {
        variant = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        h0_2 composer = (h0_2) composerArg;
        switch (variant) {
            case 0:
                ShopStockKt.renderShopItem(p_2.F(changedFlags | 1), this.text, onClick, modifier, composer);
                break;
            case 1:
                SceneComposablesKt.SectionLabel(p_2.F(changedFlags | 1), this.text, onClick, modifier, composer);
                break;
            default:
                UiHelpers.drawOutlinedButton(p_2.F(changedFlags | 1), this.text, onClick, modifier, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the caller pick the variant. Any value other than 0 or 1 leads to drawOutlinedButton.
     */
    public ScreenLambda(String text, p1.q_2 modifier, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
