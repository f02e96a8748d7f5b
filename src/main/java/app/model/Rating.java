/*
 * Player rank defined by a minimum XP, an id, a display name, a hex colour and an icon glyph. The
 * static block creates the companion and then a fixed list of seven ranks whose minXp rises from 0
 * to 2500. equals and hashCode cover all five fields, and any null string field makes them throw
 * NullPointerException.
 */
package app.model;

import java.util.List;

import g8.FeatureFlags;

/**
 * Rating: Spieler-Rang mit Mindest-XP, Farbe und Symbol.
 *
 * ratings enthält alle Ränge, aufsteigend nach minXp.
 */
public final class Rating {
      public static final RatingCompanion Companion;

      public final String ratingId;
      public final String ratingName;
      public final int minXp;
      public final String colorHex;
      public final String icon;

      public static final List<Rating> ratings;

      /**
       * The parameter order puts minXp first, unlike the field order, so callers must pass the XP
       * threshold before the id.
       */
      public Rating(int minXp, String ratingId, String ratingName, String colorHex, String icon) {
            this.ratingId = ratingId;
            this.ratingName = ratingName;
            this.minXp = minXp;
            this.colorHex = colorHex;
            this.icon = icon;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Rating)) return false;
            Rating r = (Rating) other;
            return this.ratingId.equals(r.ratingId) &&
                  this.ratingName.equals(r.ratingName) &&
                  this.minXp == r.minXp &&
                  this.colorHex.equals(r.colorHex) &&
                  this.icon.equals(r.icon);
      }

      @Override
      public int hashCode() {
            int result = ratingId.hashCode();
            result = 31 * result + ratingName.hashCode();
            result = 31 * result + minXp;
            result = 31 * result + colorHex.hashCode();
            result = 31 * result + icon.hashCode();
            return result;
      }

      @Override
      public String toString() {
            return "Rating(id=" + ratingId +
                  ", name=" + ratingName +
                  ", minXp=" + minXp +
                  ", colorHex=" + colorHex +
                  ", icon=" + icon +
                  ')';
      }

      static {
            // The companion is assigned before ratings is built, so ratings is still null while
            // the RatingCompanion constructor runs.
            RatingCompanion RatingCompanion = new RatingCompanion();
            Companion = RatingCompanion;

            // Entries are listed by ascending minXp starting at 0, so any non-negative XP meets at
            // least the first threshold. For example, 700 XP clears 0, 100, 300 and 600 but not
            // 1000. New ranks must keep this ascending order, as the class documentation promises.
            ratings = FeatureFlags.listOf(new Rating[]{
                  new Rating(0, "student", "Student Pilot", "#A89878", "\u2726"),
                  new Rating(100, "solo", "Solo", "#C8C8C8", "\u2726\u2726"),
                  new Rating(300, "ppl", "PPL", "#CD7F32", "\u2605"),
                  new Rating(600, "night", "Night Rating", "#3A4A6A", "\u2605"),
                  new Rating(1000, "ifr", "Instrument", "#5A8AC8", "\u272a"),
                  new Rating(1500, "cpl", "CPL", "#F0C040", "\u272a"),
                  new Rating(2500, "atpl", "ATPL Captain", "#E8302A", "\u272a\u272a")
            });
      }
}
