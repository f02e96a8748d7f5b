/*
 * Static lookup of question-number ranges per topic for two course families. Each topic is a pair
 * of a topic key and a list of ranges, built with ComposeUtils.rangeList or directly from
 * NumberRange objects. Both lists are built in the static initializer, so they exist before
 * findGroupByCode can run. That method maps a course code to a pair of a numeric key and the
 * matching topic list.
 */
package app.model;

import java.util.List;

import g8.FeatureFlags;

import p.ComposeUtils;

import pd.NumberRange;

import kotlin.Pair;

/**
 * TopicCatalog: Katalog von Themen und ihren zugehörigen Nummernbereichen.
 *
 * Jedes Thema ist ein Paar aus Themenschlüssel und einer Liste von Bereichen.
 * Ein Thema kann mehrere Bereiche haben.
 *
 * courseTopics gilt für "BZF_I" und "BZF_II", altCourseTopics für "AZF".
 */
public abstract class TopicCatalog {

      /**
       * Fifteen topics spanning 1 to 261. "atsUnits" holds two ranges, 62–63 and 164–169, which
       * sit between callsigns and phraseology and between equipment and rules.
       */
      public static final List courseTopics;

      /**
       * Thirteen topics spanning 1 to 289, each a single range. Some of its keys match
       * courseTopics, but their bounds differ: "basics" here ends at 17 rather than 24.
       */
      public static final List altCourseTopics;

      // Liefert ein Paar aus Kennzahl und Themenliste für den Code, sonst null
      public static Pair findGroupByCode(String code) {
            // The null check is needed because a switch on a null String throws
            // NullPointerException.
            if (code != null) {
                  // Matching is exact and case-sensitive. "BZF_I" and "BZF_II" both get key 900000
                  // with courseTopics, and "AZF" gets 910000 with altCourseTopics. Any other code,
                  // such as "bzf_i", returns null. Each call creates a new Pair, but it refers to
                  // the same shared list.
                  switch (code) {
                        case "BZF_I":
                        case "BZF_II": {
                              return new Pair(900000, courseTopics);
                        }
                        case "AZF": {
                              return new Pair(910000, altCourseTopics);
                        }
                  }
            }
            return null;
      }

      static {
            // Each start in this list is the previous end plus one, except where "atsUnits" fills
            // the gaps. For example, callsigns ends at 61, atsUnits covers 62–63 and phraseology
            // starts at 64. Any edit to a bound must shift its neighbours to keep this chaining.
            courseTopics = FeatureFlags.listOf(new Pair[]{
                  new Pair(
                        "basics", ComposeUtils.rangeList(1, 24, 1)
                  ),
                  new Pair(
                        "qcodes", ComposeUtils.rangeList(25, 32, 1)
                  ),
                  new Pair(
                        "messages", ComposeUtils.rangeList(33, 43, 1)
                  ),
                  new Pair(
                        "callsigns", ComposeUtils.rangeList(44, 61, 1)
                  ),
                  new Pair(
                        "atsUnits", FeatureFlags.listOf(new NumberRange[]{
                              new NumberRange(62, 63, 1), new NumberRange(164, 169, 1)
                        })
                  ),
                  new Pair(
                        "phraseology", ComposeUtils.rangeList(64, 88, 1)
                  ),
                  new Pair(
                        "readback", ComposeUtils.rangeList(89, 111, 1)
                  ),
                  new Pair(
                        "reports", ComposeUtils.rangeList(112, 121, 1)
                  ),
                  new Pair(
                        "weather", ComposeUtils.rangeList(122, 135, 1)
                  ),
                  new Pair(
                        "emergency", ComposeUtils.rangeList(136, 152, 1)
                  ),
                  new Pair(
                        "equipment", ComposeUtils.rangeList(153, 163, 1)
                  ),
                  new Pair(
                        "rules", ComposeUtils.rangeList(170, 183, 1)
                  ),
                  new Pair(
                        "signals", ComposeUtils.rangeList(184, 206, 1)
                  ),
                  new Pair(
                        "airspace", ComposeUtils.rangeList(207, 232, 1)
                  ),
                  new Pair(
                        "navigation", ComposeUtils.rangeList(233, 261, 1)
                  )
            });

            // The bounds chain from 1 to 289 with each start one above the previous end, for
            // example basics 1–17 then qcodes 18–27. Because the bounds and topic order differ
            // from courseTopics, a question number maps to different topics depending on the
            // course.
            altCourseTopics = FeatureFlags.listOf(new Pair[]{
                  new Pair(
                        "basics", ComposeUtils.rangeList(1, 17, 1)
                  ),
                  new Pair(
                        "qcodes", ComposeUtils.rangeList(18, 27, 1)
                  ),
                  new Pair(
                        "messages", ComposeUtils.rangeList(28, 41, 1)
                  ),
                  new Pair(
                        "callsigns", ComposeUtils.rangeList(42, 66, 1)
                  ),
                  new Pair(
                        "phraseology", ComposeUtils.rangeList(67, 112, 1)
                  ),
                  new Pair(
                        "readback", ComposeUtils.rangeList(113, 138, 1)
                  ),
                  new Pair(
                        "weather", ComposeUtils.rangeList(139, 156, 1)
                  ),
                  new Pair(
                        "emergency", ComposeUtils.rangeList(157, 197, 1)
                  ),
                  new Pair(
                        "equipment", ComposeUtils.rangeList(198, 205, 1)
                  ),
                  new Pair(
                        "atsUnits", ComposeUtils.rangeList(206, 214, 1)
                  ),
                  new Pair(
                        "flightplan", ComposeUtils.rangeList(215, 228, 1)
                  ),
                  new Pair(
                        "airspace", ComposeUtils.rangeList(229, 257, 1)
                  ),
                  new Pair(
                        "navigation", ComposeUtils.rangeList(258, 289, 1)
                  )
            });
      }

}
