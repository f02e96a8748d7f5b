/*
 * Stores a Function0 content, a changed-flags value and a variant number. When invoked with a
 * composer and an Integer, it calls one of six composables from Buttons or ScreenSections with
 * that content and composer. Variants 0 to 4 map to closeButton, titleBar, menuBar, infoPanel and
 * helpPanel. Any other value, negative ones included, goes to footerPanel.
 */
package app.community;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ScreenSections;
import widgets.Buttons;

/**
 * Re-invokes one of several composables for recomposition with updated changed flags.
 */
public final class ContentForwardingLambda implements Function2 {
    public final int variant;
    public final Function0 $content;
    public final int $$changed;

    public ContentForwardingLambda(Function0 content, int changed, int variant) {
        this.variant = variant;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only touched by getClass or intValue, both of which throw on
        // null; its value never reaches the callee.
        int variant = this.variant;
        z0.h0_2 composer = (z0.h0_2) obj;
        Integer changedArg = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    changedArg.getClass();
                    // Every case passes $$changed with bit 0 forced on through z0.p_2.F. For
                    // $$changed = 6 the input becomes 7, and 7 stays 7.
                    int flags = z0.p_2.F($$changed | 1);
                    Buttons.closeButton(this.$content, composer, flags);
                    break;
                }
            case 1:
                {
                    changedArg.intValue();
                    int flags = z0.p_2.F($$changed | 1);
                    ScreenSections.titleBar(this.$content, composer, flags);
                    break;
                }
            case 2:
                {
                    changedArg.getClass();
                    int flags = z0.p_2.F($$changed | 1);
                    ScreenSections.menuBar(this.$content, composer, flags);
                    break;
                }
            case 3:
                {
                    changedArg.intValue();
                    int flags = z0.p_2.F($$changed | 1);
                    ScreenSections.infoPanel(this.$content, composer, flags);
                    break;
                }
            case 4:
                {
                    changedArg.intValue();
                    int flags = z0.p_2.F($$changed | 1);
                    ScreenSections.helpPanel(this.$content, composer, flags);
                    break;
                }
            default:
                {
                    changedArg.intValue();
                    int flags = z0.p_2.F($$changed | 1);
                    ScreenSections.footerPanel(this.$content, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
