/*
 * Shows one captured string in one of four ways, picked by variant: community body text, a default
 * icon carrying the string, a school type badge, or plain text. Variants 0 and 2 forward to
 * composables with compositeKey(1). Variant 1 and the default read the change flags and skip when
 * the composer says nothing needs to run.
 */
package app.community;

import app.schools.SchoolUiKt;
import app.ui.common.CommunityScreens;
import app.ui.core.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import w0.IconKt;
import w0.TextKt;
import w1.ColorKt;
import w8.IconSupport;
import z0.Composer;
import z0.ComposerKt;

public final class TextContent2 implements Function2 {
    // Selects how the text is shown.
    public final int variant;
    public final String $text;

    public TextContent2(String str, int i) {
        this.variant = i;
        this.$text = str;
    }

    /**
     * The first int is not stored; only i2 sets the variant.
     */
    public TextContent2(String str, int i, int i2) {
        this.variant = i2;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CommunityScreens.communityBodyText(this.$text, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Flags of 2 make the second argument false, so the group is skipped; flags of 3
                // draw the icon.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector defaultIcon = IconSupport.defaultIcon();
                    long j = ColorKt.Unspecified;
                    // The string is the icon's second argument, and ColorKt.Unspecified is the
                    // colour passed.
                    IconKt.Icon(defaultIcon, this.$text, null, j, composer, 3072, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                SchoolUiKt.typeBadge(this.$text, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            // Any variant outside 0 to 2 draws plain text, with every styling argument left at
            // null, zero or false.
            default:
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.Text(this.$text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
