/*
 * Renders one FeedQuestion as a list row through CommunityScreens.itemRow. The row shows the
 * subject short name, translated when a translation exists, the question text or id, the user's
 * comment count, and a click callback built from onSelect.
 */
package app.community;

import app.lambdas.DispatchLambda;
import app.i18n.Translations;
import app.feed.FeedQuestion;
import aviation.trainer.domain.Subject;
import app.ui.common.CommunityScreens;

public final class SubjectCardContent implements jd.r_2 {
    public final jd.l_2 stringResolver;
    public final StateSetter onSelect;
    /**
     * Passed as the first argument to Translations.translate when the question has a subject.
     */
    public final String fallbackLocale;

    public SubjectCardContent(jd.l_2 stringResolver, StateSetter onSelect, String fallbackLocale) {
        this.stringResolver = stringResolver;
        this.onSelect = onSelect;
        this.fallbackLocale = fallbackLocale;
    }

    @Override
    public final Object invoke(Object columnScope, Object feedItem, Object composerArg, Object flags) {
        y.n1_2 scope = (y.n1_2) columnScope;
        FeedQuestion question = (FeedQuestion) feedItem;
        z0.h0_2 composer = (z0.h0_2) composerArg;
        int intValue = (Integer) flags;
        scope.getClass();
        question.getClass();
        Subject subject = question.getSubject();
        String subjectName;
        if (subject != null) {
            String locale = this.fallbackLocale;
            // Throws NullPointerException if fallbackLocale is null, but only for questions that
            // carry a subject.
            locale.getClass();
            subjectName = subject.shortName;
            String shortKey = p.h0_2.v("subject.", subject.code, ".short");
            String translated = Translations.translate(locale, shortKey);
            // An unchanged return value, equal to the key that was passed in, counts as no
            // translation, and subject.shortName stays.
            if (!translated.equals(shortKey)) {
                subjectName = translated;
            }
        } else {
            subjectName = null;
        }
        // The question text wins when it is non-null; else the question id is shown.
        String textKey = question.getText() != null ? question.getText() : question.getQuestionId();
        // Example: getMyComments returning 4 gives "4 · " followed by the resolved comments title.
        String summary = question.getMyComments() + " \u00b7 " + this.stringResolver.invoke("community.comments.title");
        StateSetter onSelect = this.onSelect;
        // DispatchLambda variant 11 is rebuilt when onSelect or the question is reported changed,
        // so a reused row never keeps an old question's callback.
        boolean changed = composer.f(onSelect) | composer.h(question);
        Object cached = composer.P();
        if (changed || cached == z0.j_2.a) {
            cached = new DispatchLambda(onSelect, 11, question);
            composer.j0(cached);
        }
        // Only bits 1 to 3 of the flags are forwarded; for example 0x1F becomes 0xE.
        CommunityScreens.itemRow(scope, subjectName, textKey, summary, (jd.a_2) cached, composer, intValue & 0xe);
        return tc.b0_2.a;
    }
}
