/*
 * Draws the activity part of the stats screen in one of two layouts, chosen by style. When style
 * is true, it keeps only days with answers, passes them through m_2.N0 with 14, and lists each as
 * a day paired with "answered · accuracy" via StatsSupport.DetailList. When style is false, it
 * builds a summary string and attaches it through a TextLambda to a box node. Inside the box, a
 * column shows ProgressDots of answered counts and, when two or more points remain, a
 * HorizontalTrack of the recent trend. A row with two ScoreSummary items follows the box.
 */
package app.dashboard.load;

import app.drifter.SceneComposablesKt;

import app.lambdas.TextLambda;

import app.model.DayPoint;

import app.stats.StatsSupport;

import app.theme.ThemeTokens;

import app.ui.text.AppTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;

import jd.q_2;

import n2.s0_2;

import tc.b0_2;

import uc.m_2;
import uc.n_2;
import uc.t_2;

import w1.z_2;

import x2.p_2;

import y.k1_2;
import y.m1_2;
import y.r_2;

import z0.h0_2;
import z0.j2_2;

public final class StatsScreenContent implements q_2 {
    /**
     * Floats that may include nulls; only the values after the last null reach the track.
     */
    public final List trend;
    /**
     * DayPoint entries read in list order by both layouts.
     */
    public final List days;
    /**
     * Only its text value is read, as the base colour of the trend track.
     */
    public final ThemeTokens shape;
    /**
     * True selects the per-day list; false selects the summary box with dots, trend and scores.
     */
    public final boolean style;
    /**
     * Maps keys such as "stats.empty" and "stats.questions" to display text.
     */
    public final jd.l_2 weight;

    public StatsScreenContent(boolean z, List list, jd.l_2 function1, List list2, ThemeTokens themeTokens) {
        this.style = z;
        this.days = list;
        this.weight = function1;
        this.trend = list2;
        this.shape = themeTokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h0_2 composer = (h0_2) obj2;
        int changed = (Integer) obj3;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            if (this.style) {
                composer.a0(1545677910);
                List list = this.days;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : iterable) {
                    // Days with zero answers are dropped before rows are built, so they never
                    // appear in this list.
                    if (((DayPoint) obj4).getAnswered() > 0) {
                        arrayList.add(obj4);
                    }
                }
                Iterable recentDays = (Iterable) m_2.N0(14, arrayList);
                ArrayList arrayList2 = new ArrayList(n_2.T(recentDays, 10));
                Iterator it = recentDays.iterator();
                while (it.hasNext()) {
                    DayPoint dayPoint = (DayPoint) it.next();
                    String str = dayPoint.getDay();
                    int i = dayPoint.getAnswered();
                    // Each row pairs the day with its answered count and truncated accuracy: 12
                    // answered with 9 correct gives "12 · 75 %".
                    arrayList2.add(new kotlin.Pair(str, i + " · " + ((int) ((i <= 0 ? 0.0f : (float) dayPoint.getCorrect() / i) * 100)) + " %"));
                }
                // The "stats.empty" text goes in the same DetailList argument that SectionContent
                // fills with its emptyText.
                StatsSupport.DetailList(arrayList2, (String) this.weight.invoke("stats.empty"), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1545989243);
                Iterable iterable2 = (Iterable) this.days;
                Iterator it2 = iterable2.iterator();
                int i2 = 0;
                while (it2.hasNext()) {
                    // Sums answered over every day, zero days included, unlike the list layout.
                    i2 += ((DayPoint) it2.next()).getAnswered();
                }
                Iterator it3 = iterable2.iterator();
                int i3 = 0;
                while (it3.hasNext()) {
                    i3 += ((DayPoint) it3.next()).getCorrect();
                }
                // Multiplies before dividing, so the integer percentage keeps its precision: 37
                // correct of 40 gives 3700 / 40 = 92. Zero answered yields 0.
                int i4 = i2 == 0 ? 0 : (i3 * 100) / i2;
                jd.l_2 function1 = this.weight;
                Object activityLabel = function1.invoke("stats.activity30");
                Object questionsLabel = function1.invoke("stats.questions");
                Object correctLabel = function1.invoke("stats.correct");
                StringBuilder sb = new StringBuilder();
                sb.append(activityLabel);
                sb.append(": ");
                sb.append(i2);
                sb.append(" ");
                sb.append(questionsLabel);
                sb.append(", ");
                sb.append(i4);
                sb.append(" % ");
                sb.append(correctLabel);
                // Produces text of the form "label: 40 label, 92 % label", using whatever the
                // three looked-up labels contain.
                String summary = sb.toString();
                boolean summaryChanged = composer.f(summary);
                Object remembered = composer.P();
                // A new TextLambda is built only when composer.f reports the summary as changed or
                // the slot from composer.P holds z0.j_2.a. Otherwise the earlier object is reused
                // for x2.c_2.
                if (summaryChanged || remembered == z0.j_2.a) {
                    remembered = new TextLambda(summary, 28);
                    composer.j0(remembered);
                }
                jd.l_2 semantics = (jd.l_2) remembered;
                AtomicInteger atomicInteger = p_2.a;
                x2.c_2 semanticsElement = new x2.c_2(semantics);
                s0_2 boxPolicy = y.m_2.d(p1.b_2.n, false);
                int boxKey = Long.hashCode(composer.T);
                j1.i_2 boxLocals = composer.l();
                p1.q_2 boxModifier = p1.a_2.c(semanticsElement, composer);
                p2.e_2 nodeFactory = p2.f_2.b;
                composer.d0();
                // composer.S chooses between composer.k with the node factory and composer.m0; the
                // five z0.p_2 calls that follow run on both paths.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(boxPolicy, p2.f_2.f, composer);
                z0.p_2.D(boxLocals, p2.f_2.e, composer);
                z0.p_2.D(Integer.valueOf(boxKey), p2.f_2.g, composer);
                z0.p_2.z(composer, p2.f_2.h);
                z0.p_2.D(boxModifier, p2.f_2.d, composer);
                r_2 columnPolicy = y.q_2.a(y.i_2.g(8), p1.b_2.z, composer, 6);
                int columnKey = Long.hashCode(composer.T);
                j1.i_2 columnLocals = composer.l();
                p1.n_2 modifierCompanion = p1.n_2.b;
                p1.q_2 columnModifier = p1.a_2.c(modifierCompanion, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(columnPolicy, p2.f_2.f, composer);
                z0.p_2.D(columnLocals, p2.f_2.e, composer);
                z0.p_2.D(Integer.valueOf(columnKey), p2.f_2.g, composer);
                z0.p_2.z(composer, p2.f_2.h);
                z0.p_2.D(columnModifier, p2.f_2.d, composer);
                Iterable iterable3 = (Iterable) this.days;
                ArrayList arrayList3 = new ArrayList(n_2.T(iterable3, 10));
                Iterator it4 = iterable3.iterator();
                while (it4.hasNext()) {
                    // One float per day, zero days included, so the dots line up with the full
                    // days list.
                    arrayList3.add(Float.valueOf(((DayPoint) it4.next()).getAnswered()));
                }
                SceneComposablesKt.ProgressDots(arrayList3, null, null, composer, 0, 6);
                List list2 = this.trend;
                boolean empty = list2.isEmpty();
                // Keeps only the entries after the last missing (null) value.
                Object recentTrend = t_2.n;
                takeLast: {
                    // An empty trend skips the backward walk and leaves recentTrend as t_2.n.
                    if (!empty) {
                        // Walks back from the end until it meets a null, then steps forward once
                        // so nextIndex points just past it. For example, [0.5, null, 0.7, 0.8]
                        // stops at index 1, moves to 2, gives a count of 2 and a tail of [0.7,
                        // 0.8].
                        ListIterator iterator = list2.listIterator(list2.size());
                        while (iterator.hasPrevious()) {
                            if ((Float) iterator.previous() != null) {
                                continue;
                            }
                            iterator.next();
                            int count = list2.size() - iterator.nextIndex();
                            // A null in the last position gives a count of 0, and recentTrend
                            // stays t_2.n.
                            if (count == 0) {
                                break takeLast;
                            }
                            ArrayList tail = new ArrayList(count);
                            recentTrend = tail;
                            while (iterator.hasNext()) {
                                tail.add(iterator.next());
                            }
                            break takeLast;
                        }
                        // Reached only when no element is null; the whole list then goes through
                        // m_2.Q0.
                        recentTrend = m_2.Q0((Iterable) list2);
                    }
                }
                ArrayList trendPoints = m_2.k0((Iterable) recentTrend);
                // A track is drawn only for two or more points. One point or none takes the else
                // branch, which still makes the same a0 and p(false) pair of calls.
                if (trendPoints.size() > 1) {
                    composer.a0(-1960072309);
                    long j = this.shape.text;
                    runtime.CompositionLocal compositionLocal = AppTheme.shapes;
                    // The track colour comes from the text token together with 0.55 passed to
                    // w1.s_2.b.
                    SceneComposablesKt.HorizontalTrack(trendPoints, null, (androidx.compose.ui.graphics.Color) stand.Real.of(new w1.s_2(w1.s_2.b(0.55f, z_2.c((int) j)))), composer, 0, 2);
                    composer.p(false);
                } else {
                    composer.a0(-1959861850);
                    composer.p(false);
                }
                // These two p(true) calls follow the column and then the box, before the row is
                // started.
                composer.p(true);
                composer.p(true);
                m1_2 rowPolicy = k1_2.a(y.i_2.g(12), p1.b_2.w, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                j1.i_2 rowLocals = composer.l();
                p1.q_2 rowModifier = p1.a_2.c(modifierCompanion, composer);
                p2.e_2 nodeFactory3 = p2.f_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory3);
                } else {
                    composer.m0();
                }
                z0.p_2.D(rowPolicy, p2.f_2.f, composer);
                z0.p_2.D(rowLocals, p2.f_2.e, composer);
                z0.p_2.D(Integer.valueOf(rowKey), p2.f_2.g, composer);
                z0.p_2.z(composer, p2.f_2.h);
                z0.p_2.D(rowModifier, p2.f_2.d, composer);
                // The two ScoreSummary calls differ only in the boolean and the label: true with
                // the questions label, false with the accuracy trend label.
                StatsSupport.ScoreSummary(true, (String) this.weight.invoke("stats.questions"), composer, 6);
                StatsSupport.ScoreSummary(false, (String) this.weight.invoke("stats.accuracyTrend"), composer, 6);
                // p(true) follows the row, then p(false) ends the branch begun with
                // a0(1545989243).
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
