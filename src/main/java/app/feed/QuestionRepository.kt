/*
 * Keeps the question store behind database.questionQueries populated and reports how many
 * questions it holds, drawing on three sources in order of preference. countQuestions is the entry
 * point. When the store already has rows, it calls filterQuestions to top up the questions for
 * LicenseTypes.BZF_LICENSES and then recounts. When the store is empty, it loads JSON through
 * loadQuestionsJson(client), and if that path throws it falls back to the SAMPLE_QUESTIONS_JSON
 * constant. Every path decodes through parseQuestions and writes through dedupeQuestions, with
 * database work on Dispatchers.Default and the load on Dispatchers.IO. The class holds no mutable
 * fields, so anything it knows between calls lives in the database.
 */
package app.feed

import app.cache.loadQuestionsJson
import app.data.JsonFormats
import app.data2.Registry
import app.model.LicenseTypes
import aviation.trainer.domain.Question
import com.google.android.gms.internal.measurement.h4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

/**
 * Both dependencies are injected and exposed as public vals. database supplies questionQueries for
 * every read and write here. client is passed unchanged to loadQuestionsJson, which is its only
 * use in this class.
 */
class QuestionRepository(
    val database: Registry,
    val client: h4_2,
) {
    /**
     * Returns a question count but may also write to the database, so callers should not treat it
     * as a plain read. The number means different things per branch: a fresh size of
     * loadByKey(null) when rows already existed, or the length of the decoded list handed to
     * dedupeQuestions when they did not. Every step sits inside a try block that catches
     * Throwable, so failures turn into fallbacks, and the lowest possible result is 0.
     */
    suspend fun countQuestions(): Int {
        // current is the size of the list loadByKey(null) returns, widened to Long. If the query
        // fails, the result is read as 0L, the same as an empty store, which sends control to the
        // loading paths below instead of out of the method.
        val current = try {
            // The count runs on Dispatchers.Default, so the query and executeAsList do not run on
            // the caller's dispatcher.
            withContext(Dispatchers.Default) {
                // executeAsList builds the whole result list only to take its size, and the size
                // is then widened to Long so it can be compared with 0L below.
                database.questionQueries.loadByKey(null).executeAsList().size.toLong()
            }
        } catch (e: Throwable) {
            // A failed first query cannot be told apart from an empty store here. Either way the
            // method goes on to load questions from outside.
            0L
        }
        // Only a strictly positive count means the store is already populated. For example,
        // current = 12 takes this branch, while current = 0 skips it and goes on to
        // loadQuestionsJson.
        if (current > 0L) {
            // The top-up runs before the recount so that any rows it adds are included in the
            // returned number.
            try {
                // Any exception from filterQuestions is discarded on purpose, whether it comes
                // from the license queries, the load, decoding or the write. A populated store
                // still gets a count even when the top-up cannot run.
                filterQuestions()
            } catch (e: Throwable) {
            }
            // Recount after the top-up. If it makes loadByKey(null) return 17 rows instead of 12,
            // this returns 17. If this second query throws, the method returns the earlier 12
            // instead.
            return try {
                // Runs on Dispatchers.Default, like the first count, so both counts use the same
                // dispatcher.
                withContext(Dispatchers.Default) {
                    // size is already an Int, so the round trip through Long and back with toInt
                    // loses nothing.
                    database.questionQueries.loadByKey(null).executeAsList().size.toLong()
                }.toInt()
            } catch (e: Throwable) {
                // current also came from an Int size, so this conversion cannot truncate. It
                // reports the count from before the top-up.
                current.toInt()
            }
        }
        // Reached only when current was 0 or the first query failed. scripted holds the decoded
        // count on success and null on any failure, and null is the signal to try the bundled JSON
        // next.
        val scripted = try {
            // The load runs on Dispatchers.IO. Its String result is what goes to the decoder.
            val text = withContext(Dispatchers.IO) {
                // client is handed to loadQuestionsJson as is. Any exception it throws skips
                // decoding and writing and lands in the catch that yields null.
                loadQuestionsJson(client)
            }
            // Decoding sits outside both withContext blocks, so it runs on the dispatcher that
            // called countQuestions. Malformed text throws here, before anything is written.
            val parsed = parseQuestions(text)
            // The write runs on Dispatchers.Default and finishes before parsed.size is returned,
            // so a write failure still turns into null.
            withContext(Dispatchers.Default) {
                // The whole decoded list goes to dedupeQuestions, including questions whose
                // licenses are outside BZF_LICENSES. Unlike filterQuestions, this path does not
                // filter.
                database.questionQueries.dedupeQuestions(parsed)
            }
            // The result is the length of the decoded list, not a database count. A source array
            // of 40 questions returns 40, whatever dedupeQuestions does with them.
            parsed.size
        } catch (e: Throwable) {
            // Loading, decoding and writing all end here on failure, so a failed write after a
            // successful decode also falls back to the bundled set.
            null
        }
        // An empty JSON array from loadQuestionsJson gives scripted = 0, which is not null. In
        // that case the method returns 0 and never tries the bundled questions.
        if (scripted != null) {
            // Returning here means SAMPLE_QUESTIONS_JSON is decoded only when the remote path
            // failed outright.
            return scripted
        }
        // Last-resort source: the compile-time constant in the companion object, so this path
        // needs neither client nor loadQuestionsJson.
        val bundled = try {
            // The constant is decoded again each time control reaches this point. No caching
            // happens between calls, so every fallback pays the full decoding cost.
            val parsed = parseQuestions(SAMPLE_QUESTIONS_JSON)
            // Written on Dispatchers.Default, as in the other two paths.
            withContext(Dispatchers.Default) {
                // As with the remote list, every decoded entry is handed over with no license
                // filtering.
                database.questionQueries.dedupeQuestions(parsed)
            }
            // Reports how many entries the constant decoded to, with no check against what is
            // stored afterwards.
            parsed.size
        } catch (e: Throwable) {
            // If the bundled JSON fails to decode or the write throws, the method reports 0. The
            // caller then sees the same result as for an empty store, with no sign that an error
            // occurred.
            0
        }
        // The bundled result is the final answer. There is no further source after this.
        return bundled
    }

    /**
     * Adds questions for the licenses in LicenseTypes.BZF_LICENSES, but only when none of those
     * licenses has a single row yet. Once one exists, later calls cost only a few queries. Unlike
     * countQuestions it catches nothing: failures from the queries, loadQuestionsJson,
     * parseQuestions or dedupeQuestions reach the caller. In countQuestions, those failures are
     * then swallowed.
     */
    suspend fun filterQuestions() {
        // any is inline, so the suspending withContext call is allowed inside its lambda, and it
        // stops at the first license with a non-empty list. If BZF_LICENSES is empty, any returns
        // false and the method goes on to load. It then returns at the empty check, because no
        // question can share a license with an empty set.
        if (LicenseTypes.BZF_LICENSES.any { license ->
                withContext(Dispatchers.Default) {
                    // Each license gets its own query, in order, until one has rows. With two
                    // licenses where the first has 0 rows and the second has 3, two queries run
                    // and the method returns.
                    database.questionQueries.loadByKey(license).executeAsList().size.toLong()
                } > 0L
            }) {
            // At least one BZF license already has questions, so nothing is loaded. The method
            // does not check whether every license in the set is covered.
            return
        }

        // The whole source is loaded on Dispatchers.IO and decoded, even though only part of it
        // may be kept.
        val text = withContext(Dispatchers.IO) {
            // This is the same loadQuestionsJson(client) call countQuestions makes in its
            // empty-store path. Here its exceptions are not caught.
            loadQuestionsJson(client)
        }
        // Decoding failures propagate out of filterQuestions unchanged.
        val fetched = parseQuestions(text)
        // A question is kept when its licenses share at least one entry with BZF_LICENSES. For
        // example, if that set contains BZF_I, a question listing BZF_I and BZF_II is kept, while
        // one listing only PPL_A and GPL is dropped. The set is rebuilt with toSet inside the
        // lambda, once for each question.
        val filtered = fetched.filter { it.licenses.intersect(LicenseTypes.BZF_LICENSES.toSet()).isNotEmpty() }

        // When nothing matches, no write happens and the store is left unchanged. The next call
        // will find no BZF rows again and repeat the load.
        if (filtered.isEmpty()) return

        // Only the matching subset is written, on Dispatchers.Default like every other database
        // call here.
        withContext(Dispatchers.Default) {
            // A failure here propagates to the caller. In countQuestions it is swallowed and the
            // recount still runs.
            database.questionQueries.dedupeQuestions(filtered)
        }
    }

    /**
     * Decodes a JSON array into Question objects using the shared JsonFormats.json configuration.
     * The reified decodeFromString call picks the List<Question> serializer from the type
     * argument. It throws on malformed text, and on an entry that does not fit Question as that
     * configuration reads it. Those exceptions are how countQuestions moves on to its next source.
     * An empty array decodes to an empty list without an error.
     */
    fun parseQuestions(text: String): List<Question> {
        // This is not a suspend function and does not switch dispatchers, so it decodes on the
        // caller's thread.
        return JsonFormats.json.decodeFromString<List<Question>>(text)
    }

    /**
     * Holds the bundled fallback set as a compile-time constant, reachable as
     * QuestionRepository.SAMPLE_QUESTIONS_JSON without an instance. The raw string is not trimmed,
     * so it starts with a newline and indentation, which the JSON parser skips as whitespace.
     * Escapes such as \n and \" reach the parser unchanged because raw strings do not process
     * them, and the parser decodes them as a newline and a quote.
     */
    companion object {
        /**
         * A JSON array of question objects. Each has an id string, a subject name, correctIndex,
         * translations keyed by language code with q and options, and a licenses list. In entry
         * 1730, correctIndex 1 selects "two eight five.", the reading its explanation gives, so
         * the indexes count from zero. Later entries carry only EN text, leave out imageRef,
         * difficulty and isFree, and add a sampleData key. Decoding the whole array therefore
         * depends on Question and JsonFormats.json accepting both shapes. A single rejected entry
         * makes countQuestions return 0 on this path.
         */
        const val SAMPLE_QUESTIONS_JSON: String = """
[
  {
    "id": "2651",
    "subject": "AIRCRAFT_GENERAL_KNOWLEDGE",
    "correctIndex": 2,
    "translations": {
      "EN": {
        "q": "During hover flight (HOGE - out of ground effect) with maximum power, how does the pilot compensate for a loss of power resulting from the use of carburettor heat?",
        "options": [
          "Enrich the mixture",
          "Open the vents",
          "Adjust the height in a hover",
          "Turn on the electrical fuel pump"
        ]
      },
      "DE": {
        "q": "Wie kann ein Leistungsverlust nach dem Einschalten der Vergaservorwärmung beim Schweben (HOGE - out of ground effect) mit maximaler Triewerksleistung kompensiert werden?",
        "options": [
          "Luft-Kraftstoff-Gemisch anreichern",
          "Lüftungsklappen voll öffnen",
          "Schwebeflughöhe anpassen",
          "Elektrische Kraftstoffpumpe zuschalten"
        ]
      },
      "FR": {
        "q": "Lors d'un vol stationnaire (HOGE - hors effet de sol) à puissance maximale, comment le pilote compense-t-il une perte de puissance résultant de l'utilisation du réchauffage carburateur ?",
        "options": [
          "Il enrichit le mélange",
          "Il ouvre les aérations",
          "Il ajuste la hauteur en vol stationnaire",
          "Il allume la pompe à carburant électrique"
        ]
      },
      "NL": {
        "q": "Tijdens standvlucht uit het grondeffect (HOGE - out of ground effect) met maximum vermogen, hoe kan de piloot het vermogensverlies compenseren als gevolg van het gebruik van carburateur verwarming",
        "options": [
          "Maak het mengsel rijker",
          "Open de verluchting",
          "De hoogte van het stilhangen moet aangepast worden",
          "De elektrische brandstofpomp moet aangezet worden"
        ]
      },
      "SL": {
        "q": "Kako med lebdenjem izven talnega učinka (HOGE), ko je helikopter na največji moči, pilot kompenzira izgubo moči, do katere pride zaradi uporabe gretja uplinjača?",
        "options": [
          "Obogati gorivno zmes.",
          "Odpre prezračevalne šobe.",
          "Prilagodi višino lebdenja.",
          "Vključi električno črpalko goriva."
        ]
      },
      "RO": {
        "q": "În timpul unui zbor staționar fără efect se sol cu putere maximă a motorului, cum compensează pilotul pierderea puterii care rezultă din utilizarea încălzirii carburatorului?",
        "options": [
          "Prin creșterea amestecului",
          "Prin deschiderea supapelor de ventilație",
          "Prin ajustarea înălțimii în zborul staționar",
          "Prin pornirea pompei de combustibil electrică"
        ]
      }
    },
    "licenses": [
      "PPL_H",
      "GPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Bei maximaler Triebwerksleistung besteht keine Leistungsreserve mehr. Das Einschalten der Vergaservorwärmung liefert wärmere, dünnere Luft und mindert die Leistung. Da kein zusätzlicher Schub abrufbar ist, muss der Pilot den Leistungsverlust akzeptieren und die Schwebeflughöhe entsprechend anpassen."
  },
  {
    "id": "1000",
    "subject": "AIR_LAW",
    "correctIndex": 1,
    "translations": {
      "EN": {
        "q": "The registration mark must be placed clearly visible on...",
        "options": [
          "both wings and at least one side of the fuselage and on the body-mounted engine nacelles.",
          "the fuselage or on the body-mounted engine nacelles (both sides) and at the lower side of the left wing.",
          "the lower part of the fuselage, on one side of the fuselage and on the upper side of one wing.",
          "the upper side of the right wing, on the fuselage or on the body-mounted engine nacelles (both sides)."
        ]
      },
      "DE": {
        "q": "Wo muss das Kennzeichen eines Flugzeuges angebracht werden?",
        "options": [
          "Auf beiden Tragflächen sowie an mindestens einer Seite des Rumpfes und an den am Rumpf angebrachten Motorgondeln",
          "Auf dem Rumpf oder an den am Rumpf angebrachten Motorgondeln (beidseitig) sowie unter der linken Tragfläche",
          "Auf der Unterseite des Rumpfes, an einer Seitenfläche des Rumpfes sowie auf der Oberseite einer Tragfläche",
          "Auf der Oberseite der rechten Tragfläche sowie auf dem Rumpf oder an den am Rumpf angebrachten Motorgondeln (beidseitig)"
        ]
      },
      "FR": {
        "q": "La marque d'immatriculation doit être placée de manière bien visible sur :",
        "options": [
          "les deux ailes et au moins un côté du fuselage et sur les nacelles moteurs.",
          "le fuselage ou sur les nacelles moteur (des deux côtés) et sur le côté inférieur de l'aile gauche.",
          "la partie inférieure du fuselage, sur un côté du fuselage et sur la face supérieure d'une aile.",
          "la face supérieure de l'aile droite, sur le fuselage ou sur les nacelles moteurs."
        ]
      },
      "NL": {
        "q": "Het registratiekenmerk dient goed zichtbaar te zijn afgebeeld op…",
        "options": [
          "beide vleugels, ten minste één kant van de romp en op rompgemonteerde motorgondels",
          "de romp of rompgemonteerde motorgondel (beide kanten) en op de onderkant van de linkervleugel.",
          "De onderkant van de romp, aan één kant van de romp en aan de bovenkant van een vleugel.",
          "de bovenkant van de rechtervleugel, op de romp of op een rompgemonteerde motorgondel (beide kanten)"
        ]
      },
      "SL": {
        "q": "Registrska oznaka mora biti namešcena na vidnem mestu...",
        "options": [
          "na obeh krilih in vsaj na eni strani trupa in na gondolah motorjev, namešcenih na trupu.",
          "na trupu ali na gondoli motorja, namešceni na trupu (na obeh straneh), in na spodnji strani levega krila.",
          "v spodnjem delu trupa, na eni strani trupa in na zgornji strani enega od kril.",
          "na zgornji strani desnega krila, na trupu ali na gondoli motorja, namešceni na trupu (na obeh straneh)."
        ]
      },
      "RO": {
        "q": "Where should the registration of an aircraft clearly visibly be attached?",
        "options": [
          "On both wings and at least one side of the fuselage and on the body-mounted engine nacelles.",
          "On the fuselage or on the body-mounted engine nacelles (both sides) and at the lower side of the left wing.",
          "On the lower part of the fuselage, on one side of the fuselage and on the upper side of one wing.",
          "On the upper side of the right wing, on the fuselage or on the body-mounted engine nacelles (both sides)."
        ]
      }
    },
    "licenses": [
      "PPL_A",
      "PPL_H",
      "SPL",
      "BPLG",
      "BPLH",
      "GPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Das Eintragungskennzeichen ist beidseitig am Rumpf oder an den am Rumpf befestigten Motorgondeln sowie unter der linken Tragfläche anzubringen. So ist das Luftfahrzeug sowohl von der Seite als auch von unten identifizierbar."
  },
  {
    "id": "1730",
    "subject": "COMMUNICATION",
    "correctIndex": 1,
    "translations": {
      "EN": {
        "q": "A heading of 285 degrees is correctly transmitted as...",
        "options": [
          "two hundred eighty-five.",
          "two eight five.",
          "two hundred eight five.",
          "two eight five hundred."
        ]
      },
      "DE": {
        "q": "Wie wird der Steuerkurs 285 im Sprechfunkverkehr korrekt übermittelt?",
        "options": [
          "Zwo Hundert Fünfundachzig",
          "Zwo Acht Fünf",
          "Zwo Hundert Acht Fünf",
          "Zwo Acht Fünf Hundert"
        ]
      },
      "FR": {
        "q": "À la radio, un cap de 285 degrés s'énonce :",
        "options": [
          "deux cents huit cinq.",
          "deux huit cinq.",
          "deux cent quatre-vingt-cinq.",
          "deux huit cinq cents."
        ]
      },
      "NL": {
        "q": "Een koers van 285 graden wordt correct doorgegeven als…",
        "options": [
          "two hundred eighty-five.",
          "two eight five.",
          "two hundred eight five.",
          "two eight five hundred."
        ]
      },
      "SL": {
        "q": "Smer 285 stopinj se pravilno odda kot...",
        "options": [
          "dvesto petinosemdeset.",
          "dva osem pet.",
          "dvesto osem pet.",
          "dva osem petsto."
        ]
      },
      "RO": {
        "q": "Un cap compas de 285 grade se transmite corect ca ...",
        "options": [
          "două sute optzeci și cinci.",
          "doi opt  cinci.",
          "două sute opt cinci.",
          "doi opt cinci sute."
        ]
      }
    },
    "licenses": [
      "PPL_A",
      "PPL_H",
      "SPL",
      "BPLG",
      "BPLH",
      "GPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Steuerkurse werden dreistellig und ziffernweise übermittelt; 285 wird daher als \"Zwo Acht Fünf\" gesprochen. Zusätze wie \"Hundert\" sind bei Kursangaben nicht üblich."
  },
  {
    "id": "1445",
    "subject": "FLIGHT_PLANNING",
    "correctIndex": 2,
    "translations": {
      "EN": {
        "q": "At time of take-off, ground wind speed is 3 m/s. \nAlong take-off flight path, at a distance of 360 m obstacles erect up to 40 m.\n \nWhat is the minimum rate of climb to keep a clearance of 50 m above the obstacles?\n \n(Consider double the ground wind speed for the flight path)",
        "options": [
          "1 m/s",
          "0.5 m/s",
          "1.5 m/s",
          "2 m/s"
        ]
      },
      "DE": {
        "q": "Beim Start eines Freiballons herrscht eine Windgeschwindigkeit von 3 m/s. \nIm zu erwartenden Flugweg stehen in einer Entfernung von 360 m Hindernisse mit 40 m Höhe. \n \nWie hoch muss die Steigrate sein, um die Hindernisse mit 50 m Sicherheitsabstand zu überfliegen?\n \n(Berücksichtigen Sie hierzu das Doppelte der Bodenwindgeschwindigkeit)",
        "options": [
          "1 m/s",
          "0,5 m/s",
          "1,5 m/s",
          "2 m/s"
        ]
      },
      "FR": {
        "q": "Au moment du décollage, la vitesse du vent au sol est de 3 m/s. Le long de la trajectoire de décollage, à une distance de 360 m, des obstacles d'une hauteur jusqu'à 40 m sont présents. \n \nQuel est le taux de montée minimum pour garder un dégagement de 50 m au-dessus des obstacles ? \n \nRemarque : considérez le double de la vitesse du vent au sol pour la trajectoire de vol.",
        "options": [
          "1 m/s",
          "0,5 m/s",
          "1,5 m/s",
          "2 m/s"
        ]
      },
      "NL": {
        "q": "Tijdens het opstijgen is de wind op de grond 3 m/s. Langs het opstijg traject zijn er obstakels over 360 meter tot op een hoogte van 40 meter. \n \nWat is de minimum klimverhouding die je nodig hebt om 50 meter boven de obstakels te blijven? \n \n(Reken op dubbele windsnelheid in de lucht ten opzichte van de grond)",
        "options": [
          "1 m/s",
          "0.5 m/s",
          "1.5 m/s",
          "2 m/s"
        ]
      },
      "SL": {
        "q": "Ob vzletu je hitrost vetra pri tleh 3 m/s.  \n \nTakoj po vzletu so na razdalji 360 m ovire, visoke do 40 m. \n \nKakšna je minimalna hitrost vzpenjanja, da se ohrani relativna višina nad ovirami 50 m? \n \n(Upoštevajte dvakratno hitrost vetra pri tleh za pot leta.)",
        "options": [
          "1 m/s",
          "0.5 m/s",
          "1.5 m/s",
          "2 m/s"
        ]
      },
      "RO": {
        "q": "At time of take-off, ground wind speed is 3 m/s. \nAlong take-off flight path, at a distance of 360 m obstacles erect up to 40 m.\n \nWhat is the minimum rate of climb to keep a clearance of 50 m above the obstacles?\n \n(Consider double the ground wind speed for the flight path)",
        "options": [
          "1 m/s",
          "0.5 m/s",
          "1.5 m/s",
          "2 m/s"
        ]
      }
    },
    "licenses": [
      "BPLG",
      "BPLH"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Das Hindernis (40 m) plus 50 m Sicherheitsabstand ergibt eine erforderliche Höhe von 90 m. Mit der doppelten Bodenwindgeschwindigkeit (6 m/s) legt der Ballon die 360 m in 60 s zurück. 90 m in 60 s entsprechen einer nötigen Steigrate von 1,5 m/s."
  },
  {
    "id": "1004",
    "subject": "HUMAN_PERFORMANCE",
    "correctIndex": 2,
    "translations": {
      "EN": {
        "q": "Which part of the visual system is responsible for colour vision?",
        "options": [
          "Lens",
          "Blind spot",
          "Cones",
          "Rods"
        ]
      },
      "DE": {
        "q": "Welcher Teil des Sehapparates ist für das Farbsehen verantwortlich?",
        "options": [
          "Linse",
          "Blinder Fleck",
          "Zapfen",
          "Stäbchen"
        ]
      },
      "FR": {
        "q": "Quelle partie du système visuel permet la vision en couleur ?",
        "options": [
          "La lentille",
          "La tâche aveugle",
          "Les cônes",
          "Les bâtonnets"
        ]
      },
      "NL": {
        "q": "Welk deel van het visuele systeem is verantwoordelijk voor kleurenvisie?",
        "options": [
          "Lens",
          "Blinde vlek",
          "Kegels",
          "Staven"
        ]
      },
      "SL": {
        "q": "Kateri del organa vida je odgovoren za zaznavanje barv?",
        "options": [
          "Rumena pega",
          "Slepa pega",
          "Očesne čepnice",
          "Očesne paličnice"
        ]
      },
      "RO": {
        "q": "Ce parte a sistemului vizual este responsabilă cu vederea culorilor?",
        "options": [
          "Macula",
          "Punctul orb",
          "Conurile",
          "Tijele"
        ]
      }
    },
    "licenses": [
      "PPL_A",
      "PPL_H",
      "GPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Für das Farbsehen sind die Zapfen der Netzhaut verantwortlich; sie arbeiten bei Tageslicht und ermöglichen scharfes Farbsehen. Die Stäbchen sind lichtempfindlicher, liefern aber nur Hell-Dunkel-Sehen und sind für das Nachtsehen zuständig."
  },
  {
    "id": "1517",
    "subject": "METEOROLOGY",
    "correctIndex": 1,
    "translations": {
      "EN": {
        "q": "While planning a 500 km triangle flight, there is a squall line 100 km west of the departure airfield, extending from north to south, moving east.\n\nConcerning the weather situation, what decision would be recommendable?",
        "options": [
          "To change plans and start the triangle heading east",
          "To postpone the flight to another day",
          "During flight, to look for spacing between thunderstorms",
          "To plan the flight below cloud base of the thunderstorms"
        ]
      },
      "DE": {
        "q": "Sie planen einen 500 km - Dreiecksflug. 100 km westlich Ihres Startortes liegt eine sich von Nord nach Süd erstreckende ostwärts ziehende Gewitterfront. \n\nWelche Verhaltensweise ist in Anbetracht der Wetterlage zu empfehlen?",
        "options": [
          "Sie planen um und legen Ihr Dreieck Richtung Osten",
          "Sie verschieben den Flug auf einen anderen Tag",
          "Sie suchen im Flug jeweils Lücken zwischen den Gewittern",
          "Sie planen den Flug in Höhe der Wolkenuntergrenze der Gewitter"
        ]
      },
      "FR": {
        "q": "Lors de la planification d'un vol en triangle de 500 km, il y a une ligne de grains à 100 km à l'ouest de l'aérodrome de départ, s'étendant du nord au sud, se déplaçant vers l'est. \n\nConcernant la situation météo, quelle décision serait recommandable ?",
        "options": [
          "Modifier le plan de vol et commencer le triangle vers l'est",
          "Reporter le vol à un autre jour",
          "Pendant le vol, rechercher l'espacement entre les orages",
          "Planifier le vol sous la base des nuages des orages"
        ]
      },
      "NL": {
        "q": "Terwijl u een driehoek vlucht van 500 km plant, is er een buienlijn op 100 km ten westen van het vliegveld van vertrek, die zich van noord naar zuid uitstrekt en naar het oosten beweegt.     \n\nWelke beslissing zou, gezien de weersituatie, aan te bevelen z",
        "options": [
          "Om de plannen te veranderen en de driehoek naar het oosten te verplaatsen.",
          "Om de vlucht uit te stellen naar een andere dag.",
          "Om tijdens de vlucht te zoeken naar afstand tussen de onweersbuien",
          "Om de vlucht te plannen onder de wolkenbasis van de onweersbuien."
        ]
      },
      "SL": {
        "q": "Načrtujete 500 km prelet v trikotniku in opazite nevihtno linijo 100 km zahodno od izhodiščnega letališča, ki se razteza od severa proti jugu in se premika proti vzhodu. \n\nKakšno odločitev je smiselno sprejeti glede na opisane vremenske razmere?",
        "options": [
          "Priporočljivo je spremeniti načrt in začeti trikotnik tako, da se usmerimo proti vzhodu.",
          "Let je priporočljivo prestaviti na drug dan.",
          "Med letom je priporočljivo iskati prostore med posameznimi nevihtami.",
          "Let je priporočljivo načrtovati tako, da letimo pod bazo nevihtnega oblaka."
        ]
      },
      "RO": {
        "q": "While planning a 500 km triangle flight, there is a squall line 100 km west of the departure airfield, extending from north to south, moving east.\n\nConcerning the weather situation, what decision would be recommendable?",
        "options": [
          "To change plans and start the triangle heading east",
          "To postpone the flight to another day",
          "During flight, to look for spacing between thunderstorms",
          "To plan the flight below cloud base of the thunderstorms"
        ]
      }
    },
    "licenses": [
      "SPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Eine Gewitterfront ist mit Turbulenz, Vereisung, Hagel und stark wechselnden Sichten verbunden und lässt sich im VFR-Flug nicht sicher durchqueren oder umfliegen. Der einzig verantwortbare Entschluss ist, den Flug zu verschieben, statt Lücken zu suchen oder tief unter die Zellen zu fliegen."
  },
  {
    "id": "3123",
    "subject": "NAVIGATION",
    "correctIndex": 1,
    "translations": {
      "EN": {
        "q": "Which are the official basic units for horizontal distances used in aeronautical navigation and their abbreviations?",
        "options": [
          "Yards (yd), meters (m)",
          "Nautical miles (NM), kilometers (km)",
          "Land miles (SM), sea miles (NM)",
          "feet (ft), inches (in)"
        ]
      },
      "DE": {
        "q": "Welche Basiseinheiten und Abkürzungen werden in der Luftfahrt für horizontale Entfernungen verwendet?",
        "options": [
          "Yards (yd) und Meter (m)",
          "Nautische Meilen (NM) und Kilometer (km)",
          "Landmeilen (SM) und Quarter (qt)",
          "Fuß (ft) und Zoll (in)"
        ]
      },
      "FR": {
        "q": "Quelles sont les unités de base officielles des distances horizontales utilisées en navigation aéronautique et leurs abréviations ?",
        "options": [
          "Yards (yd), mètres (m)",
          "Milles nautiques (NM), kilomètres (km)",
          "Land miles (SM), sea miles (NM)",
          "pieds (ft), pouces (in)"
        ]
      },
      "NL": {
        "q": "Wat zijn de officiële basiseenheden en hun afkortingen voor horizontale afstanden gebruikt voor navigatie in de luchtvaart?",
        "options": [
          "Yards (yd), meters (m)",
          "Zeemijlen (Nautical miles, NM), kilometers (km)",
          "Landmijlen (Land miles, SM), Zeemijlen (Sea miles, NM)",
          "voet (feet, ft), inches (in)"
        ]
      },
      "SL": {
        "q": "Kateri sta osnovni enoti za horizontalne razdalje, ki se skladno z ICAO uporabljata v letalski navigaciji, ter njuni kratici?",
        "options": [
          "Jard (yd), meter (m)",
          "Navtična milja (NM), kilometer (km)",
          "Kopenska milja (SM), morska milja (NM)",
          "Čevelj (ft), palec (in)"
        ]
      },
      "RO": {
        "q": "Care sunt unitățile de măsură oficiale și abrevierile corespondente pentru distanțele orizontale folosite în hărțile aeronautice?",
        "options": [
          "Yards (yd), metri (m)",
          "Mile nautice (NM), kilometri (km)",
          "Mile la sol (SM), mile marine (NM)",
          "Feet (ft), inches (in)"
        ]
      }
    },
    "licenses": [
      "PPL_A",
      "PPL_H",
      "SPL",
      "BPLG",
      "BPLH"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "In der Luftfahrt werden horizontale Entfernungen international in Nautischen Meilen (NM) angegeben; als metrische Einheit dient der Kilometer (km)."
  },
  {
    "id": "1328",
    "subject": "OPERATIONAL_PROCEDURES",
    "correctIndex": 0,
    "translations": {
      "EN": {
        "q": "What my be the cause of regulator icing?",
        "options": [
          "Liquid gas has entered the regulator",
          "A cloud has been entered at temperature between +5 und -10°C",
          "Temperature in the controller is between -1 °C and -5 °C",
          "Relative huimidity is higher than 50%"
        ]
      },
      "DE": {
        "q": "Was kann die Ursache einer Reglervereisung sein?",
        "options": [
          "Es ist Flüssiggas in den Regler geraten.",
          "Es ist in eine Wolke zwischen +5 und -10°C eingefahren worden.",
          "Die Temperatur im Regler liegt zwischen -1 °C und -5 °C",
          "Die relative Luftfeuchtigkeit liegt über 50%"
        ]
      },
      "FR": {
        "q": "Quelle est la cause du givrage du contrôleur ?",
        "options": [
          "Du gaz liquide est entré dans le contrôleur",
          "Un nuage est entré à une température comprise entre +5 et -10°C.",
          "La température dans le contrôleur est comprise entre -1 °C et -5 °C.",
          "L'humidité relative est supérieure à 50 %"
        ]
      },
      "NL": {
        "q": "Wat kan de oorzaak zijn van ijsvorming op de regelaar?",
        "options": [
          "Er is vloeibaar gas in de regelaar gekomen.",
          "Er is een wolk binnengekomen met een temperatuur tussen +5 en -10°C.",
          "De temperatuur in de regelaar ligt tussen -1 °C en -5 °C.",
          "Relatieve vochtigheid is hoger dan 50%."
        ]
      },
      "SL": {
        "q": "Kaj je lahko razlog za zaledenitev kontrolnika?",
        "options": [
          "Vdor tekočega plina v kontrolnik.",
          "Prilet v oblak pri temperaturi med +5 in -10 °C.",
          "Temperatura v kontrolniku med -1 °C in -5 °C.",
          "Relativna vlažnost nad 50 %."
        ]
      },
      "RO": {
        "q": "What my be the cause of controller icing?",
        "options": [
          "Liquid gas has entered the controller.",
          "A cloud has been entered at temperature between +5 und -10°C.",
          "Temperature in the controller is between -1 °C and -5 °C.",
          "Relative huimidity is higher than 50%."
        ]
      }
    },
    "licenses": [
      "BPLG"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Zu einer Reglervereisung kommt es, wenn flüssiges (unverdampftes) Gas in den Regler gelangt. Beim Verdampfen entzieht das Flüssiggas dem Regler Wärme, sodass dieser vereist."
  },
  {
    "id": "1313",
    "subject": "PRINCIPLES_OF_FLIGHT",
    "correctIndex": 2,
    "translations": {
      "EN": {
        "q": "With a symmetrical rotor blade airfoil...",
        "options": [
          "air density is irrelevant for lift.",
          "the centre of pressure moves between 12 and 15% of the rotor blade depth.",
          "the camber line is equal to the chord line.",
          "the zero lift line depends on angle of cone and air density."
        ]
      },
      "DE": {
        "q": "Bei einem symmetrischen Rotorblattprofil…",
        "options": [
          "spielt die Luftdichte für den Auftrieb keine Rolle.",
          "wandert der Druckpunkt zwischen 12 und 15% der Rotorblatttiefe.",
          "ist die Skelettlinie gleich der Profilsehne.",
          "ist die Nullauftriebslinie abhängig vom Konuswinkel und der Luftdichte."
        ]
      }
    },
    "licenses": [
      "PPL_H",
      "GPL"
    ],
    "imageRef": null,
    "difficulty": 1,
    "isFree": true,
    "explanation": "Ein symmetrisches Rotorblattprofil hat keine Wölbung; seine Skelettlinie (mittlere Wölbungslinie) fällt daher mit der Profilsehne zusammen."
  },
  {"id": "900001", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "What does the abbreviation QNH stand for in radio communication?", "options": ["Atmospheric pressure at aerodrome elevation", "Standard pressure 1013.25 hPa", "Height above the highest obstacle", "Altimeter sub-scale setting to obtain elevation when on the ground"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900002", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "What does the abbreviation ETA mean?", "options": ["Exact time of approach", "Emergency transponder alert", "Estimated time of arrival", "Expected take-off approval"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900025", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which Q code asks for the magnetic heading to steer with zero wind to reach the station?", "options": ["QUJ", "QDM", "QDR", "QTE"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900026", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which Q code stands for the magnetic bearing from the station?", "options": ["QDM", "QDR", "QNH", "QFE"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900033", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which message has the highest priority?", "options": ["Urgency message", "Flight safety message", "Meteorological message", "Distress message"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900034", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which signal begins an urgency message?", "options": ["SECURITE", "ROGER", "MAYDAY", "PAN PAN"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900044", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "How is the letter 'K' spelled in the ICAO alphabet?", "options": ["Kitty", "Kilo", "King", "Kappa"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900045", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "How may the call sign D-EABC be abbreviated after the ground station has done so?", "options": ["D-BC", "D-ABC", "EABC", "D-EA"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900062", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which unit's call sign suffix is 'TOWER'?", "options": ["Approach control", "Area control centre", "Flight information service", "Aerodrome control"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900063", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "Which call sign suffix belongs to the flight information service?", "options": ["RADAR", "DELIVERY", "INFORMATION", "CONTROL"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900064", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "What does 'WILCO' mean?", "options": ["Your message is received", "I understand your message and will comply with it", "Repeat your last message", "Wait and I will call you"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900065", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Which word asks the station to repeat all of its last transmission?", "options": ["SAY AGAIN", "REPEAT", "CONFIRM", "CORRECTION"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900089", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which instruction must always be read back?", "options": ["Traffic information", "The wind report", "Weather information", "A runway-in-use clearance"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900090", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "What is the answer to 'radio check' when the transmission is perfectly readable?", "options": ["Loud and clear 3", "Roger", "Readability 5", "Readability 1"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900112", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which element comes first in a position report?", "options": ["Level", "Aircraft identification", "Position", "Time"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900113", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "What is reported with 'OPERATIONS NORMAL'?", "options": ["That the flight continues without problems", "An engine failure", "A change of destination", "The cancellation of a flight plan"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900122", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "In a METAR, what does 'CAVOK' stand for?", "options": ["Clouds and visibility obscured", "Calm air, visibility OK", "Clear and visual only", "Ceiling and visibility OK"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900123", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "How is a wind of 270 degrees at 15 knots transmitted?", "options": ["Wind 27 15", "Wind 15 from 270", "Wind 270 degrees 15 knots", "Wind west 15"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900136", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "How often should the distress signal MAYDAY be spoken?", "options": ["Four times", "Three times", "Once", "Twice"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900137", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Which transponder code signals an emergency?", "options": ["7700", "7600", "7500", "7000"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900153", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "How do VHF radio waves mainly propagate?", "options": ["As sky waves reflected by the ionosphere", "As ground waves following the curvature", "Through the ground", "Quasi-optically, by line of sight"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900154", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "Which transponder code signals a radio failure?", "options": ["7500", "2000", "7600", "7700"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900170", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which unit of measurement is used for altitude in radio communication?", "options": ["Nautical miles", "Feet", "Metres", "Kilometres"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900171", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Who has the right of way when two aircraft converge at about the same level?", "options": ["The aircraft that has the other on its right", "The faster aircraft", "The higher aircraft", "The aircraft that has the other on its left"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900184", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "What does a steady green light from the tower mean to an aircraft in flight?", "options": ["Return for landing", "Give way and continue circling", "Aerodrome unsafe, do not land", "Cleared to land"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900185", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "What does a steady red light from the tower mean to an aircraft in flight?", "options": ["Land at this aerodrome and proceed to the apron", "Return to the starting point", "Give way to other aircraft and continue circling", "Cleared to land"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900207", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "What does 'flight level' refer to?", "options": ["The height above the aerodrome", "A surface of constant pressure related to 1013.25 hPa", "The height above ground", "The altitude above mean sea level using QNH"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900208", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Which altimeter setting is used for an altitude?", "options": ["QNH", "QFE", "1013.25 hPa", "QNE"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900233", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "What does 'SQUAWK IDENT' ask the pilot to do?", "options": ["Switch the transponder off", "Report the heading", "Set code 7000", "Activate the identification feature of the transponder"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "900234", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "What does 'RADAR CONTACT' mean?", "options": ["The radar has failed", "Report the position", "The aircraft is identified on the radar display", "Radar service is terminated"]}}, "licenses": ["BZF_I", "BZF_II"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910001", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "What does the abbreviation QNH stand for in radio communication?", "options": ["Height above the highest obstacle", "Altimeter sub-scale setting to obtain elevation when on the ground", "Atmospheric pressure at aerodrome elevation", "Standard pressure 1013.25 hPa"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910002", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "What does the abbreviation ETA mean?", "options": ["Estimated time of arrival", "Expected take-off approval", "Exact time of approach", "Emergency transponder alert"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910018", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which Q code asks for the magnetic heading to steer with zero wind to reach the station?", "options": ["QDR", "QTE", "QUJ", "QDM"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910019", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which Q code stands for the magnetic bearing from the station?", "options": ["QNH", "QFE", "QDM", "QDR"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910028", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which message has the highest priority?", "options": ["Meteorological message", "Distress message", "Urgency message", "Flight safety message"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910029", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "Which signal begins an urgency message?", "options": ["MAYDAY", "PAN PAN", "SECURITE", "ROGER"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910042", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "How is the letter 'K' spelled in the ICAO alphabet?", "options": ["King", "Kappa", "Kitty", "Kilo"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910043", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "How may the call sign D-EABC be abbreviated after the ground station has done so?", "options": ["EABC", "D-EA", "D-BC", "D-ABC"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910067", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "What does 'WILCO' mean?", "options": ["Your message is received", "I understand your message and will comply with it", "Repeat your last message", "Wait and I will call you"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910068", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Which word asks the station to repeat all of its last transmission?", "options": ["SAY AGAIN", "REPEAT", "CONFIRM", "CORRECTION"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910113", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which instruction must always be read back?", "options": ["Traffic information", "The wind report", "Weather information", "A runway-in-use clearance"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910114", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "What is the answer to 'radio check' when the transmission is perfectly readable?", "options": ["Loud and clear 3", "Roger", "Readability 5", "Readability 1"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910139", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "In a METAR, what does 'CAVOK' stand for?", "options": ["Clear and visual only", "Ceiling and visibility OK", "Clouds and visibility obscured", "Calm air, visibility OK"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910140", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "How is a wind of 270 degrees at 15 knots transmitted?", "options": ["Wind 270 degrees 15 knots", "Wind west 15", "Wind 27 15", "Wind 15 from 270"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910157", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "How often should the distress signal MAYDAY be spoken?", "options": ["Once", "Twice", "Four times", "Three times"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910158", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "Which transponder code signals an emergency?", "options": ["7500", "7000", "7700", "7600"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910198", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "How do VHF radio waves mainly propagate?", "options": ["Through the ground", "Quasi-optically, by line of sight", "As sky waves reflected by the ionosphere", "As ground waves following the curvature"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910199", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "Which transponder code signals a radio failure?", "options": ["7600", "7700", "7500", "2000"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910206", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "Which unit's call sign suffix is 'TOWER'?", "options": ["Approach control", "Area control centre", "Flight information service", "Aerodrome control"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910207", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "Which call sign suffix belongs to the flight information service?", "options": ["RADAR", "DELIVERY", "INFORMATION", "CONTROL"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910215", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "With which unit is a flight plan usually opened after departure?", "options": ["The tower of the destination", "The flight information service", "The apron", "The ground station of the destination"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910216", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "What should be done when a flight plan was filed and the flight lands at another aerodrome?", "options": ["Report the arrival so that the flight plan is closed", "Nothing, it closes itself", "File a new flight plan", "Call the destination tower the next day"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910229", "subject": "COMMUNICATION", "correctIndex": 3, "translations": {"EN": {"q": "What does 'flight level' refer to?", "options": ["The height above ground", "The altitude above mean sea level using QNH", "The height above the aerodrome", "A surface of constant pressure related to 1013.25 hPa"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910230", "subject": "COMMUNICATION", "correctIndex": 2, "translations": {"EN": {"q": "Which altimeter setting is used for an altitude?", "options": ["1013.25 hPa", "QNE", "QNH", "QFE"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910258", "subject": "COMMUNICATION", "correctIndex": 1, "translations": {"EN": {"q": "What does 'SQUAWK IDENT' ask the pilot to do?", "options": ["Set code 7000", "Activate the identification feature of the transponder", "Switch the transponder off", "Report the heading"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true},
  {"id": "910259", "subject": "COMMUNICATION", "correctIndex": 0, "translations": {"EN": {"q": "What does 'RADAR CONTACT' mean?", "options": ["The aircraft is identified on the radar display", "Radar service is terminated", "The radar has failed", "Report the position"]}}, "licenses": ["AZF"], "explanation": "Sample data: a sample radio question for this build.", "sampleData": true}
]
"""
    }
}
