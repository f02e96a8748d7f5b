/*
 * Turns a rating into a display label for a locale code by looking up a key built from the
 * rating's id in a static two-level table that maps a locale code to an inner table of label keys
 * and their text. The outer table is keyed by upper-case language codes, and each inner table
 * holds the same seven rank keys, from student through atpl. The lookup method tries the requested
 * locale first, then English, then German, and falls back to the rating's own name.
 */
package app.badge;

import java.util.Map;

import p.ComposeUtils;

import kotlin.Pair;

import uc.MapUtils;

import app.model.Rating;

/**
 * Holds only static state and one static method. Because the class is abstract, it cannot be
 * instantiated directly, so callers use RankLabels.localize and RankLabels.translations.
 */
public abstract class RankLabels {
   /**
    * Maps a locale code to an inner table of label key to text. The field is typed Object, so each
    * read in localize must cast it, and its inner values, to Map. Every inner table has the same
    * seven keys, so a key missing from one locale is missing from all of them, including EN and
    * DE. Some entries keep the English text, for example Night Rating under NL. A new rank needs
    * its key added to each locale block, or that locale will fall through to EN.
    */
   public final static  Object translations = MapUtils.mapOf(
      new Pair("DE", MapUtils.mapOf(
         new Pair("rank.student.name", "Flugschüler"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL Captain")
      )),
      new Pair("EN", MapUtils.mapOf(
         new Pair("rank.student.name", "Student Pilot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL Captain")
      )),
      new Pair("FR", MapUtils.mapOf(
         new Pair("rank.student.name", "Élève pilote"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Qualification nuit"),
         new Pair("rank.ifr.name", "IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Commandant ATPL")
      )),
      new Pair("NL", MapUtils.mapOf(
         new Pair("rank.student.name", "Leerling-piloot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL Captain")
      )),
      new Pair("SL", MapUtils.mapOf(
         new Pair("rank.student.name", "Učenec pilot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL kapitan")
      )),
      new Pair("IC", MapUtils.mapOf(
         new Pair("rank.student.name", "Flugnemi"),
         new Pair("rank.solo.name", "Einflug"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Næturflugsáritun"),
         new Pair("rank.ifr.name", "Blindflugsáritun"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL flugstjóri")
      )),
      new Pair("RO", MapUtils.mapOf(
         new Pair("rank.student.name", "Elev pilot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Comandant ATPL")
      )),
      new Pair("ES", MapUtils.mapOf(
         new Pair("rank.student.name", "Alumno piloto"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Vuelo nocturno"),
         new Pair("rank.ifr.name", "Vuelo instrumental"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Comandante ATPL")
      )),
      new Pair("IT", MapUtils.mapOf(
         new Pair("rank.student.name", "Allievo pilota"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Volo notturno"),
         new Pair("rank.ifr.name", "Volo strumentale"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Comandante ATPL")
      )),
      new Pair("PT", MapUtils.mapOf(
         new Pair("rank.student.name", "Aluno piloto"),
         new Pair("rank.solo.name", "Voo solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Voo noturno"),
         new Pair("rank.ifr.name", "IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Comandante ATPL")
      )),
      new Pair("PL", MapUtils.mapOf(
         new Pair("rank.student.name", "Uczeń-pilot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Uprawnienie nocne"),
         new Pair("rank.ifr.name", "Uprawnienie IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Kapitan ATPL")
      )),
      new Pair("CS", MapUtils.mapOf(
         new Pair("rank.student.name", "Žák pilot"),
         new Pair("rank.solo.name", "Sólo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Noční kvalifikace"),
         new Pair("rank.ifr.name", "IFR kvalifikace"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Kapitán ATPL")
      )),
      new Pair("SK", MapUtils.mapOf(
         new Pair("rank.student.name", "Žiak-pilot"),
         new Pair("rank.solo.name", "Sólo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Nočná kvalifikácia"),
         new Pair("rank.ifr.name", "IFR kvalifikácia"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Kapitán ATPL")
      )),
      new Pair("HU", MapUtils.mapOf(
         new Pair("rank.student.name", "Növendék pilóta"),
         new Pair("rank.solo.name", "Szóló"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Éjszakai jogosítás"),
         new Pair("rank.ifr.name", "Műszeres jogosítás"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL kapitány")
      )),
      new Pair("SV", MapUtils.mapOf(
         new Pair("rank.student.name", "Flygelev"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Nattbehörighet"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL-kapten")
      )),
      new Pair("DA", MapUtils.mapOf(
         new Pair("rank.student.name", "Flyveelev"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL-kaptajn")
      )),
      new Pair("FI", MapUtils.mapOf(
         new Pair("rank.student.name", "Lento-oppilas"),
         new Pair("rank.solo.name", "Soolo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Yölentokelpuutus"),
         new Pair("rank.ifr.name", "Mittarilento"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL-kapteeni")
      )),
      new Pair("ET", MapUtils.mapOf(
         new Pair("rank.student.name", "Lennuõpilane"),
         new Pair("rank.solo.name", "Soolo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Öölennupädevus"),
         new Pair("rank.ifr.name", "Instrumentaallend"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL Kapten")
      )),
      new Pair("LV", MapUtils.mapOf(
         new Pair("rank.student.name", "Pilota kursants"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL kapteinis")
      )),
      new Pair("LT", MapUtils.mapOf(
         new Pair("rank.student.name", "Pilotas mokinys"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "IFR skrydžiai"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL kapitonas")
      )),
      new Pair("EL", MapUtils.mapOf(
         new Pair("rank.student.name", "Μαθητής πιλότος"),
         new Pair("rank.solo.name", "Σόλο"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Νυχτερινή πτήση"),
         new Pair("rank.ifr.name", "Πτήση με όργανα"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL Κυβερνήτης")
      )),
      new Pair("BG", MapUtils.mapOf(
         new Pair("rank.student.name", "Ученик-пилот"),
         new Pair("rank.solo.name", "Соло"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Нощни полети"),
         new Pair("rank.ifr.name", "Полети по прибори"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Капитан ATPL")
      )),
      new Pair("HR", MapUtils.mapOf(
         new Pair("rank.student.name", "Učenik pilot"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Noćno letenje"),
         new Pair("rank.ifr.name", "Letenje po IFR"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL kapetan")
      )),
      new Pair("GA", MapUtils.mapOf(
         new Pair("rank.student.name", "Dalta Eitilte"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Captaen ATPL")
      )),
      new Pair("MT", MapUtils.mapOf(
         new Pair("rank.student.name", "Student pilota"),
         new Pair("rank.solo.name", "Solo"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Night Rating"),
         new Pair("rank.ifr.name", "Instrument"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Kaptan ATPL")
      )),
      new Pair("RU", MapUtils.mapOf(
         new Pair("rank.student.name", "Курсант"),
         new Pair("rank.solo.name", "Соло"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "Ночные полёты"),
         new Pair("rank.ifr.name", "Приборные полёты"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "Капитан ATPL")
      )),
      new Pair("AR", MapUtils.mapOf(
         new Pair("rank.student.name", "طالب طيران"),
         new Pair("rank.solo.name", "طيران منفرد"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "الطيران الليلي"),
         new Pair("rank.ifr.name", "الطيران الآلي"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "قائد ATPL")
      )),
      new Pair("ZH", MapUtils.mapOf(
         new Pair("rank.student.name", "飞行学员"),
         new Pair("rank.solo.name", "单飞"),
         new Pair("rank.ppl.name", "PPL"),
         new Pair("rank.night.name", "夜航等级"),
         new Pair("rank.ifr.name", "仪表等级"),
         new Pair("rank.cpl.name", "CPL"),
         new Pair("rank.atpl.name", "ATPL 机长")
      ))
    );
    
    /**
     * Returns the label for the rating in the given locale. The rating must be non-null, because
     * its ratingId is read before any lookup. An unknown locale is tolerated and simply yields no
     * inner table. For example, locale JA with ratingId ppl finds no JA table, so EN supplies PPL.
     * Locale FR with a ratingId absent from every table, say glider, misses FR, EN and DE and
     * returns the rating's ratingName.
     */
    public static String localize(String locale, Rating rating) {
        // Built from the same rank. prefix and .name suffix that the table keys use, so a ratingId
        // such as ppl or atpl selects a row. An id spelled differently from the middle part of
        // those keys finds nothing.
        String key = ComposeUtils.join("rank.", rating.ratingId, ".name");
        // Captured up front as the last resort. It is returned as is, so if ratingName is null the
        // method can return null.
        String fallback = rating.ratingName;
        
        // Looks up the requested locale's inner table. A code that is not one of the outer keys
        // gives null here rather than an error, which leads straight to the fallbacks.
        Map locMap = (Map) ((Map) translations).get(locale);
        if (locMap != null) {
            // A null here means the key is not in this locale's table. With the current data that
            // happens only for ratingIds outside the seven listed ranks.
            String label = (String) locMap.get(key);
            // A found label returns immediately, so a locale with its own translation never
            // consults EN or DE.
            if (label != null) { return label; }
        }
        
        // Missing label: try English, then German, then the rating's own name
        Map enMap = (Map) ((Map) translations).get("EN");
        // The null check on the EN table guards against that table being absent. With the data
        // above it is present, so this line reaches the key lookup.
        String enLabel = enMap != null ? (String) enMap.get(key) : null;
        // An English label wins over German whenever the requested locale misses, including for
        // unlisted codes such as JA.
        if (enLabel != null) { return enLabel; }
        
        Map deMap = (Map) ((Map) translations).get("DE");
        // German is tried only after English misses. Because both tables share the same key set, a
        // key missing from EN is also missing from DE, so this step only changes the result if the
        // two tables diverge.
        String deLabel = deMap != null ? (String) deMap.get(key) : null;
        if (deLabel != null) { return deLabel; }
        
        // Reached only when the requested locale, EN and DE all lack the key. The rating's own
        // name is then shown untranslated.
        return fallback;
    }
}
