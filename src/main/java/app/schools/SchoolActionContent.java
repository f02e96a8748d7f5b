/*
 * Composable callback that draws one action element for a label (tag) and a click handler
 * (action). It picks one of three button or row composables by kind and always returns Unit.
 */
package app.schools;

import app.account.SettingsScreen;

import app.topics.TopicsScreenKt;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

public final class SchoolActionContent implements functions.Function2 {
    public final int kind;
    public final String tag;
    public final functions.Brush action;

    public SchoolActionContent(String str, functions.Brush function0, int i, int i2) {
        // kind comes from the last constructor argument. 0 picks the school action button, 1 the
        // settings action row, and any other value the topic row.
        this.kind = i2;
        this.tag = str;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Cases 0 and 1 pass flags from changedFlags(49); the default case uses
                // changedFlags(1).
                int changed = ComposerKt.changedFlags(49);
                SchoolUiKt.actionButton(this.tag, this.action, composer, changed);
                break;
            case 1:
                int changed2 = ComposerKt.changedFlags(49);
                SettingsScreen.actionRow(this.tag, this.action, composer, changed2);
                break;
            default:
                int changed3 = ComposerKt.changedFlags(1);
                TopicsScreenKt.topicRow(this.tag, this.action, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
