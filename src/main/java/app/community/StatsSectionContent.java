/*
 * Renders one row of a community list in one of two forms, both passed to CommunityScreens.itemRow
 * with the y.n1_2 scope. Mode 0 shows a FeedComment: a translated subject short name, the question
 * text, the comment text, and a click callback built from the StateSetter. Mode 1 shows a
 * FeedTopic: short and full subject labels from CursorColumns.subjectLabel and a two-line count
 * summary, with no click callback.
 */
package app.community;

import app.lambdas.DispatchLambda;
import app.i18n.Translations;
import app.feed.FeedComment;
import app.feed.FeedTopic;
import labels.CursorColumns;
import aviation.trainer.domain.Subject;
import app.ui.common.CommunityScreens;

public final class StatsSectionContent implements jd.r_2 {
    public final int mode;
    /**
     * Must be a StateSetter when mode is 0, because invoke casts it. In mode 1 it resolves the
     * label keys.
     */
    public final jd.l_2 labelResolver;
    /**
     * Passed as the first argument to Translations.translate in mode 0 and to
     * CursorColumns.subjectLabel in mode 1.
     */
    public final String subjectKey;

    public StatsSectionContent(StateSetter stateSetter, String str) {
        this.mode = 0;
        this.labelResolver = stateSetter;
        this.subjectKey = str;
    }

    public StatsSectionContent(String str, jd.l_2 function1) {
        this.mode = 1;
        this.subjectKey = str;
        this.labelResolver = function1;
    }

    @Override
    public final Object invoke(Object columnScope, Object feedItem, Object composerArg, Object flags) {
        switch (this.mode) {
            case 0: {
                StateSetter labelResolver = (StateSetter) this.labelResolver;
                y.n1_2 scope = (y.n1_2) columnScope;
                FeedComment comment = (FeedComment) feedItem;
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                scope.getClass();
                comment.getClass();
                Subject subject = comment.getSubject();
                String subjectName;
                if (subject != null) {
                    String key = this.subjectKey;
                    // Throws NullPointerException if subjectKey is null, but only once a comment
                    // with a subject reaches this point.
                    key.getClass();
                    subjectName = subject.shortName;
                    String shortKey = p.h0_2.v("subject.", subject.code, ".short");
                    String translated = Translations.translate(key, shortKey);
                    // If translate returns exactly the key it was given, the translation is
                    // treated as missing and subject.shortName is kept.
                    if (!translated.equals(shortKey)) {
                        subjectName = translated;
                    }
                } else {
                    subjectName = null;
                }
                String title = comment.getQuestionText();
                String subtitle = comment.getText();
                // The click callback is rebuilt when either the resolver or the comment is
                // reported changed, so each row's callback stays tied to its own comment.
                boolean changed = composer.f(labelResolver) | composer.h(comment);
                Object cached = composer.P();
                if (changed || cached == z0.j_2.a) {
                    cached = new DispatchLambda(labelResolver, 10, comment);
                    composer.j0(cached);
                }
                // flags & 0xe keeps bits 1 to 3; for example 0x1F becomes 0xE.
                CommunityScreens.itemRow(scope, subjectName, title, subtitle, (jd.a_2) cached, composer, intValue & 0xe);
                break;
            }
            default: {
                y.n1_2 scope = (y.n1_2) columnScope;
                FeedTopic topic = (FeedTopic) feedItem;
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                scope.getClass();
                topic.getClass();
                // Unlike mode 0 there is no null check here: subject.shortName and
                // subject.displayName are read directly, so a topic without a subject throws
                // NullPointerException.
                Subject subject = topic.getSubject();
                String key = this.subjectKey;
                key.getClass();
                String shortName = CursorColumns.subjectLabel(key, subject, "short", subject.shortName);
                String fullName = CursorColumns.subjectLabel(key, subject, "name", subject.displayName);
                long comments = topic.getComments();
                jd.l_2 labelResolver = this.labelResolver;
                Object title = labelResolver.invoke("community.comments.title");
                long pilots = topic.getPilots();
                Object pilotsLabel = labelResolver.invoke("profile.pilots");
                // Example: 3 comments and 2 pilots give "3 · <comments title>", a newline, then "2
                // · <pilots label>". The callback is null and 0x6000 is OR-ed into the masked
                // flags.
                CommunityScreens.itemRow(scope, shortName, fullName, comments + " \u00b7 " + title + "\n" + pilots + " \u00b7 " + pilotsLabel, null, composer, intValue & 0xe | 0x6000);
                break;
            }
        }
        return tc.b0_2.a;
    }
}
