/*
 * Renders one topic page for a slug with Jetpack Compose: a top bar with a back icon, then a
 * column with the topic's picture, subject, headline, sub text, sections, an optional sample
 * multiple-choice question card and an optional quote. Topic data comes from the topics.json
 * asset. It is parsed once into TopicRepository.cache under a lock, every later call reuses that
 * map, and the Topic for the current slug is looked up there and kept until the slug bits report a
 * change. Two slug-keyed states drive the quiz card: a Boolean for whether the answer is revealed
 * and a nullable Integer for the chosen option. When no topic matches the slug, only the
 * end-of-feed text appears under the top bar.
 */
package app.topics;

import app.text.layout.t0;

import android.content.Context;

import aviation.trainer.ui.TranslatorKt;

import app.paywall.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jd.l_2;
import jd.p_2;

import n2.s0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p1.n_2;

import app.theme.ThemeTokens;

import q2.i0_2;

import tc.m_2;

import app.ui.text.AppTheme;
import app.ui.text.TextStyles;

import uc.b0_2;
import uc.t_2;
import uc.u_2;
import uc.y_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.k0_2;
import w1.z_2;

import y.i_2;
import y.k1_2;
import y.m1_2;
import y.q_2;
import y.r1_2;
import y.r_2;
import y.x0_2;
import y.x_2;

import y5.s_2;

import z0.h0_2;
import z0.i2_2;
import z0.j2_2;
import z0.j_2;
import z0.p1_2;
import z0.y0_2;

public abstract class TopicsScreenKt {
    /**
     * Letter prefixes for the answer options, picked by option position. A question with more than
     * four options gets an empty label for the fifth and later options, because the lookup further
     * down checks the index against this list's size instead of indexing blindly.
     */
    public static final List optionLabels = g8.g_2.A(new String[]{"A", "B", "C", "D"});

    /**
     * slug selects the topic and is also the key for the image load and for both quiz states.
     * onBack runs from the back icon's click handler. changed holds caller-supplied bit flags that
     * are merged with this method's own checks on slug and onBack.
     */
    public static final void topicScreen(String slug, jd.a_2 onBack, h0_2 composer, int changed) {
        k0_2 rectangle = z_2.b;
        n_2 modifier = n_2.b;
        p1.h_2 centerVertically = p1.b_2.x;
        p1.g_2 start = p1.b_2.z;
        Object empty = j_2.a;
        // getClass() on a null reference throws NullPointerException, so a null onBack fails here
        // before anything is emitted.
        onBack.getClass();
        composer.b0(887498479);
        // The low bits get 4 when composer.f(slug) is true and 2 otherwise, and onBack adds 32 or
        // 16. Example: changed 0, f true, h false gives flags 4|16 = 20, and 20 & 0x13 = 16, not
        // 18, so the second argument to composer.S is true. With both checks false, flags is 2|16
        // = 18, 18 & 0x13 = 18, and the argument is false; if S then returns false, the body is
        // skipped for composer.V().
        int dirty = changed | (composer.f(slug) ? 4 : 2);
        int flags = (composer.h(onBack) ? 32 : 16) | dirty;
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.j(i0_2.b);
            ThemeTokens tokens = (ThemeTokens) composer.j(AppTheme.shapes);
            kotlin.jvm.functions.Function1 strings = TranslatorKt.rememberTranslator(composer, 0);
            // Only the value 4 in bits 1 to 3 counts as a slug change. slugFlags is reused below
            // when deciding whether to rebuild the image loader.
            int slugFlags = flags & 0xe;
            int slugChanged = slugFlags == 4 ? 1 : 0;
            Object remembered = composer.P();
            // The Topic is looked up again only when the slug changed or the slot still holds the
            // empty marker j_2.a. Otherwise the stored value is reused, and that includes a stored
            // null for an unknown slug.
            if (slugChanged != 0 || remembered == empty) {
                TopicRepository repository = TopicRepository.INSTANCE;
                repository.getClass();
                context.getClass();
                // Double-checked read: the cache is read once without the lock and again inside
                // synchronized. Only one thread parses the asset, and a thread that waited on the
                // lock picks up the map stored by the first.
                Map topics = TopicRepository.cache;
                if (topics == null) {
                    synchronized (repository) {
                        topics = TopicRepository.cache;
                        if (topics == null) {
                            Object parsed;
                            parsing: {
                                Throwable error;
                                sizing: {
                                    reading: {
                                        int length;
                                        JSONArray topicArray;
                                        try {
                                            // A null result from readAsset is treated as the text
                                            // "[]" and produces an empty map rather than an error.
                                            // An exception from reading or from the JSONArray
                                            // constructor on malformed text is caught into error.
                                            String json = TopicRepository.readAsset(context, "topics.json");
                                            String jsonText = json == null ? "[]" : json;
                                            topicArray = new JSONArray(jsonText);
                                            length = topicArray.length();
                                        } catch (Throwable e) {
                                            error = e;
                                            break reading;
                                        }
                                        // Every failure stores its Throwable in error and breaks
                                        // out of a labeled block, so control falls through to the
                                        // m_2 wrap below. The only successful exit is break
                                        // parsing, taken when the index iterator runs out; it
                                        // skips the wrap and leaves parsed pointing at the filled
                                        // map.
                                        building: {
                                            pd.d_2 indices;
                                            try {
                                                indices = s_2.G(0, length);
                                            } catch (Throwable e) {
                                                error = e;
                                                break building;
                                            }
                                            int sizeHint;
                                            try {
                                                sizeHint = uc.n_2.T(indices, 10);
                                            } catch (Throwable e) {
                                                error = e;
                                                break sizing;
                                            }
                                            int capacity;
                                            try {
                                                int mapCapacity = b0_2.e0(sizeHint);
                                                // The capacity never drops below 16. For example, a
                                                // result of 4 from b0_2.e0 becomes 16, while 40
                                                // stays 40.
                                                capacity = mapCapacity < 16 ? 16 : mapCapacity;
                                            } catch (Throwable e) {
                                                error = e;
                                                break building;
                                            }
                                            filling: {
                                                Iterator iterator;
                                                LinkedHashMap map;
                                                try {
                                                    map = new LinkedHashMap<>(capacity);
                                                    // parsed is set to the map before any topic is
                                                    // added. The success exit therefore hands over this
                                                    // same map object, already filled.
                                                    parsed = map;
                                                    iterator = indices.iterator();
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break filling;
                                                }
                                                // One pass per topic index. An exception for any
                                                // single topic, such as a non-object element that
                                                // makes getJSONObject throw, breaks this loop and
                                                // discards the topics read so far. One bad entry
                                                // therefore leaves the whole cache empty.
                                                while (true) {
                                                    JSONObject topicJson;
                                                    String topicSlug;
                                                    String subjectId;
                                                    String subject;
                                                    String title;
                                                    String heroHeadline;
                                                    String heroSub;
                                                    List sections;
                                                    sectionParsing: {
                                                        JSONArray sectionArray;
                                                        pd.d_2 sectionIndices;
                                                        try {
                                                            if (!((pd.e_2) iterator).p) {
                                                                break parsing;
                                                            }
                                                            topicJson = topicArray.getJSONObject(((y_2) iterator).nextInt());
                                                            // optString returns an empty string for a missing
                                                            // key. A topic with no slug is therefore stored
                                                            // under the key "", and can only be reached with an
                                                            // empty slug. The getClass() calls throw on null,
                                                            // and that exception is caught as a parse error.
                                                            topicSlug = topicJson.optString("slug");
                                                            topicSlug.getClass();
                                                            subjectId = topicJson.optString("subjectId");
                                                            subjectId.getClass();
                                                            subject = topicJson.optString("subject");
                                                            subject.getClass();
                                                            title = topicJson.optString("title");
                                                            title.getClass();
                                                            heroHeadline = topicJson.optString("heroHeadline");
                                                            heroHeadline.getClass();
                                                            heroSub = topicJson.optString("heroSub");
                                                            heroSub.getClass();
                                                            sectionArray = topicJson.optJSONArray("sections");
                                                            // optJSONArray returns null when sections is absent
                                                            // or is not an array. The topic then gets the shared
                                                            // t_2.n value and no list is built.
                                                            if (sectionArray == null) {
                                                                sections = t_2.n;
                                                                break sectionParsing;
                                                            }
                                                            sectionIndices = s_2.G(0, sectionArray.length());
                                                        } catch (Throwable e) {
                                                            error = e;
                                                            break;
                                                        }
                                                        int sectionCount;
                                                        try {
                                                            sectionCount = uc.n_2.T(sectionIndices, 10);
                                                        } catch (Throwable e) {
                                                            error = e;
                                                            break;
                                                        }
                                                        ArrayList list;
                                                        try {
                                                            list = new ArrayList<>(sectionCount);
                                                            Iterator sectionIterator = sectionIndices.iterator();
                                                            // Sections keep JSON array order. Every element has
                                                            // to be an object, because getJSONObject throws
                                                            // otherwise, and that aborts the whole parse through
                                                            // the catch below.
                                                            while (((pd.e_2) sectionIterator).p) {
                                                                JSONObject sectionJson = sectionArray.getJSONObject(((y_2) sectionIterator)
                                                                        .nextInt());
                                                                String heading = sectionJson.optString("heading");
                                                                heading.getClass();
                                                                String body = sectionJson.optString("body");
                                                                body.getClass();
                                                                list.add(new Section(heading, body));
                                                            }
                                                        } catch (Throwable e) {
                                                            error = e;
                                                            break;
                                                        }
                                                        sections = list;
                                                    }
                                                    SampleQuestion sampleQuestion;
                                                    questionParsing: {
                                                        JSONObject questionJson;
                                                        String question;
                                                        List options;
                                                        optionParsing: {
                                                            JSONArray optionArray;
                                                            pd.d_2 optionIndices;
                                                            try {
                                                                questionJson = topicJson.optJSONObject("sampleQuestion");
                                                                // A topic without a sampleQuestion object gets a
                                                                // null sampleQuestion. The screen then draws no quiz
                                                                // card at all.
                                                                if (questionJson == null) {
                                                                    sampleQuestion = null;
                                                                    break questionParsing;
                                                                }
                                                                question = questionJson.optString("q");
                                                                question.getClass();
                                                                optionArray = questionJson.optJSONArray("options");
                                                                // A question without an options array gets the
                                                                // shared t_2.n value. Otherwise each element is read
                                                                // with getString, in array order, so option
                                                                // positions match the indices that correctIndex
                                                                // refers to.
                                                                if (optionArray == null) {
                                                                    options = t_2.n;
                                                                    break optionParsing;
                                                                }
                                                                optionIndices = s_2.G(0, optionArray.length());
                                                            } catch (Throwable e) {
                                                                error = e;
                                                                break;
                                                            }
                                                            ArrayList list;
                                                            try {
                                                                int optionCount = uc.n_2.T(optionIndices, 10);
                                                                list = new ArrayList<>(optionCount);
                                                                Iterator optionIterator = optionIndices.iterator();
                                                                while (((pd.e_2) optionIterator).p) {
                                                                    list.add(optionArray.getString(((y_2) optionIterator)
                                                                            .nextInt()));
                                                                }
                                                            } catch (Throwable e) {
                                                                error = e;
                                                                break;
                                                            }
                                                            options = list;
                                                        }
                                                        try {
                                                            // optInt returns 0 when correctIndex is absent, so
                                                            // option A counts as correct by default. An index
                                                            // outside the option range marks no option correct,
                                                            // and after reveal any selection shows the
                                                            // wrong-answer text.
                                                            int correctIndex = questionJson.optInt("correctIndex");
                                                            String explanation = questionJson.optString("explanation");
                                                            explanation.getClass();
                                                            sampleQuestion = new SampleQuestion(question, options, correctIndex, explanation);
                                                        } catch (Throwable e) {
                                                            error = e;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        String funnyQuote = topicJson.optString("funnyQuote");
                                                        funnyQuote.getClass();
                                                        // For a duplicate slug, the later topic replaces the
                                                        // earlier value. LinkedHashMap keeps the key at the
                                                        // position where it was first inserted.
                                                        map.put(topicSlug, new Topic(topicSlug, subjectId, subject, title, heroHeadline, heroSub,
                                                                sections, sampleQuestion, funnyQuote));
                                                        // continue goes on to the next index. The break
                                                        // after the catch runs only when building or storing
                                                        // this topic threw.
                                                        continue;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Every failure break lands here, and the Throwable is wrapped so
                                // the instanceof check below can tell failure from a parsed map.
                                parsed = new m_2(error);
                            }
                            // A failed parse leaves an empty map in the cache
                            Map emptyMap = u_2.n;
                            if (parsed instanceof m_2) {
                                parsed = emptyMap;
                            }
                            TopicRepository.cache = (Map) parsed;
                            topics = (Map) parsed;
                        }
                    }
                }
                // An unknown slug yields null. Null is stored as the remembered value, and because
                // null differs from the empty marker it is not looked up again until the slug bits
                // equal 4.
                remembered = (Topic) topics.get(slug);
                composer.j0(remembered);
            }
            Topic topic = (Topic) remembered;
            // A bitmap already held by TopicImages for this slug is the starting value, so a
            // picture loaded before can appear on the first frame.
            androidx.compose.ui.graphics.ImageBitmap cachedImage = TopicImages.INSTANCE.cached(slug);
            boolean loaderChanged = composer.h(context) | slugFlags == 4;
            Object loader = composer.P();
            // The loader is rebuilt when composer.h(context) is true or the slug bits equal 4, so
            // it always carries the current context and slug.
            if (loaderChanged || loader == empty) {
                loader = new TopicImageLoad(context, slug);
                composer.j0(loader);
            }
            // Shifting moves the slug's bits up by three places for this call. Example: flags 20
            // shifted gives 160 (0xA0), and 0xA0 & 0x70 = 0x20, so the slug's 4 arrives as 32.
            i2_2 image = z0.p_2.x(cachedImage, slug, (p_2) loader, composer, flags << 3 & 0x70);
            Object[] revealKeys = {slug};
            Object revealInit = composer.P();
            // Each initializer object is created only while its slot holds the empty marker and is
            // reused afterwards. Both states pass the array {slug} as their keys.
            if (revealInit == empty) {
                revealInit = new p5.b_2(12);
                composer.j0(revealInit);
            }
            y0_2 revealed = (y0_2) m1.j_2.c(revealKeys, (jd.a_2) revealInit, composer);
            Object[] selectionKeys = {slug};
            Object selectionInit = composer.P();
            if (selectionInit == empty) {
                selectionInit = new p5.b_2(13);
                composer.j0(selectionInit);
            }
            i2_2 selected = (y0_2) m1.j_2.c(selectionKeys, (jd.a_2) selectionInit, composer);
            // Outer column for the whole screen, built with fillMaxSize and start alignment. The
            // same node setup repeats below for the row, the content column, the body, the card
            // and each option.
            x_2 fillMaxSize = r1_2.c;
            y.d_2 top = i_2.c;
            r_2 columnPolicy = q_2.a(top, start, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            j1.i_2 locals = composer.l();
            p1.q_2 screenModifier = p1.a_2.c(fillMaxSize, composer);
            p2.g_2.k.getClass();
            p2.e_2 nodeFactory = p2.f_2.b;
            composer.d0();
            // The factory is called only when composer.S is true; otherwise composer.m0() runs.
            // After that, policy, locals, key and modifier are applied through the setter objects
            // from p2.f_2, always in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            p2.d_2 setPolicy = p2.f_2.f;
            z0.p_2.D(columnPolicy, setPolicy, composer);
            p2.d_2 setLocals = p2.f_2.e;
            z0.p_2.D(locals, setLocals, composer);
            Integer key = compoundKey;
            p2.d_2 setKey = p2.f_2.g;
            z0.p_2.D(key, setKey, composer);
            p2.c_2 attach = p2.f_2.h;
            z0.p_2.z(composer, attach);
            p2.d_2 setModifier = p2.f_2.d;
            z0.p_2.D(screenModifier, setModifier, composer);
            // Top bar across the full width, padded by gap (8). Its row centres children
            // vertically and passes 48 as flags.
            p1.q_2 fullWidth = r1_2.d(modifier, 1.0F);
            float gap = 8;
            p1.q_2 topBarPadding = y.c_2.w(fullWidth, gap);
            m1_2 rowPolicy = k1_2.a(i_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            j1.i_2 rowLocals = composer.l();
            p1.q_2 rowModifier = p1.a_2.c(topBarPadding, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(rowPolicy, setPolicy, composer);
            z0.p_2.D(rowLocals, setLocals, composer);
            p.h0_2.q(rowKey, composer, setKey, composer, attach);
            z0.p_2.D(rowModifier, setModifier, composer);
            d2.f_2 backIcon = pb.b_2.o();
            // The back icon's label comes from the translator key common.back, and the icon is
            // tinted from tokens.text.
            String backLabel = (String) strings.invoke("common.back");
            long primary = tokens.text;
            long surface = tokens.cardBg;
            long muted = tokens.softText;
            long text = tokens.text;
            long backTint = z_2.c((int) primary);
            x2.j_2 buttonRole = new x2.j_2(0);
            int onBackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object onBackClick = composer.P();
            // The click lambda wrapping onBack is rebuilt only when the onBack bits equal 32 or
            // nothing is stored yet. Otherwise the stored one is reused.
            if (onBackChanged != 0 || onBackClick == empty) {
                onBackClick = new k_2(24, onBack);
                composer.j0(onBackClick);
            }
            p1.q_2 backClickable = r.n_2.k(modifier, false, null, buttonRole, (jd.a_2) onBackClick, 11);
            float minTouch = 48;
            // The back icon gets a minimum size of minTouch (48), padded by gap (8).
            w0.j0_2.b(backIcon, backLabel, y.c_2.w(r1_2.g(backClickable, minTouch, 0.0F, 2), gap), backTint, composer, 0, 0);
            composer.p(true);
            // Content column under the top bar. Its modifier is built from fillMaxSize with
            // r.n_2.o(composer) and true.
            p1.q_2 scrollModifier = r.n_2.p(fillMaxSize, r.n_2.o(composer), true);
            r_2 contentPolicy = q_2.a(top, start, composer, 0);
            int contentKey = Long.hashCode(composer.T);
            j1.i_2 contentLocals = composer.l();
            p1.q_2 contentModifier = p1.a_2.c(scrollModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(contentPolicy, setPolicy, composer);
            z0.p_2.D(contentLocals, setLocals, composer);
            p.h0_2.q(contentKey, composer, setKey, composer, attach);
            z0.p_2.D(contentModifier, setModifier, composer);
            composer.a0(341109106);
            // With no topic, the content column holds only the end-of-feed text, padded by 24 and
            // drawn in the soft text colour.
            if (topic == null) {
                composer.a0(340817023);
                String endOfFeed = (String) strings.invoke("topics.endOfFeed");
                t0 bodyStyle = ((o0_2) composer.j(q0_2.a)).b.k;
                long mutedColor = z_2.c((int) muted);
                r3_2.b(endOfFeed, y.c_2.w(modifier, 24), mutedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 48, 0, 131064);
                composer.p(false);
                composer.p(false);
            } else {
                String funnyQuote = topic.funnyQuote;
                composer.a0(341155295);
                composer.p(false);
                androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) image.getValue();
                // A null bitmap means no image is available yet, so neither the picture nor its 14
                // spacer is emitted.
                if (bitmap != null) {
                    composer.a0(341223991);
                    // The picture is full width with the values 200 and 16, clipped with
                    // f0.g_2.b(18), and followed by a spacer of 14.
                    r.n_2.c(bitmap, t1.g_2.b(y.c_2.y(r1_2.f(r1_2.d(modifier, 1.0F), 200), 16, 0.0F, 2), f0.g_2.b(18)), composer);
                    y.c_2.g(r1_2.f(modifier, 14), composer);
                    composer.p(false);
                } else {
                    composer.a0(341631455);
                    composer.p(false);
                }
                // Body column for all topic text, padded with the value 20.
                p1.q_2 bodyPadding = y.c_2.y(modifier, 20, 0.0F, 2);
                r_2 bodyPolicy = q_2.a(top, start, composer, 0);
                int bodyKey = Long.hashCode(composer.T);
                j1.i_2 bodyLocals = composer.l();
                p1.q_2 bodyModifier = p1.a_2.c(bodyPadding, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(bodyPolicy, setPolicy, composer);
                z0.p_2.D(bodyLocals, setLocals, composer);
                p.h0_2.q(bodyKey, composer, setKey, composer, attach);
                z0.p_2.D(bodyModifier, setModifier, composer);
                // Uppercasing with Locale.ROOT keeps the result the same on every device locale;
                // for example, the Turkish locale would otherwise turn i into a dotted capital.
                String subject = topic.subject.toUpperCase(Locale.ROOT);
                subject.getClass();
                t0 labelStyle = TextStyles.defaultCaptionStyle();
                r3_2.b(subject, null, z_2.c((int) muted), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131066);
                float smallGap = 6;
                y.c_2.g(r1_2.f(modifier, smallGap), composer);
                String heroHeadline = topic.heroHeadline;
                // The title stands in for the headline whenever ag.p_2.E0 returns true for
                // heroHeadline.
                String headline = ag.p_2.E0(heroHeadline) ? topic.title : heroHeadline;
                j2_2 localTheme = q0_2.a;
                t0 headlineStyle = ((o0_2) composer.j(localTheme)).b.f;
                r3_2.b(headline, null, z_2.c((int) text), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        headlineStyle, composer, 0, 0, 131066);
                float mediumGap = 10;
                y.c_2.g(r1_2.f(modifier, mediumGap), composer);
                String heroSub = topic.heroSub;
                t0 bodyStyle = ((o0_2) composer.j(localTheme)).b.k;
                r3_2.b(heroSub, null, z_2.c((int) muted), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 131066);
                composer.a0(35388980);
                // Each section is preceded by a 22 spacer, and its heading and body are separated
                // by gap (8). The heading uses the e3.t_2.t weight and the body uses style k.
                for (Section section : (List<Section>) topic.getSections()) {
                    y.c_2.g(r1_2.f(modifier, 22), composer);
                    String heading = section.heading;
                    j2_2 sectionTheme = q0_2.a;
                    t0 headingStyle = ((o0_2) composer.j(sectionTheme)).b.h;
                    e3.t_2 headingWeight = e3.t_2.t;
                    r3_2.b(heading, null, z_2.c((int) text), null, 0L, headingWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            headingStyle, composer, 1572864, 0, 131002);
                    y.c_2.g(r1_2.f(modifier, gap), composer);
                    String body = section.body;
                    t0 sectionBodyStyle = ((o0_2) composer.j(sectionTheme)).b.k;
                    r3_2.b(body, null, z_2.c((int) text), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            sectionBodyStyle, composer, 0, 0, 131066);
                }
                composer.p(false);
                SampleQuestion question = topic.sampleQuestion;
                // Without a sample question, no card is drawn and the code goes straight on to the
                // quote.
                if (question == null) {
                    composer.a0(1097896218);
                    composer.p(false);
                } else {
                    String explanation = question.explanation;
                    int correctIndex = question.correctIndex;
                    composer.a0(1097896219);
                    y.c_2.g(r1_2.f(modifier, 26), composer);
                    p1.q_2 cardWidth = r1_2.d(modifier, 1.0F);
                    float mediumSize = 18;
                    // The card spans the full width with a cardBg background, is clipped with
                    // radius 18 and padded by 16. It follows a spacer of 26.
                    p1.q_2 cardPadding = y.c_2.w(r.n_2.f(t1.g_2.b(cardWidth, f0.g_2.b(mediumSize)), z_2.c((int) tokens.cardBg),
                            rectangle), 16);
                    r_2 cardPolicy = q_2.a(i_2.c, start, composer, 0);
                    int cardKey = Long.hashCode(composer.T);
                    j1.i_2 cardLocals = composer.l();
                    p1.q_2 cardModifier = p1.a_2.c(cardPadding, composer);
                    p2.g_2.k.getClass();
                    p2.e_2 cardFactory = p2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(cardFactory);
                    } else {
                        composer.m0();
                    }
                    z0.p_2.D(cardPolicy, p2.f_2.f, composer);
                    z0.p_2.D(cardLocals, p2.f_2.e, composer);
                    z0.p_2.D(cardKey, p2.f_2.g, composer);
                    z0.p_2.z(composer, p2.f_2.h);
                    z0.p_2.D(cardModifier, p2.f_2.d, composer);
                    // The card label comes from the topics.sampleQuestion key, is uppercased with
                    // Locale.ROOT and drawn in the accent colour.
                    String sampleLabel = ((String) strings.invoke("topics.sampleQuestion")).toUpperCase(Locale.ROOT);
                    sampleLabel.getClass();
                    t0 sampleLabelStyle = TextStyles.defaultCaptionStyle();
                    r3_2.b(sampleLabel, null, z_2.c((int) tokens.accent), null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, sampleLabelStyle, composer, 0, 0, 131066);
                    y.c_2.g(r1_2.f(modifier, gap), composer);
                    String questionText = question.question;
                    t0 questionStyle = ((o0_2) composer.j(q0_2.a)).b.k;
                    e3.t_2 questionWeight = e3.t_2.t;
                    r3_2.b(questionText, null, z_2.c((int) text), null, 0L, questionWeight, null, 0L, null, 0L, 0, false,
                            0, 0, questionStyle, composer, 1572864, 0, 131002);
                    y.c_2.g(r1_2.f(modifier, mediumGap), composer);
                    composer.a0(-996557462);
                    int index = 0;
                    // index counts option positions from 0. It is compared with correctIndex and
                    // with the selected value, and it picks the letter label.
                    for (Object item : question.getOptions()) {
                        int next = index + 1;
                        // index goes negative only if the count overflows int. In that case
                        // g8.g_2.O() is called and the loop ends by throwing.
                        if (index < 0) {
                            g8.g_2.O();
                            throw null;
                        }
                        String option = (String) item;
                        int isCorrect;
                        if (index == correctIndex) {
                            isCorrect = 1;
                        } else {
                            isCorrect = 0;
                        }
                        Integer selection = (Integer) selected.getValue();
                        int isSelected;
                        // An option counts as selected only when the stored selection is non-null
                        // and equals this index, so nothing is marked before the first tap.
                        if (selection == null || selection.intValue() != index) {
                            isSelected = 0;
                        } else {
                            isSelected = 1;
                        }
                        long background;
                        // Before reveal every option uses surface. After reveal the correct option
                        // uses tokens.correctBg, a selected wrong option uses tokens.wrongBg, and the
                        // rest stay surface.
                        if (!isRevealed(revealed)) {
                            background = z_2.c((int) surface);
                        } else if (isCorrect != 0) {
                            background = z_2.c((int) tokens.correctBg);
                        } else {
                            background = isSelected != 0 ? z_2.c((int) tokens.wrongBg) : z_2.c((int) surface);
                        }
                        long content;
                        // After reveal, both the correct option and the chosen option use the
                        // onState colour. Example: four options, correctIndex 2, option 0 chosen,
                        // revealed: A gets wrongBg with onState, C gets correctBg with onState,
                        // and B and D stay surface with text.
                        if ((Boolean) revealed.getValue() && (isCorrect != 0 || isSelected != 0)) {
                            content = z_2.c((int) tokens.onState);
                        } else {
                            content = z_2.c((int) text);
                        }
                        String feedback;
                        // When the chosen option is also the correct one, the correct-answer text
                        // wins because it is checked first. Before reveal, feedback is null for
                        // every option.
                        if ((Boolean) revealed.getValue() && isCorrect != 0) {
                            feedback = (String) strings.invoke("play.answerCorrect");
                        } else if ((Boolean) revealed.getValue() && isSelected != 0) {
                            feedback = (String) strings.invoke("play.answerWrong");
                        } else {
                            feedback = null;
                        }
                        p1.q_2 optionWidth = y.c_2.y(r1_2.d(modifier, 1.0F), 0.0F, 3, 1);
                        float optionPadding = 12;
                        p1.q_2 optionBackground = r.n_2.f(t1.g_2.b(optionWidth, f0.g_2.b(optionPadding)), background,
                                rectangle);
                        // Options accept clicks only before reveal, so the choice cannot change
                        // once the answer is shown.
                        boolean enabled = !(Boolean) revealed.getValue();
                        x2.j_2 optionRole = new x2.j_2(0);
                        boolean selectChanged = composer.f(selected) | composer.d(index) | composer.f(revealed);
                        Object onSelect = composer.P();
                        // The select handler captures index, selected and revealed, and is rebuilt
                        // when any of the three checks on them reports true or nothing is stored
                        // yet.
                        if (selectChanged || onSelect == empty) {
                            onSelect = new app.cash.sqldelight.driver.android.b_2(index, selected, revealed, 3);
                            composer.j0(onSelect);
                        }
                        p1.q_2 optionClickable = y.c_2.x(r1_2.g(r.n_2.k(optionBackground, enabled, null, optionRole,
                                (jd.a_2) onSelect, 10), minTouch, 0.0F, 2), optionPadding, 9);
                        boolean semanticsChanged = composer.d(index) | composer.f(option) | composer.f(feedback);
                        Object semantics = composer.P();
                        // The e7.d_2 semantics object is rebuilt whenever index, option text or
                        // feedback changes. After reveal it therefore carries the feedback string
                        // for the correct or chosen option.
                        if (semanticsChanged || semantics == empty) {
                            semantics = new e7.d_2(option, index, feedback);
                            composer.j0(semantics);
                        }
                        p1.q_2 optionSemantics = x2.p_2.a(optionClickable, true, (l_2) semantics);
                        // Each option row places its children with a spacing of mediumGap (10),
                        // centres them vertically and passes 54 as flags.
                        m1_2 optionPolicy = k1_2.a(i_2.g(mediumGap), centerVertically, composer, 54);
                        int optionKey = Long.hashCode(composer.T);
                        j1.i_2 optionLocals = composer.l();
                        p1.q_2 optionModifier = p1.a_2.c(optionSemantics, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 optionFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(optionFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(optionPolicy, p2.f_2.f, composer);
                        z0.p_2.D(optionLocals, p2.f_2.e, composer);
                        z0.p_2.D(optionKey, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(optionModifier, p2.f_2.d, composer);
                        List labels = TopicsScreenKt.optionLabels;
                        // The bounds check gives "" for any index at or beyond the four labels
                        // instead of throwing.
                        String label = (String) (index >= 0 && index < labels.size() ? labels.get(index) : "");
                        fonts.FontFamily fontFamily = TextStyles.monoFontFamily;
                        t0 letterStyle = TextStyles.emphasisStyle(w8.i_2.A(12), new fonts.TextStyleDefaults(e3.t_2.t.real));
                        // The letter uses the mono emphasis style at size 12, and its colour is
                        // derived from content with the factor 0.7.
                        r3_2.b(label, null, w1.s_2.b(0.7F, content), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                letterStyle, composer, 0, 0, 131066);
                        t0 optionStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The option text takes x0_2(1.0F, true) as its modifier and is drawn in
                        // the content colour with style l.
                        r3_2.b(option, new x0_2(1.0F, true), content, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                optionStyle, composer, 0, 0, 131064);
                        // Only after reveal is an 18-sized icon added: one icon for the correct
                        // option, another for a chosen wrong option, and none for the rest.
                        if ((Boolean) revealed.getValue() && isCorrect != 0) {
                            composer.a0(-1741412168);
                            w0.j0_2.b(va.a_2.u(), null, r1_2.k(modifier, mediumSize), content, composer, 432, 0);
                            composer.p(false);
                        } else if ((Boolean) revealed.getValue() && isSelected != 0) {
                            composer.a0(-1741147304);
                            w0.j0_2.b(w8.i_2.o(), null, r1_2.k(modifier, mediumSize), content, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-1740920539);
                            composer.p(false);
                        }
                        composer.p(true);
                        index = next;
                    }
                    composer.p(false);
                    y.c_2.g(r1_2.f(modifier, mediumGap), composer);
                    // The reveal button is shown only until the answer is revealed. After that,
                    // this branch is replaced by the result and the explanation.
                    if (!isRevealed(revealed)) {
                        composer.a0(-824636798);
                        p1.q_2 revealBackground = r.n_2.f(t1.g_2.b(modifier, f0.g_2.a()), z_2.c((int) tokens.accent),
                                rectangle);
                        x2.j_2 revealRole = new x2.j_2(0);
                        boolean revealChanged = composer.f(revealed);
                        Object onReveal = composer.P();
                        // The reveal handler is built from the revealed state and rebuilt when
                        // composer.f(revealed) is true or nothing is stored yet.
                        if (revealChanged || onReveal == empty) {
                            onReveal = new p7.p_2(revealed, 8);
                            composer.j0(onReveal);
                        }
                        p1.q_2 revealClickable = y.c_2.x(r1_2.g(r.n_2.k(revealBackground, false, null, revealRole,
                                (jd.a_2) onReveal, 11), minTouch, 0.0F, 2), mediumSize, 9);
                        // The button box uses the p1.b_2.r alignment around the reveal label, with
                        // an accent background, minimum height minTouch and padding mediumSize.
                        s0_2 boxPolicy = y.m_2.d(p1.b_2.r, false);
                        int boxKey = Long.hashCode(z0.p_2.s(composer));
                        j1.i_2 boxLocals = composer.z();
                        p1.q_2 boxModifier = p1.a_2.c(revealClickable, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 boxFactory = p2.f_2.b();
                        composer.d0();
                        if (composer.D()) {
                            composer.k(boxFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(boxPolicy, p2.f_2.d(), composer);
                        z0.p_2.D(boxLocals, p2.f_2.f(), composer);
                        z0.p_2.D(boxKey, p2.f_2.c(), composer);
                        z0.p_2.z(composer, p2.f_2.a());
                        z0.p_2.D(boxModifier, p2.f_2.e(), composer);
                        String revealLabel = (String) strings.invoke("topics.sampleReveal");
                        t0 revealStyle = ((o0_2) composer.j(q0_2.a)).b.n;
                        r3_2.b(revealLabel, null, AppTheme.toSp(tokens.onAccent), null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, revealStyle, composer, 0, 0, 131066);
                        composer.r();
                        composer.s();
                    } else {
                        composer.a0(-823645821);
                        Number selection = (Integer) selected.getValue();
                        // After reveal without any choice, no result line is drawn. Example:
                        // correctIndex 2 and selection 1 gives play.answerWrong; selection 2 gives
                        // play.answerCorrect.
                        if (selection == null) {
                            composer.a0(-823632709);
                            composer.s();
                        } else {
                            composer.a0(-823632708);
                            String result = selection.intValue() == correctIndex
                                    ? (String) strings.invoke("play.answerCorrect")
                                    : (String) strings.invoke("play.answerWrong");
                            t0 resultStyle = ((o0_2) composer.j(q0_2.a)).b.i;
                            e3.t_2 weight = e3.t_2.o;
                            e3.t_2 resultWeight = v8.b_2.t();
                            r3_2.b(result, null, AppTheme.toSp(tokens.accentText), null, 0L, resultWeight, null, 0L,
                                    null, 0L, 0, false, 0, 0, resultStyle, composer, 1572864, 0, 131002);
                            y.c_2.g(r1_2.f(modifier, smallGap), composer);
                            composer.s();
                        }
                        // The explanation title and text appear only when ag.p_2.E0 returns false
                        // for the explanation. The title is uppercased with Locale.ROOT and both
                        // are drawn in the soft text colour.
                        if (!ag.p_2.E0(explanation)) {
                            composer.a0(-823066059);
                            String explanationTitle = ((String) strings.invoke("play.explanationTitle"))
                                    .toUpperCase(Locale.ROOT);
                            explanationTitle.getClass();
                            t0 titleStyle = TextStyles.defaultCaptionStyle();
                            r3_2.b(explanationTitle, null, AppTheme.toSp(tokens.softText), null, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                            y.c_2.g(r1_2.f(modifier, 4), composer);
                            t0 explanationStyle = ((o0_2) composer.j(q0_2.a)).b.c();
                            r3_2.b(explanation, null, AppTheme.toSp(tokens.softText), null, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, explanationStyle, composer, 0, 0, 131066);
                            composer.s();
                        } else {
                            composer.a0(-822476005);
                            composer.s();
                        }
                        composer.s();
                    }
                    composer.r();
                    composer.s();
                }
                // The quote block is emitted only when ag.p_2.E0 returns false for funnyQuote,
                // after a 22 spacer.
                if (!ag.p_2.E0(funnyQuote)) {
                    composer.a0(1105451043);
                    y.c_2.g(r1_2.f(modifier, 22), composer);
                    // The quote text is placed between the opening mark „ and a plain double
                    // quote.
                    String quote = "\u201e" + funnyQuote + "\"";
                    t0 quoteStyle = ((o0_2) composer.j(q0_2.a)).b.b();
                    r3_2.b(quote, null, AppTheme.toSp(tokens.softText), null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, quoteStyle, composer, 0, 0, 131066);
                    composer.s();
                } else {
                    composer.a0(1105714357);
                    composer.s();
                }
                // A spacer of 40 closes the body column.
                y.c_2.g(r1_2.f(modifier, 40), composer);
                composer.r();
                composer.s();
            }
            composer.r();
            composer.r();
        } else {
            // This branch runs when composer.S returned false, and composer.V() stands in for the
            // whole body.
            composer.V();
        }
        p1_2 scope = composer.t();
        if (scope != null) {
            // The o7.i_2 object passed to scope.e carries the same slug, onBack and original
            // changed value this call received, not the merged flags.
            scope.e(new o7.i_2(slug, onBack, changed, 2));
        }
    }

    /**
     * Unboxes the stored Boolean. A null value would throw NullPointerException here. This choice
     * decides the option backgrounds and whether the reveal button or the result is shown.
     */
    public static final boolean isRevealed(y0_2 state) {
        return (Boolean) state.getValue();
    }
}
