/*
 * Adapts one of three shared functions to a two-argument call, chosen by kind: 0 calls
 * SharedUi.ConfirmDialog, 1 calls IconRowKt.IconRow, and any other value calls
 * PaletteButtonKt.PaletteButton. The content field is cast to the type the chosen call needs, so
 * it must match kind or the cast throws ClassCastException.
 */
package account.ui;

import app.theme.ThemeTokens;
import buttons.PaletteButtonKt;
import rows.IconRowKt;
import shared.SharedUi;
import z0.h0_2;

public final class ContentWrapper implements jd.p_2 {
    public final int kind;
    public final boolean enabled;
    public final jd.a_2 onClick;
    public final Object content;
    public final String label;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Always builds kind 0, so content here is the confirm callback handed to ConfirmDialog.
     */
    public ContentWrapper(final boolean enabled, final jd.a_2 onClick, final jd.a_2 content, final String label, final int changedBits, final int defaultBits) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.label = label;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * kind is taken as given; kind 0 still needs content to be a jd.a_2, and kind 1 needs a
     * d2.f_2.
     */
    public ContentWrapper(final String label, final Object content, final boolean enabled, final jd.a_2 onClick, final int changedBits, final int defaultBits, final int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                final jd.a_2 onConfirm = (jd.a_2) this.content;
                h0_2 composer = (h0_2) composerArg;
                // The incoming changed argument is ignored; z0.p_2.F receives the stored
                // changedBits with bit 0 set, so 4 becomes 5.
                int changed = z0.p_2.F(this.changedBits | 1);
                SharedUi.ConfirmDialog(this.enabled, this.onClick, onConfirm, this.label, composer, changed, this.defaultBits);
                break;
            }
            case 1: {
                final d2.f_2 icon = (d2.f_2) this.content;
                h0_2 composer = (h0_2) composerArg;
                int changed = z0.p_2.F(this.changedBits | 1);
                IconRowKt.IconRow(this.label, icon, this.enabled, this.onClick, composer, changed, this.defaultBits);
                break;
            }
            default: {
                final ThemeTokens palette = (ThemeTokens) this.content;
                h0_2 composer = (h0_2) composerArg;
                int changed = z0.p_2.F(this.changedBits | 1);
                PaletteButtonKt.PaletteButton(this.label, palette, this.enabled, this.onClick, composer, changed, this.defaultBits);
                break;
            }
        }
        // Every branch falls through to the same tc.b0_2.a result.
        return tc.b0_2.a;
    }
}
