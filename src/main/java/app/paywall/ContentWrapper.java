/*
 * Re-invokes PaywallScreen.showMessageDialog with captured arguments when called with a Composer,
 * ignoring the incoming change int and passing z0.p_2.F of the stored changed value with bit 0
 * set.
 */
package app.paywall;

import tc.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.Composer;

public final class ContentWrapper implements Function2 {
    public final String tag;
    public final Function0 leading;
    public final Function0 content;
    public final Function0 trailing;
    public final int changed;
    public final int defaultBits;

    public ContentWrapper(String tag, Function0 leading, Function0 content, Function0 trailing, int changed, int defaultBits) {
        this.tag = tag;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored changed of 6 reaches z0.p_2.F as 7, while defaultBits is passed
        // through unchanged.
        PaywallScreen.showMessageDialog(this.tag, this.leading, this.content, this.trailing, composer, z0.p_2.F(this.changed | 1), this.defaultBits);
        return Unit.a;
    }
}
