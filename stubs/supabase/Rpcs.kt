// [infra] Stand-in for the Supabase backend: the RPCs (/rest/v1/rpc/<name>) and the table rules (triggers).
package supabase

import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** Each RPC computes its answer from the server's tables; the callers are named above each one. */
internal class Rpcs(private val server: SupabaseServer) {
    private val db get() = server.db
    private val failedRedeems = mutableListOf<Pair<String, Long>>()

    fun handle(req: Req, name: String): Resp {
        val user = server.caller(req)
        val p = req.jsonObject()
        val result: JsonElement? = when (name) {
            "welcome_offer" -> welcomeOffer(user)
            "has_full_access" -> JsonPrimitive(user != null && hasFullAccess(user.id))
            "redeem_gift_license" -> redeem(user, p.string("p_code"))
            "fetch_full_catalog" -> catalog(user, p.string("p_device_id"))
            "subject_stats_average" -> subjectAverages()
            "community_subject_activity" -> subjectActivity()
            "leaderboard_xp_alltime" -> leaderboardXp(user)
            "leaderboard_wrong_today" -> leaderboardWrongToday(user)
            "search_players" -> searchPlayers(user, p.string("p_query") ?: "")
            "list_question_comments" -> listComments(user, p.string("p_question_id"), p.string("p_lang"))
            "report_comment" -> report("comment_reports", "comment_id", need(user), p.string("p_comment_id"), p.string("p_reason"))
            "report_user" -> report("user_reports", "reported_id", need(user), p.string("p_user_id"), p.string("p_reason"))
            "ensure_guest_pilot_name" -> ensureGuestPilotName(need(user))
            "guest_community_status" -> guestCommunityStatus(user)
            "delete_own_account" -> deleteOwnAccount(need(user))
            "batch_record_answers" -> recordAnswers(need(user), p["p_payload"])
            "register_device" -> registerDevice(need(user), p.string("p_device_id"), p.string("p_platform"), p.string("p_device_name"))
            "deactivate_device" -> deactivateDevice(need(user), p.string("p_device_id"))
            "study_seconds_today" -> studySeconds(need(user), p.string("p_since"))
            "upsert_game_state" -> upsertGameState(need(user), p)
            else -> throw ApiError(404, pgError("PGRST202", "Could not find the function public.$name in the schema cache"))
        }
        return if (result == null) Resp(204, null) else ok(result)
    }

    private fun need(user: User?) = user ?: throw ApiError(401, pgError("42501", "auth_required"))

    private fun raise(message: String, status: Int = 400) = ApiError(status, pgError("P0001", message))

    // ---- entitlements (EntitlementRepository: HasFullAccessQuery, WelcomeOfferQuery; RedeemGiftLicenseAction; FetchFullCatalog)

    fun activeEntitlements(userId: String): List<Row> = db.table("entitlements").rows.filter { r ->
        text(r["user_id"]) == userId && (r["active"] as? JsonPrimitive)?.booleanOrNull != false &&
            (text(r["expires_at"])?.let { parseTime(it)?.isAfter(Instant.now()) } ?: true)
    }

    fun hasFullAccess(userId: String) = activeEntitlements(userId).any { text(it["product_id"]) in FULL_ACCESS_PRODUCTS }

    private fun welcomeOffer(user: User?): JsonElement {
        val now = Instant.now()
        val ends = user?.let { Instant.parse(it.createdAt).plus(WELCOME_OFFER_WINDOW) }
        val active = user != null && !user.guest && ends!!.isAfter(now) && !hasFullAccess(user.id)
        return obj("active" to JsonPrimitive(active), "product_id" to str(if (active) WELCOME_PRODUCT else null),
            "ends_at" to str(if (active) ends.toString() else null), "server_now" to JsonPrimitive(now.toString()))
    }

    private fun redeem(user: User?, rawCode: String?): JsonElement {
        fun fail(error: String) = obj("ok" to JsonPrimitive(false), "product_id" to JsonNull, "error" to JsonPrimitive(error))
        if (user == null) return fail("auth_required")
        val since = Instant.now().epochSecond - 600
        failedRedeems.removeAll { it.second < since }
        if (failedRedeems.count { it.first == user.id } >= 5) return fail("rate_limited")
        val code = rawCode?.trim().orEmpty()
        val row = db.table("gift_codes").rows.firstOrNull { text(it["code"]).equals(code, ignoreCase = true) }
        val error = when {
            row == null -> "invalid"
            (row["revoked"] as? JsonPrimitive)?.booleanOrNull == true -> "revoked"
            text(row["redeemed_by"]) != null -> "already_redeemed"
            else -> null
        }
        if (error != null) {
            failedRedeems += user.id to Instant.now().epochSecond
            return fail(error)
        }
        row!!["redeemed_by"] = JsonPrimitive(user.id)
        row["redeemed_at"] = JsonPrimitive(now())
        val days = text(row["duration_days"])?.toLongOrNull()
        grant(user.id, text(row["product_id"])!!, days?.let { Instant.now().plus(Duration.ofDays(it)).toString() }, "gift", code)
        return obj("ok" to JsonPrimitive(true), "product_id" to row["product_id"]!!, "error" to JsonNull)
    }

    fun grant(userId: String, productId: String, expiresAt: String?, source: String, reference: String) {
        db.table("entitlements").insertRaw(JsonObject(mapOf("user_id" to JsonPrimitive(userId), "product_id" to JsonPrimitive(productId),
            "expires_at" to str(expiresAt), "source" to JsonPrimitive(source), "reference" to JsonPrimitive(reference))))
    }

    private fun catalog(user: User?, deviceId: String?): JsonElement {
        val full = user != null && hasFullAccess(user.id)
        if (user != null && deviceId != null) {
            db.table("user_devices").rows.firstOrNull { text(it["user_id"]) == user.id && text(it["device_id"]) == deviceId }
                ?.set("last_seen_at", JsonPrimitive(now()))
        }
        return JsonArray(db.table("questions").rows.filter { full || (it["is_free"] as? JsonPrimitive)?.booleanOrNull == true }
            .map { JsonObject(it) })
    }

    // ---- community (app/community2: FetchSubjectAverages, FetchSubjectActivity, Leaderboard*Loader, PlayerSearcher,
    //      QuestionCommentsFetcher, CommentReporter, UserReporter, ProfileRepository; GuestAuthService)

    private fun subjectAverages(): JsonElement {
        val bySubject = db.table("user_subject_stats").rows
            .filter { (text(it["answered"])?.toDoubleOrNull() ?: 0.0) > 0 }
            .groupBy { text(it["subject_id"]) ?: "" }
        return JsonArray(bySubject.toSortedMap().map { (subject, rows) ->
            val avg = rows.map { (text(it["correct"])?.toDoubleOrNull() ?: 0.0) / text(it["answered"])!!.toDouble() }.average()
            obj("subject_id" to JsonPrimitive(subject), "avg_accuracy" to JsonPrimitive(avg), "sample_users" to JsonPrimitive(rows.size))
        })
    }

    private fun subjectActivity(): JsonElement {
        val subjectOf = db.table("questions").rows.associate { text(it["id"]) to text(it["subject_id"]) }
        val bySubject = liveComments().filter { subjectOf[text(it["question_id"])] != null }
            .groupBy { subjectOf[text(it["question_id"])]!! }
        return JsonArray(bySubject.toSortedMap().map { (subject, rows) ->
            obj("subject_id" to JsonPrimitive(subject), "comments" to JsonPrimitive(rows.size),
                "participants" to JsonPrimitive(rows.map { text(it["user_id"]) }.distinct().size),
                "last_activity" to str(rows.mapNotNull { text(it["created_at"]) }.maxOrNull()))
        })
    }

    private fun liveComments() = db.table("question_comments").rows.filter { (it["deleted"] as? JsonPrimitive)?.booleanOrNull != true }

    private fun blockedBy(user: User?): Set<String?> =
        if (user == null) emptySet() else db.table("user_blocks").rows.filter { text(it["blocker_id"]) == user.id }.map { text(it["blocked_id"]) }.toSet()

    private fun profile(userId: String?) = db.table("profiles").rows.firstOrNull { text(it["id"]) == userId }

    private fun totalXp(userId: String?) =
        db.table("user_game_state").rows.firstOrNull { text(it["user_id"]) == userId }?.let { text(it["total_xp"])?.toDoubleOrNull()?.toLong() } ?: 0L

    private fun playerRow(profile: Row, extra: Pair<String, JsonElement>) = linkedMapOf(
        "user_id" to profile["id"]!!, "username" to (profile["username"] ?: JsonNull), "avatar_url" to (profile["avatar_url"] ?: JsonNull), extra)

    private fun ranked(rows: List<Map<String, JsonElement>>) =
        JsonArray(rows.take(LEADERBOARD_SIZE).mapIndexed { i, r -> JsonObject(linkedMapOf<String, JsonElement>("rank" to JsonPrimitive(i + 1)) + r) })

    private fun optedIn(user: User?): List<Row> {
        val blocked = blockedBy(user)
        return db.table("profiles").rows.filter { (it["leaderboard_opt_in"] as? JsonPrimitive)?.booleanOrNull == true && text(it["id"]) !in blocked }
    }

    private fun leaderboardXp(user: User?): JsonElement = ranked(optedIn(user)
        .map { playerRow(it, "total_xp" to JsonPrimitive(totalXp(text(it["id"])))) }
        .sortedWith(compareByDescending<Map<String, JsonElement>> { text(it["total_xp"])!!.toLong() }.thenBy { text(it["username"]) ?: "" }))

    private fun leaderboardWrongToday(user: User?): JsonElement {
        val dayStart = Instant.now().atOffset(ZoneOffset.UTC).toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC)
        val wrong = db.table("answer_events").rows
            .filter { (it["was_correct"] as? JsonPrimitive)?.booleanOrNull == false && parseTime(text(it["answered_at"]))?.isBefore(dayStart) == false }
            .groupingBy { text(it["user_id"]) }.eachCount()
        return ranked(optedIn(user).filter { (wrong[text(it["id"])] ?: 0) > 0 }
            .map { playerRow(it, "wrong_today" to JsonPrimitive(wrong[text(it["id"])]!!)) }
            .sortedWith(compareByDescending<Map<String, JsonElement>> { text(it["wrong_today"])!!.toInt() }.thenBy { text(it["username"]) ?: "" }))
    }

    private fun searchPlayers(user: User?, query: String): JsonElement {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return JsonArray(emptyList())
        val blocked = blockedBy(user)
        return JsonArray(db.table("profiles").rows
            .filter { text(it["username"])?.lowercase()?.contains(q) == true && text(it["id"]) !in blocked }
            .sortedBy { text(it["username"])!!.lowercase() }.take(SEARCH_LIMIT)
            .map { JsonObject(playerRow(it, "total_xp" to JsonPrimitive(totalXp(text(it["id"]))))) })
    }

    private fun listComments(user: User?, questionId: String?, lang: String?): JsonElement {
        val blocked = blockedBy(user)
        return JsonArray(liveComments()
            .filter { text(it["question_id"]) == questionId && (lang == null || text(it["language"]) == lang) && text(it["user_id"]) !in blocked }
            .sortedByDescending { text(it["created_at"]) }
            .map { c ->
                val author = profile(text(c["user_id"]))
                obj("id" to c["id"]!!, "question_id" to c["question_id"]!!, "user_id" to c["user_id"]!!,
                    "username" to (author?.get("username") ?: JsonNull), "avatar_url" to (author?.get("avatar_url") ?: JsonNull),
                    "body" to (c["body"] ?: JsonNull), "language" to (c["language"] ?: JsonNull), "created_at" to (c["created_at"] ?: JsonNull))
            })
    }

    private fun report(table: String, column: String, user: User, target: String?, reason: String?): JsonElement? {
        val exists = if (column == "comment_id") db.table("question_comments").rows.any { text(it["id"]) == target } else server.auth.users.containsKey(target)
        if (!exists) throw raise("not_found")
        if (column == "reported_id" && target == user.id) throw raise("cannot_report_self")
        val reports = db.table(table)
        if (reports.rows.none { text(it[column]) == target && text(it["reporter_id"]) == user.id }) {
            reports.insertRaw(JsonObject(mapOf(column to JsonPrimitive(target), "reporter_id" to JsonPrimitive(user.id), "reason" to str(reason))))
        }
        return null
    }

    private fun ensureGuestPilotName(user: User): JsonElement {
        val row = profile(user.id) ?: db.table("profiles").insertRaw(JsonObject(mapOf("id" to JsonPrimitive(user.id))))
        val current = text(row["username"])
        if (!current.isNullOrBlank() || !user.guest) return str(current)
        var name: String
        do name = "Pilot_" + randomDigits(6) while (db.table("profiles").rows.any { text(it["username"]).equals(name, ignoreCase = true) })
        row["username"] = JsonPrimitive(name)
        return JsonPrimitive(name)
    }

    private fun guestCommunityStatus(user: User?): JsonElement {
        val verified = user != null && server.functions.isVerified(user.id, "community")
        val canComment = user != null && (!user.guest || verified)
        return obj("can_comment" to JsonPrimitive(canComment), "device_verified" to JsonPrimitive(verified),
            "guest" to JsonPrimitive(user?.guest == true))
    }

    // ---- account, sync and devices (DeleteAccountLambda, RecordAnswersBatch, app/supabase/*)

    private fun deleteOwnAccount(user: User): JsonElement? {
        for (name in listOf("profiles", "question_comments", "user_game_state", "user_subject_stats", "user_unlocked_badges",
            "user_settings", "user_devices", "user_blocks", "entitlements", "answer_events")) {
            val t = db.table(name)
            val column = t.def.owner ?: "user_id"
            t.rows.removeAll { text(it[column]) == user.id || (name == "user_blocks" && text(it["blocked_id"]) == user.id) }
        }
        db.table("purchases").rows.filter { text(it["user_id"]) == user.id }.forEach { it["user_id"] = JsonNull }
        server.auth.deleteUser(user)
        return null
    }

    private fun recordAnswers(user: User, payload: JsonElement?): JsonElement {
        val events = payload as? JsonArray ?: throw raise("p_payload must be an array")
        val table = db.table("answer_events")
        var recorded = 0
        // Each event is appended as soon as it passes its checks, so rows added before a later
        // invalid event stay in the table after the error. PostgREST instead runs an RPC in one
        // transaction that the error rolls back as a whole.
        for (e in events) {
            val o = e as? JsonObject ?: throw raise("invalid answer event")
            if (o.string("question_id") == null || parseTime(o.string("answered_at")) == null) throw raise("invalid answer event")
            val row = (o + ("user_id" to JsonPrimitive(user.id))).toMutableMap()
            if (row["client_uuid"] == null) row["client_uuid"] = JsonPrimitive(uuid())
            if (table.find(table.def.pk, row) != null) continue
            table.rows += row
            recorded++
        }
        return JsonPrimitive(recorded)
    }

    private fun registerDevice(user: User, deviceId: String?, platform: String?, name: String?): JsonElement {
        if (deviceId.isNullOrBlank()) throw raise("p_device_id required")
        val devices = db.table("user_devices")
        val mine = devices.rows.filter { text(it["user_id"]) == user.id }
        val existing = mine.firstOrNull { text(it["device_id"]) == deviceId }
        val activeCount = mine.count { (it["active"] as? JsonPrimitive)?.booleanOrNull != false }
        val alreadyActive = existing != null && (existing["active"] as? JsonPrimitive)?.booleanOrNull != false
        fun answer(status: String, count: Int) = JsonArray(listOf(obj("status" to JsonPrimitive(status), "active_count" to JsonPrimitive(count))))
        if (!alreadyActive && activeCount >= server.deviceLimit) return answer("limit_exceeded", activeCount)
        val row = existing ?: devices.insertRaw(JsonObject(mapOf("user_id" to JsonPrimitive(user.id), "device_id" to JsonPrimitive(deviceId))))
        row["platform"] = JsonPrimitive(platform ?: "unknown")
        row["device_name"] = JsonPrimitive(name ?: "")
        row["active"] = JsonPrimitive(true)
        row["last_seen_at"] = JsonPrimitive(now())
        return answer("ok", if (alreadyActive) activeCount else activeCount + 1)
    }

    private fun deactivateDevice(user: User, deviceId: String?): JsonElement? {
        db.table("user_devices").rows.filter { text(it["user_id"]) == user.id && text(it["device_id"]) == deviceId }
            .forEach { it["active"] = JsonPrimitive(false) }
        return null
    }

    /** Study time since p_since: the gaps between the user's consecutive recorded answers, each capped at two minutes. */
    private fun studySeconds(user: User, since: String?): JsonElement {
        val from = parseTime(since) ?: throw raise("p_since must be a timestamp")
        val times = db.table("answer_events").rows.filter { text(it["user_id"]) == user.id }
            .mapNotNull { parseTime(text(it["answered_at"])) }.filter { !it.isBefore(from) }.sorted()
        val seconds = times.zipWithNext { a, b -> minOf(Duration.between(a, b).seconds, STUDY_GAP_CAP) }.sum()
        return JsonPrimitive(seconds)
    }

    private fun upsertGameState(user: User, p: JsonObject): JsonElement? {
        val table = db.table("user_game_state")
        val values = p.filterKeys { it.startsWith("p_") }.mapKeys { it.key.removePrefix("p_") } +
            mapOf("user_id" to JsonPrimitive(user.id), "updated_at" to JsonPrimitive(now()))
        val row = table.rows.firstOrNull { text(it["user_id"]) == user.id }
        if (row == null) table.rows += values.toMutableMap() else row.putAll(values)
        return null
    }

    // ---- rules the database enforces on the app's own writes (Rest insert/upsert/update)

    fun checkWrite(table: String, row: Row, old: Row?, user: User) {
        when (table) {
            "profiles" -> {
                val name = text(row["username"])?.trim()
                if (name != null && name != text(old?.get("username"))) {
                    if (!Regex("^[A-Za-z0-9_]{3,20}$").matches(name)) throw ApiError(400, pgError("23514",
                        "new row for relation \"profiles\" violates check constraint \"profiles_username_format\""))
                    if (db.table("blocked_names").rows.any { b -> text(b["name"])?.let { name.lowercase().contains(it) } == true }) throw raise("name_blocked")
                    if (db.table("profiles").rows.any { it !== old && text(it["username"]).equals(name, ignoreCase = true) }) {
                        throw duplicate("profiles_username_lower_uidx", listOf("lower(username)"), mapOf("lower(username)" to JsonPrimitive(name.lowercase())))
                    }
                    row["username"] = JsonPrimitive(name)
                }
            }
            "question_comments" -> if (old == null) {
                val body = text(row["body"])?.trim().orEmpty()
                if (body.isEmpty() || body.length > 2000) throw ApiError(400, pgError("23514",
                    "new row for relation \"question_comments\" violates check constraint \"question_comments_body_length\""))
                if ((profile(user.id)?.get("comments_blocked") as? JsonPrimitive)?.booleanOrNull == true) throw raise("comment_blocked")
                if (user.guest && !server.functions.isVerified(user.id, "community")) throw raise("guest_unverified")
                val minuteAgo = Instant.now().minusSeconds(60)
                val recent = db.table("question_comments").rows.count { text(it["user_id"]) == user.id && parseTime(text(it["created_at"]))?.isAfter(minuteAgo) == true }
                if (recent >= COMMENTS_PER_MINUTE) throw raise("comment_rate_limited")
                row["created_at"] = JsonPrimitive(now())
            }
            "user_blocks" -> if (text(row["blocked_id"]) == text(row["blocker_id"])) throw ApiError(400, pgError("23514",
                "new row for relation \"user_blocks\" violates check constraint \"user_blocks_not_self\""))
        }
    }

    companion object {
        /** Products that open the whole question catalogue (has_full_access). */
        val FULL_ACCESS_PRODUCTS = setOf("welcome_8mo", "full_catalog", "ppl", "lifetime", "all_licenses", "snack_6w", "sub_12mo")
        const val WELCOME_PRODUCT = "welcome_8mo"
        val WELCOME_OFFER_WINDOW: Duration = Duration.ofHours(48)
        const val LEADERBOARD_SIZE = 50
        const val SEARCH_LIMIT = 20
        const val COMMENTS_PER_MINUTE = 5
        const val STUDY_GAP_CAP = 120L

        fun parseTime(s: String?): Instant? = if (s == null) null else
            runCatching { Instant.parse(s) }.recoverCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
    }
}
