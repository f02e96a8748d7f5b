package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

/**
 * The label of a text field: the field's hint text. kind tells the app's field labels apart; the redeem form's
 * code field (kind 29, "redeem.inputHint") is the one the first commit builds.
 */
public final class FieldLabelContent implements Function2 {
    public final int kind;
    public final jd.l_2 strings;

    public FieldLabelContent(int kind, jd.l_2 strings) {
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Text(text): every other parameter defaulted (bits 1..17).
            w0.r3_2.b((String) strings.invoke("redeem.inputHint"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
