/*
 * Composes a button whose click action is built once and kept in the composition until one of its
 * inputs changes. The action receives the scope, repository, profile id, context, event callback
 * and the two MutableState holders. The button's content is a separate remembered lambda built
 * from onEvent and the theme.
 */
package app.community;

import account.ui.ScreenContentLambda;
import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.community2.ProfileRepository;
import app.theme.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RulesSheetContent implements Function2 {
    public final CoroutineScope scope;
    public final ProfileRepository repository;
    public final String profileId;
    public final Context context;
    public final Function1 onEvent;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final ThemeTokens theme;

    public RulesSheetContent(CoroutineScope scope, ProfileRepository repository, String profileId, Context context, Function1 onEvent, MutableState primaryState, MutableState secondaryState, ThemeTokens theme) {
        this.scope = scope;
        this.repository = repository;
        this.profileId = profileId;
        this.context = context;
        this.onEvent = onEvent;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // When the low two bits of changedFlags equal 2, the body may be skipped if the composer
        // allows it; otherwise it runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            ProfileRepository profileRepository = this.repository;
            // The checks are combined with | rather than ||, so every changed call runs on each
            // composition; the composer pairs these calls with stored slots in order, and skipping
            // one would misalign them.
            boolean repositoryChanged = scopeChanged | composer.changedInstance(profileRepository);
            String profileId = this.profileId;
            boolean idChanged = repositoryChanged | composer.changed(profileId);
            Context context = this.context;
            boolean contextChanged = idChanged | composer.changedInstance(context);
            Function1 onEvent = this.onEvent;
            boolean anyChanged = contextChanged | composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            // Aktion nur neu anlegen, wenn sich eine Abhaengigkeit geaendert hat
            if (anyChanged || remembered == Composer.Empty) {
                remembered = new ProfileLoadAction(coroutineScope, this.primaryState, profileRepository, profileId, this.secondaryState, context, onEvent);
                composer.updateRememberedValue(remembered);
            }
            // The remembered action becomes the button's onClick, so a recomposition with
            // unchanged inputs reuses the same instance.
            ButtonKt.Button((Function0) remembered, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1305972635, new ScreenContentLambda(onEvent, this.theme, 2), composer), composer, 805306368, 510);
        } else {
            // When the body is not executed, the composer jumps past this group and keeps the
            // previously emitted button.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
