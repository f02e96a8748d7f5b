/*
 * Builds a fixed table of sixteen radio-training areas, each created from an id and a German
 * title, and resolves the display title for an area id. The static initializer fills an array of
 * l_2 entries and keeps the result of a0_2.h0 over it in sections. translate first asks
 * Translations for a localized "radio.area.<id>" string and consults sections only when the lookup
 * gives back the key unchanged.
 */
package app.badge;

import app.i18n.Translations;

import java.util.Map;

import tc.l_2;

import uc.a0_2;

public abstract class RadioPhrases {

   /**
    * Typed as Object, but translate casts it to Map, so what a0_2.h0 returns must work as a Map
    * from area id to title.
    */
   public static final Object sections;

   static {
      // Sixteen slots, one per area; the size must match the assignments below, or the leftover
      // slots stay null.
      l_2[] entries = new l_2[16];
      l_2 basics = new l_2("basics", "Grundlagen & Abkürzungen");
      l_2 qCodes = new l_2("qcodes", "Q-Gruppen");
      l_2 messages = new l_2("messages", "Meldungsarten & Rangfolge");
      l_2 callsigns = new l_2("callsigns", "Buchstabieren & Rufzeichen");
      l_2 atsUnits = new l_2("atsUnits", "Flugverkehrsdienste");
      l_2 phraseology = new l_2("phraseology", "Sprechgruppen & Anrufe");
      l_2 readback = new l_2("readback", "Funkprobe & Wiederholung");
      l_2 reports = new l_2("reports", "Standort- & Flugmeldungen");
      l_2 weather = new l_2("weather", "Wetter & METAR");
      l_2 emergency = new l_2("emergency", "Not- & Ausfallverfahren");
      l_2 equipment = new l_2("equipment", "Funkgeräte & Ausbreitung");
      l_2 rules = new l_2("rules", "Maßeinheiten & Luftverkehrsregeln");
      l_2 signals = new l_2("signals", "Signale & Flugplatzverkehr");
      l_2 airspace = new l_2("airspace", "Lufträume & Flughöhen");
      l_2 navigation = new l_2("navigation", "Navigation & Radar");
      l_2 flightPlan = new l_2("flightplan", "Flugplan & Ausrüstung");
      entries[0] = basics;
      entries[1] = qCodes;
      entries[2] = messages;
      entries[3] = callsigns;
      entries[4] = atsUnits;
      entries[5] = phraseology;
      entries[6] = readback;
      entries[7] = reports;
      entries[8] = weather;
      entries[9] = emergency;
      entries[10] = equipment;
      entries[11] = rules;
      entries[12] = signals;
      entries[13] = airspace;
      entries[14] = navigation;
      entries[15] = flightPlan;
      sections = a0_2.h0(entries);
   }

   // Falls back to the built-in German title when no localized text exists, then to the id itself.
   public static final String translate(String language, String areaId) {
      // The getClass calls throw NullPointerException for a null language or area id before any
      // lookup.
      language.getClass();
      areaId.getClass();
      String key = "radio.area." + areaId;
      String title = Translations.translate(language, key);
      // A result equal to the key counts as no translation; for areaId "weather" the key is
      // "radio.area.weather", and in that case the table title "Wetter & METAR" is used.
      if (title.equals(key)) {
         Map titles = (Map)sections;
         title = (String)titles.get(areaId);
         // An id missing from the table is returned as it is.
         if (title == null) {
            return areaId;
         }
      }

      return title;
   }
}
