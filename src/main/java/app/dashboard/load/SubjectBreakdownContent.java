/*
 * Renders per-subject statistics as meter bars, chosen by variant. Variant 0 reads SubjectPoint
 * items and shows accuracy, adding a cohort average row where one exists. Any other variant reads
 * CoveragePoint items in the order returned by m_2.L0 with ComparatorLambda(7), shows answered
 * over total, and ends with a hint. Both show the "stats.empty" text in the softText colour when
 * the list is empty. Subject names come from Translations with the key "subject.<code>.short" and
 * fall back to displayName.
 */
package app.dashboard.load;

import app.text.layout.t0;

import app.i18n.Translations;

import app.drifter.SceneComposablesKt;

import app.model.CoveragePoint;
import aviation.trainer.domain.Subject;
import app.model.SubjectPoint;

import app.sorting.ComparatorLambda;

import app.theme.ThemeTokens;

import app.ui.text.AppTheme;

import java.util.Iterator;
import java.util.List;

import jd.q_2;

import tc.b0_2;

import uc.m_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.z_2;

import z0.h0_2;
import z0.j2_2;

public final class SubjectBreakdownContent implements q_2 {

    /**
     * Only softText is read, as the colour of the empty text and the coverage hint.
     */
    public final ThemeTokens tokens;
    /**
     * Holds SubjectPoint items for variant 0 and CoveragePoint items otherwise; the cast inside
     * each loop throws ClassCastException if the element types do not match the variant.
     */
    public final List game;
    public final int variant;
    public final String locale;
    public final jd.l_2 strings;

    public SubjectBreakdownContent(List list, jd.l_2 function1, ThemeTokens themeTokens, String str, int i) {
        this.variant = i;
        this.game = list;
        this.strings = function1;
        this.tokens = themeTokens;
        this.locale = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    List list = this.game;
                    // An empty list shows only the empty text, with no bars or rows.
                    if (list.isEmpty()) {
                        composer.a0(659036467);
                        String str = (String) this.strings.invoke("stats.empty");
                        t0 textStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                        long j = this.tokens.softText;
                        Object compositionLocal = AppTheme.shapes;
                        r3_2.b(str, null, z_2.c((int) j), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.a0(659239889);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SubjectPoint subjectPoint = (SubjectPoint) it.next();
                            // The bar fraction is correct divided by answered, or 0 when nothing
                            // has been answered.
                            float f = subjectPoint.getAnswered() <= 0 ? 0.0f : (float) subjectPoint.getCorrect() / subjectPoint.getAnswered();
                            Subject subjectKey = subjectPoint.getSubject();
                            String str2 = this.locale;
                            // For a subject whose code is X, the lookup key is "subject.X.short".
                            String shortKey = "subject." + subjectKey.code + ".short";
                            String str3 = subjectKey.displayName;
                            String translated = Translations.translate(str2, shortKey);
                            // A result equal to the key is taken as a missing translation, so
                            // displayName is kept.
                            if (!translated.equals(shortKey)) {
                                str3 = translated;
                            }
                            int i = subjectPoint.getAnswered();
                            // Computes 100 × (correct / answered) in float and truncates it: 8 of
                            // 11 gives 72.72…, shown as "72 %".
                            SceneComposablesKt.MeterBar(f, str3, ((int) (((float) 100) * (i > 0 ? (float) subjectPoint.getCorrect() / i : 0.0f))) + " %", null, composer, 0, 8);
                            Float f2 = subjectPoint.getCohortAccuracy();
                            // The cohort row appears only when getCohortAccuracy is non-null;
                            // 0.634 is shown as "63 %".
                            if (f2 != null) {
                                // Both branches call a0 with their own number and then p(false),
                                // so every subject makes the same pair of calls whether or not the
                                // row is shown.
                                composer.a0(2137100072);
                                SceneComposablesKt.StatRow((String) this.strings.invoke("stats.cohortAverage"), ((int) (f2.floatValue() * 100)) + " %", null, composer, 0, 4);
                                composer.p(false);
                            } else {
                                composer.a0(2137287467);
                                composer.p(false);
                            }
                        }
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return b0_2.a;
            default:
                h0_2 composer2 = (h0_2) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    List list2 = this.game;
                    if (list2.isEmpty()) {
                        composer2.a0(579695110);
                        String str4 = (String) this.strings.invoke("stats.empty");
                        t0 textStyle2 = ((o0_2) composer2.j(q0_2.a)).b.l;
                        long j2 = this.tokens.softText;
                        Object compositionLocal2 = AppTheme.shapes;
                        r3_2.b(str4, null, z_2.c((int) j2), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                        composer2.p(false);
                    } else {
                        composer2.a0(579897912);
                        // These two a0 calls are matched by the two p(false) calls below, one
                        // after the loop and one after the hint.
                        composer2.a0(1958370590);
                        // Iterates the list that m_2.L0 returns for the stored items and
                        // ComparatorLambda(7).
                        Iterator it2 = ((List) m_2.L0((Iterable) list2, new ComparatorLambda(7))).iterator();
                        while (it2.hasNext()) {
                            CoveragePoint coveragePoint = (CoveragePoint) it2.next();
                            float fraction = coveragePoint.fraction();
                            Subject subjectKey2 = coveragePoint.subject;
                            String str5 = this.locale;
                            String shortKey2 = "subject." + subjectKey2.code + ".short";
                            String str6 = subjectKey2.displayName;
                            String translated2 = Translations.translate(str5, shortKey2);
                            if (!translated2.equals(shortKey2)) {
                                str6 = translated2;
                            }
                            // The bar's fill comes from fraction(), while its text shows the raw
                            // counts, for example "14 / 40".
                            SceneComposablesKt.MeterBar(fraction, str6, coveragePoint.answered + " / " + coveragePoint.total, null, composer2, 0, 8);
                        }
                        composer2.p(false);
                        // Drawn once after all the bars, using the o style and a size from
                        // w8.i_2.A(10), like the study time hint in ProgressSummaryContent.
                        String str7 = (String) this.strings.invoke("stats.coverageHint");
                        t0 hintStyle = ((o0_2) composer2.j(q0_2.a)).b.o;
                        long fontSize = w8.i_2.A(10);
                        long j3 = this.tokens.softText;
                        Object compositionLocal3 = AppTheme.shapes;
                        r3_2.b(str7, null, z_2.c((int) j3), null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer2, 24576, 0, 131050);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return b0_2.a;
        }
    }
}
