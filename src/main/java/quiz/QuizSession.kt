/*
 * QuizSession keeps three untyped slots, and each method casts them to the types it needs, so the
 * constructor or setter that filled them decides which methods can run without a cast failure. On
 * the quiz path, selectQuestions or selectRadioQuestions read questions from a Registry in first,
 * narrow them by subject, license or area, and pass the pool to buildRound. buildRound then reads
 * a GameStateRepository from second and a Random from third. The other roles each read their own
 * slot types: snap distance, work requests, transport context, encoding, the get factory and the
 * draw properties.
 */
package quiz

import app.data.GameStateRepository
import app.model.LicenseTypes
import app.model.PowerUps
import app.model.RoundConfig
import app.model.RoundState
import app.model.RoundStatus
import app.model.TopicCatalog
import aviation.trainer.domain.GameState
import app.data2.Registry
import aviation.trainer.domain.Question
import aviation.trainer.domain.Subject as SubjectKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.shuffle
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID
import kotlin.random.Random

/**
 * Three untyped slots shared by several roles: a work request builder, an anchored
 * snap provider, the quiz round builder, a transport context builder, an encoder,
 * an instance factory and a draw context.
 */
class QuizSession : v.k_2, z9.b_2 {
    /**
     * Which type each slot holds depends on the role; for example, first holds a UUID, an anchored
     * state, a Registry, a backend name or an encoder map.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Fills the slots buildWorkRequest expects: a random id, a spec keyed by that id's string and
     * the worker class name, and a mutable tag set seeded with the class name.
     */
    constructor(workerClass: Class<*>) {
        val id = UUID.randomUUID()
        first = id
        second = f6.o_2(a = (first as UUID).toString(), c = workerClass.name)
        third = mutableSetOf(workerClass.name)
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(element: zd.h_2, children: List<*>, parent: QuizSession?) {
        this.first = element
        this.second = children
        this.third = parent
    }

    constructor(range: IntRange, arguments: Array<List<*>>?, method: Method?) {
        this.first = range
        this.second = arguments
        this.third = method
    }

    /**
     * Leaves every slot null, so any method that casts a slot to a non-null type fails until that
     * slot is set.
     */
    constructor()

    /** The three slots under the names SessionManager sets them by. */
    var backendName: Any? by this::first
    /**
     * Reads and writes through these names go straight to second and third, which other methods
     * cast.
     */
    var payload: Any? by this::second
    var context: Any? by this::third

    /**
     * Returns 0 whatever velocity and offset are passed.
     */
    override fun a(velocity: Float, offset: Float): Float {
        return 0f
    }

    /**
     * Returns the signed distance from the current offset to the anchor chosen for this release
     * velocity. Example: anchors at 0 and 100, a slow forward fling, and a positional threshold of
     * half the gap, giving 50. At offset 30 the distance to 0 is 30, which is under 50, so the
     * state settles back to 0. At offset 60 that distance is 60, so it moves on to 100.
     */
    override fun b(velocity: Float): Float {
        val state = first as p2.b1_2
        val offset = state.i()
        val anchors = state.f()
        val positionalThreshold = second as (Float) -> Float
        val velocityThreshold = third as () -> Float
        require(!offset.isNaN()) { "The offset provided to computeTarget must not be NaN." }
        val isMoving = Math.abs(velocity) > 0f
        val isMovingForward = isMoving && velocity > 0f
        var target: Any?
        if (!isMoving) {
            // Each !! turns a null anchor lookup into a NullPointerException.
            target = anchors.a(offset)!!
        } else if (Math.abs(velocity) >= Math.abs(velocityThreshold())) {
            target = anchors.b(offset, isMovingForward)!!
        } else {
            target = anchors.b(offset, false)!!
            val lowerPosition = anchors.f(target)
            val upper = anchors.b(offset, true)!!
            val upperPosition = anchors.f(upper)
            val threshold = Math.abs(positionalThreshold(Math.abs(lowerPosition - upperPosition)))
            // Past the threshold the fling keeps its direction, otherwise it falls back
            if (Math.abs((if (!isMovingForward) upperPosition else lowerPosition) - offset) >= threshold) {
                if (isMovingForward) target = upper
            } else {
                if (!isMovingForward) target = upper
            }
        }
        // If state.b rejects the chosen target, the distance is measured to state.e.value instead.
        val settled = if (!state.b(target)) state.e.value else target
        return state.f().f(settled) - offset
    }

    /** Builds a round: prioritised questions first, each group shuffled, capped at the configured count. */
    suspend fun buildRound(pool: List<Question>, subject: SubjectKey?, config: RoundConfig): RoundState {
        // Needs a Random in third and a GameStateRepository in second; the Registry in first is
        // left to the selectors.
        val random = third as Random
        val repository = second as GameStateRepository
        require(pool.isNotEmpty()) { "Question pool is empty \u2014 did the seed run?" }
        // Repository reads run on the IO dispatcher.
        val priorityIds = withContext(Dispatchers.IO) { repository.priorityQuestionIds() }.toSet()
        val prioritized = pool.filter { it.id in priorityIds }
        val remaining = pool.filter { it.id !in priorityIds }
        // The two filters split the pool by id, so distinctBy only removes repeated ids within the
        // pool, keeping the first after shuffling. Example: 12 questions, 3 of them prioritised,
        // round length 10 gives 3 prioritised then 7 of the other 9.
        val ordered = (shuffle(prioritized, random) + shuffle(remaining, random)).distinctBy { it.id }
        val questions = ordered.take(minOf(config.roundLength, pool.size))
        val gameState: GameState = withContext(Dispatchers.IO) { repository.readGameState() }
        val powerUps = PowerUps(gameState.freeze, gameState.fifty, gameState.doubleXp)
        // The round starts at index 0 with initialLives, zeroed counters, both timer fields at the
        // full configured seconds, status ACTIVE and empty collections.
        return RoundState(
            subject, questions.toMutableList<Question?>(), 0, config.initialLives, 0, 0, 0, 0, 0,
            config.timerSeconds.toFloat(), config.timerSeconds.toFloat(), null, RoundStatus.ACTIVE, mutableSetOf<Int>(),
            false, powerUps, null, config.mode, mutableListOf<Any?>(),
        )
    }

    fun buildWorkRequest(): x5.w_2 {
        // The request is built from the current slots, before they are replaced below, so it
        // carries the old id and spec.
        val request = x5.w_2(first as UUID, second as f6.o_2, third as Set<String>)
        val constraints = (second as f6.o_2).j
        val hasConstraints = constraints.i.isNotEmpty() || constraints.e || constraints.c || constraints.d
        val spec = second as f6.o_2
        // An expedited spec (q) may not have the checked constraints and may not have a positive
        // delay g.
        if (spec.q) {
            require(!hasConstraints) { "Expedited jobs only support network and storage constraints" }
            require(spec.g <= 0L) { "Expedited jobs cannot be delayed" }
        }
        val traceTag = spec.x
        // With no tag, the last dot-separated part of c is used, capped at 127 characters; for
        // example "a.b.Worker" becomes "Worker".
        if (traceTag == null) {
            val parts = spec.c.split(".")
            val name = if (parts.size == 1) parts[0] else parts.last()
            spec.x = if (name.length > 127) name.take(127) else name
        } else if (traceTag.length > 127) {
            (second as f6.o_2).x = traceTag.take(127)
        }
        // Every built request gets a fresh id and a copy of the spec
        val newId = UUID.randomUUID()
        first = newId
        val old = second as f6.o_2
        second = f6.o_2(
            a = newId.toString(), b = old.b, c = old.c, d = old.d,
            e = x5.h_2(old.e), f = x5.h_2(old.f), g = old.g, h = old.h, i = old.i,
            j = x5.e_2(old.j), k = old.k, l = old.l, m = old.m, n = old.n, o = old.o, p = old.p,
            q = old.q, r = old.r, s = old.s, u = old.u, v = old.v, w = old.w, x = old.x, y = old.y,
        )
        return request
    }

    fun buildTransportContext(): x9.i_2 {
        // Only first and third are required; second may be null. Each missing name is appended
        // with a leading space, giving "Missing required properties: backendName priority".
        var missing = if (first as String? == null) " backendName" else ""
        if (third as u9.c_2? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return x9.i_2(first as String, second as ByteArray?, third as u9.c_2)
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    @Throws(IOException::class)
    fun encode(value: aa.b_2, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val context = zb.e_2(stream, encoders, second as HashMap<*, *>, third as wb.d_2)
        // The lookup key is the static aa.b_2 class, not the runtime class of value.
        val encoder: wb.a_2? = encoders[aa.b_2::class.java] as wb.d_2?
        if (encoder == null) {
            throw wb.b_2("No encoder for " + aa.b_2::class.java)
        }
        encoder.a(value, context)
    }

    /** Communication questions for one license, narrowed to the area their id block maps to. */
    suspend fun selectRadioQuestions(area: String?, licenseId: String, config: RoundConfig): RoundState {
        // Needs a Registry in first.
        val queries = (first as Registry).questionQueries
        val all = withContext(Dispatchers.IO) { queries.questionsFor(SubjectKey.COMMUNICATION) }
        val byLicense = all.filter { licenseId in it.licenses }
        val pool = byLicense.filter { question ->
            if (area == null) return@filter true
            // Non-numeric ids get no area, so they are dropped whenever an area is given.
            val number = question.id.toIntOrNull()
            val questionArea: String? = if (number == null) {
                null
            } else {
                // Ids are split into two blocks, and the index is taken relative to each block's
                // base. Example: id 900015 gives index 15 in courseTopics, and the first entry
                // whose ranges contain 15 names its area. Ids 900000, 910000 and from 920000 up
                // fall in neither block.
                val block = when {
                    number >= 900001 && number < 910000 -> 900000 to TopicCatalog.courseTopics
                    number >= 910001 && number < 920000 -> 910000 to TopicCatalog.altCourseTopics
                    else -> null
                }
                if (block == null) {
                    null
                } else {
                    val index = number - block.first
                    (block.second as List<Pair<String, List<Iterable<Int>>>>).firstOrNull { entry -> entry.second.any { index in it } }?.first
                }
            }
            questionArea == area
        }
        // An empty pool raises IllegalStateException before a round is built.
        if (pool.isEmpty()) {
            error("Radio pool is empty \u2014 license=$licenseId area=$area")
        }
        return buildRound(pool, SubjectKey.COMMUNICATION, config)
    }

    suspend fun selectQuestions(subject: SubjectKey?, config: RoundConfig, licenseId: String?): RoundState {
        val queries = (first as Registry).questionQueries
        var pool: List<Question>
        if (subject == null) {
            pool = withContext(Dispatchers.IO) { queries.allQuestions() }
        } else {
            pool = withContext(Dispatchers.IO) { queries.questionsFor(subject) }
            // A thin subject pool widens to every question, unless a special license keeps it apart
            if (pool.size < 2) {
                val widen = if (licenseId in LicenseTypes.BZF_LICENSES) subject in LicenseTypes.COMMUNICATION_SUBJECTS else true
                if (widen) {
                    pool = withContext(Dispatchers.IO) { queries.allQuestions() }
                }
            }
        }
        if (licenseId != null) {
            val byLicense = pool.filter { licenseId in it.licenses }
            // If fewer than 2 questions match the license, only a BZF license with COMMUNICATION
            // keeps that thin list. Every other case falls back to questions that carry no BZF
            // license. An empty result makes buildRound throw.
            pool = if (byLicense.size < 2) {
                if (licenseId !in LicenseTypes.BZF_LICENSES || subject != SubjectKey.COMMUNICATION) {
                    pool.filter { question -> question.licenses.none { it in LicenseTypes.BZF_LICENSES } }
                } else {
                    byLicense
                }
            } else {
                byLicense
            }
        }
        return buildRound(pool, subject, config)
    }

    /**
     * Builds x9.n_2 from two values made with 19 and from what the three slot providers return,
     * each cast.
     */
    override fun get(): Any {
        return x9.n_2(
            fb.b0_2(19),
            fb.a0_2(19),
            (first as a3.s_2).get() as ca.c_2,
            (second as da.k_2).get() as da.j_2,
            (third as aa.a_2).get() as aa.a_2,
        )
    }

    /**
     * Each drawing property reads and writes a field of n on the y1.b_2 held in third.
     */
    var canvas: w1.q_2
        get() = (third as y1.b_2).n.c
        set(value) {
            (third as y1.b_2).n.c = value
        }

    var density: m3.c_2
        get() = (third as y1.b_2).n.a
        set(value) {
            (third as y1.b_2).n.a = value
        }

    var layoutDirection: m3.m_2
        get() = (third as y1.b_2).n.b
        set(value) {
            (third as y1.b_2).n.b = value
        }

    var size: Long
        get() = (third as y1.b_2).n.d
        set(value) {
            (third as y1.b_2).n.d = value
        }

    /**
     * Rejects null with NullPointerException; buildTransportContext reads first as the backend
     * name.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            this.first = backendName
            return
        }
        throw NullPointerException("Null backendName")
    }
}
