/*
 * Defers one of five row or card composables until a composer is supplied. Each constructor stores
 * its arguments in the shared player, first, second and flag fields, and invoke casts them back to
 * the types that variant's composable expects. The second invoke argument is never read, and each
 * call passes compositeKey(1).
 */
package app.community;

import aviation.trainer.data.community.PlayerRow;
import aviation.trainer.ui.UiHelpers;
import app.drifter.SceneComposablesKt;
import app.model.SubjectKey;
import app.stats.StatsSupport;
import app.ui.common.CommunityScreens;
import java.util.List;
import jd.Brush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p1.Modifier2;
import kotlin.Unit;
import z0.Composer;
import z0.ComposerKt;

public final class PlayerRowAction implements Function2 {
    // Selects which composable invoke forwards to.
    public final int variant;
    /**
     * This holds a PlayerRow, SubjectKey, String or Function1, depending on which constructor was
     * used.
     */
    public final Object player;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Fixes variant 1, the stage switcher. The trailing int is ignored here, as it is in the
     * String and PlayerRow constructors.
     */
    public PlayerRowAction(SubjectKey subjectKey, Brush brush, boolean z, Modifier2 modifier2, int i) {
        this.variant = 1;
        this.player = subjectKey;
        this.first = brush;
        this.flag = z;
        this.second = modifier2;
    }

    public PlayerRowAction(String str, boolean z, Modifier2 modifier2, Brush brush, int i) {
        this.variant = 2;
        this.player = str;
        this.flag = z;
        this.second = modifier2;
        this.first = brush;
    }

    /**
     * The caller's i2 becomes the variant. A value of 3 expects a List in obj and calls
     * ActivityCard. Any value outside 0 to 3 expects a String in obj and calls SubjectMixCard. A
     * mismatched pairing throws ClassCastException in invoke.
     */
    public PlayerRowAction(Function1 function1, Object obj, List list, boolean z, int i, int i2) {
        this.variant = i2;
        this.player = function1;
        this.first = obj;
        this.second = list;
        this.flag = z;
    }

    /**
     * Fixes variant 0: a PlayerRow with two brushes drawn by playerRowItem.
     */
    public PlayerRowAction(PlayerRow playerRow, boolean z, Brush brush, Brush brush2, int i) {
        this.variant = 0;
        this.player = playerRow;
        this.flag = z;
        this.first = brush;
        this.second = brush2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CommunityScreens.playerRowItem((PlayerRow) this.player, this.flag, (Brush) this.first, (Brush) this.second, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            case 1:
                SceneComposablesKt.StageSwitcher((SubjectKey) this.player, (Brush) this.first, this.flag, (Modifier2) this.second, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            case 2:
                UiHelpers.drawLicenseRow((String) this.player, this.flag, (Modifier2) this.second, (Brush) this.first, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            case 3:
                StatsSupport.ActivityCard((Function1) this.player, (List) this.first, (List) this.second, this.flag, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            default:
                StatsSupport.SubjectMixCard((Function1) this.player, (String) this.first, (List) this.second, this.flag, (Composer) obj, ComposerKt.compositeKey(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
