// [infra] Stand-in for the Supabase backend: in-memory tables and the PostgREST endpoint /rest/v1/<table>.
package supabase

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

internal typealias Row = MutableMap<String, JsonElement>

/**
 * How a table behaves: its primary key, the column naming the owning user (row-level security: a signed-in
 * caller sees and writes only rows whose owner is its own user id), whether every caller may read all rows,
 * whether the app may write it at all, whether it is reachable over REST, and the column defaults.
 */
internal class TableDef(
    val pk: List<String>,
    val owner: String? = null,
    val publicRead: Boolean = false,
    val clientWrite: Boolean = true,
    val exposed: Boolean = true,
    val defaults: (Row) -> Unit = {},
)

/**
 * An explicit JSON null for "id" is swapped for a fresh default here, whereas PostgreSQL keeps an
 * explicit null and then rejects it for a primary-key column; other columns keep explicit nulls,
 * as PostgreSQL does.
 */
private fun defaults(vararg pairs: Pair<String, () -> JsonElement>): (Row) -> Unit = { row ->
    pairs.forEach { (k, v) -> if (row[k] == null || row[k] == JsonNull && k == "id") row[k] = v() }
}

private val NOW = { JsonPrimitive(now()) as JsonElement }
private val UUID = { JsonPrimitive(uuid()) as JsonElement }
private fun const(v: Any) = { (if (v is Boolean) JsonPrimitive(v) else JsonPrimitive(v.toString())) as JsonElement }

internal class Db {
    private val defs = mapOf(
        // Read by everyone (usernames, comments); written only by their owner.
        "profiles" to TableDef(listOf("id"), owner = "id", publicRead = true,
            defaults = defaults("email_opt_in" to const(false), "leaderboard_opt_in" to const(false), "created_at" to NOW)),
        "question_comments" to TableDef(listOf("id"), owner = "user_id", publicRead = true,
            defaults = defaults("id" to UUID, "created_at" to NOW, "deleted" to const(false))),
        // The caller's own rows only.
        "user_game_state" to TableDef(listOf("user_id"), owner = "user_id", defaults = defaults("updated_at" to NOW)),
        "user_subject_stats" to TableDef(listOf("user_id", "subject_id"), owner = "user_id"),
        "user_unlocked_badges" to TableDef(listOf("user_id", "badge_id"), owner = "user_id", defaults = defaults("unlocked_at" to NOW)),
        "user_settings" to TableDef(listOf("user_id"), owner = "user_id", defaults = defaults("updated_at" to NOW)),
        "user_devices" to TableDef(listOf("user_id", "device_id"), owner = "user_id",
            defaults = defaults("active" to const(true), "last_seen_at" to NOW)),
        "user_blocks" to TableDef(listOf("blocker_id", "blocked_id"), owner = "blocker_id", defaults = defaults("created_at" to NOW)),
        // Readable by the owner, written only by the server (verify-purchase, redeem_gift_license).
        "entitlements" to TableDef(listOf("id"), owner = "user_id", clientWrite = false,
            defaults = defaults("id" to UUID, "active" to const(true), "created_at" to NOW)),
        "config" to TableDef(listOf("key"), publicRead = true, clientWrite = false),
        "app_config" to TableDef(listOf("key"), publicRead = true, clientWrite = false),
        // Server-side only: reached through RPCs and functions, seeded by tests.
        "questions" to TableDef(listOf("id"), exposed = false),
        "gift_codes" to TableDef(listOf("code"), exposed = false, defaults = defaults("revoked" to const(false))),
        "purchases" to TableDef(listOf("purchase_token"), exposed = false),
        "answer_events" to TableDef(listOf("user_id", "client_uuid"), exposed = false),
        "comment_reports" to TableDef(listOf("id"), exposed = false, defaults = defaults("id" to UUID, "created_at" to NOW)),
        "user_reports" to TableDef(listOf("id"), exposed = false, defaults = defaults("id" to UUID, "created_at" to NOW)),
        "blocked_names" to TableDef(listOf("name"), exposed = false),
    )
    private val tables = HashMap<String, Table>()

    init {
        listOf("admin", "administrator", "moderator", "support", "supabase", "system").forEach {
            table("blocked_names").insertRaw(JsonObject(mapOf("name" to JsonPrimitive(it))))
        }
    }

    /** A table by name; one a test seeds that is not declared above is created as a public, read-only table. */
    fun table(name: String): Table = tables.getOrPut(name) {
        Table(name, defs[name] ?: TableDef(emptyList(), publicRead = true, clientWrite = false))
    }

    fun exposed(name: String): Table? = if (defs[name]?.exposed == false || (name !in defs && name !in tables)) null else table(name)
}

internal class Table(val name: String, val def: TableDef) {
    val rows = mutableListOf<Row>()

    fun find(cols: List<String>, probe: Map<String, JsonElement>): Row? =
        if (cols.isEmpty()) null else rows.firstOrNull { r -> cols.all { text(r[it]) == text(probe[it]) } }

    fun insertRaw(row: JsonObject): Row {
        val r = row.toMutableMap()
        def.defaults(r)
        checkUnique(r, null)
        rows += r
        return r
    }

    fun checkUnique(row: Row, self: Row?) {
        val clash = find(def.pk, row)
        if (clash != null && clash !== self) throw duplicate("${name}_pkey", def.pk, row)
    }

    fun owned(row: Map<String, JsonElement>, user: User?) = def.owner != null && user != null && text(row[def.owner]) == user.id

    fun visible(row: Row, user: User?) = def.publicRead || owned(row, user)
}

internal fun duplicate(constraint: String, cols: List<String>, row: Map<String, JsonElement>) = ApiError(409, pgError("23505",
    "duplicate key value violates unique constraint \"$constraint\"",
    "Key (${cols.joinToString()})=(${cols.joinToString { text(row[it]) ?: "" }}) already exists."))

internal fun pgError(code: String, message: String, details: String? = null) =
    obj("code" to JsonPrimitive(code), "message" to JsonPrimitive(message), "details" to str(details), "hint" to JsonNull)

internal fun rlsError(table: String) = ApiError(403, pgError("42501", "new row violates row-level security policy for table \"$table\""))

/** A JSON value as PostgREST compares it: strings and numbers by their text, null as null. */
internal fun text(v: JsonElement?): String? = when (v) {
    null, JsonNull -> null
    is JsonPrimitive -> v.content
    else -> v.toString()
}

/**
 * Values that both parse as numbers compare by value even in text columns, so "9" sorts before
 * "10" and eq.1 matches "1.0", unlike PostgreSQL, which compares text columns as text.
 */
private fun compareValues(a: String, b: String): Int {
    val x = a.toDoubleOrNull()
    val y = b.toDoubleOrNull()
    return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
}

private fun equalValues(a: String, b: String) = compareValues(a, b) == 0 && (a.toDoubleOrNull() != null || a == b)

/** One horizontal filter from the query string, e.g. user_id=eq.<id>, product_id=in.(a,b), deleted=not.is.null. */
internal class Filter(val column: String, spec: String) {
    private val negate = spec.startsWith("not.")
    private val op: String
    private val arg: String

    init {
        val s = if (negate) spec.substring(4) else spec
        val dot = s.indexOf('.')
        if (dot < 0) throw ApiError(400, pgError("PGRST100", "\"failed to parse filter ($spec)\""))
        op = s.substring(0, dot)
        arg = s.substring(dot + 1)
    }

    fun test(row: Map<String, JsonElement>): Boolean = matches(row[column]) != negate

    private fun matches(value: JsonElement?): Boolean {
        val s = text(value)
        return when (op) {
            "eq" -> s != null && equalValues(s, arg)
            "neq" -> s != null && !equalValues(s, arg)
            "gt" -> s != null && compareValues(s, arg) > 0
            "gte" -> s != null && compareValues(s, arg) >= 0
            "lt" -> s != null && compareValues(s, arg) < 0
            "lte" -> s != null && compareValues(s, arg) <= 0
            "like", "ilike" -> s != null && likeRegex(arg, op == "ilike").matches(s)
            "is" -> when (arg.lowercase()) {
                "null", "unknown" -> s == null
                else -> (value as? JsonPrimitive)?.booleanOrNull == arg.lowercase().toBooleanStrictOrNull()
            }
            "in" -> s != null && listArg(arg).any { equalValues(s, it) }
            else -> throw ApiError(400, pgError("PGRST100", "\"unknown operator $op\""))
        }
    }

    private fun likeRegex(pattern: String, ignoreCase: Boolean): Regex {
        val sb = StringBuilder()
        pattern.forEach { c ->
            when (c) {
                '*', '%' -> sb.append(".*")
                '_' -> sb.append('.')
                else -> sb.append(Regex.escape(c.toString()))
            }
        }
        return if (ignoreCase) Regex(sb.toString(), RegexOption.IGNORE_CASE) else Regex(sb.toString())
    }

    private fun listArg(s: String): List<String> {
        val inner = s.removePrefix("(").removeSuffix(")")
        val out = mutableListOf<String>()
        val cur = StringBuilder()
        var quoted = false
        inner.forEach { c ->
            when {
                c == '"' -> quoted = !quoted
                c == ',' && !quoted -> { out += cur.toString(); cur.clear() }
                else -> cur.append(c)
            }
        }
        if (inner.isNotEmpty()) out += cur.toString()
        return out
    }
}

/** /rest/v1/<table>: select, insert, upsert, update and delete with the PostgREST query syntax the app's calls produce. */
internal class Rest(private val server: SupabaseServer) {
    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")

    fun handle(req: Req, name: String): Resp {
        val table = server.db.exposed(name)
            ?: throw ApiError(404, pgError("42P01", "relation \"public.$name\" does not exist"))
        val user = server.caller(req)
        // Every non-reserved parameter becomes a column filter, so logical groups such as or=(...)
        // are parsed as a filter on a column named "or" instead of being applied. A filter on a
        // column that no row has is tested against null, instead of failing with the 400 error
        // PostgREST returns for an unknown column.
        val filters = req.query.filter { it.first !in reserved }.map { Filter(it.first, it.second) }
        val prefer = req.header("Prefer") ?: ""
        return when (req.method) {
            "GET", "HEAD" -> select(req, table, user, filters)
            "POST" -> insert(req, table, user, prefer)
            "PATCH" -> update(req, table, user, filters, prefer)
            "DELETE" -> delete(req, table, user, filters, prefer)
            else -> throw ApiError(405, pgError("PGRST117", "Unsupported HTTP method: ${req.method}"))
        }
    }

    private fun select(req: Req, table: Table, user: User?, filters: List<Filter>): Resp {
        var rows = table.rows.filter { r -> table.visible(r, user) && filters.all { it.test(r) } }
        req.param("order")?.let { rows = order(rows, it) }
        val total = rows.size
        val offset = req.param("offset")?.toIntOrNull() ?: 0
        // Paging comes only from the limit and offset parameters; a Range request header, which
        // PostgREST also honours, is ignored.
        val limit = req.param("limit")?.toIntOrNull()
        rows = rows.drop(offset).let { if (limit != null) it.take(limit) else it }
        val out = project(rows, req.param("select"))
        // The total after the slash is always the filtered row count, whereas PostgREST reports it
        // only when the Prefer header asks for a count and otherwise sends an asterisk.
        val range = if (out.isEmpty()) "*/$total" else "$offset-${offset + out.size - 1}/$total"
        if (req.header("Accept")?.contains("vnd.pgrst.object") == true) {
            if (out.size != 1) throw ApiError(406, pgError("PGRST116", "JSON object requested, multiple (or no) rows returned",
                "The result contains ${out.size} rows"))
            return Resp(200, out[0].toString(), mapOf("Content-Range" to range))
        }
        return Resp(200, JsonArray(out).toString(), mapOf("Content-Range" to range))
    }

    private fun insert(req: Req, table: Table, user: User?, prefer: String): Resp {
        requireWrite(table, user)
        val body = req.json()
        val incoming = when (body) {
            is JsonArray -> body.map { it as? JsonObject ?: throw ApiError(400, pgError("PGRST102", "All object keys must match")) }
            is JsonObject -> listOf(body)
            else -> throw ApiError(400, pgError("PGRST102", "Empty or invalid json"))
        }
        val merge = prefer.contains("resolution=merge-duplicates")
        val ignore = prefer.contains("resolution=ignore-duplicates")
        val conflictCols = req.param("on_conflict")?.split(',')?.map { it.trim() } ?: table.def.pk
        val written = mutableListOf<Row>()
        for (input in incoming) {
            val row = input.toMutableMap()
            val owner = table.def.owner
            if (owner != null && row[owner] == null) row[owner] = JsonPrimitive(user!!.id)
            if (!table.owned(row, user)) throw rlsError(table.name)
            val existing = if (merge || ignore) table.find(conflictCols, row) else null
            if (existing != null) {
                if (ignore) continue
                if (!table.owned(existing, user)) throw rlsError(table.name)
                val merged = (existing + row).toMutableMap()
                server.rpcs.checkWrite(table.name, merged, existing, user!!)
                table.checkUnique(merged, existing)
                existing.putAll(merged)
                written += existing
            } else {
                table.def.defaults(row)
                server.rpcs.checkWrite(table.name, row, null, user!!)
                table.checkUnique(row, null)
                table.rows += row
                written += row
            }
        }
        return representation(req, prefer, written, 201)
    }

    private fun update(req: Req, table: Table, user: User?, filters: List<Filter>, prefer: String): Resp {
        requireWrite(table, user)
        val patch = req.json() as? JsonObject ?: throw ApiError(400, pgError("PGRST102", "Empty or invalid json"))
        val targets = table.rows.filter { r -> table.owned(r, user) && filters.all { it.test(r) } }
        for (row in targets) {
            val updated = (row + patch).toMutableMap()
            if (!table.owned(updated, user)) throw rlsError(table.name)
            server.rpcs.checkWrite(table.name, updated, row, user!!)
            table.checkUnique(updated, row)
            row.putAll(updated)
        }
        return representation(req, prefer, targets, 200)
    }

    private fun delete(req: Req, table: Table, user: User?, filters: List<Filter>, prefer: String): Resp {
        requireWrite(table, user)
        val targets = table.rows.filter { r -> table.owned(r, user) && filters.all { it.test(r) } }
        table.rows.removeAll { r -> targets.any { it === r } }
        return representation(req, prefer, targets, 200)
    }

    private fun requireWrite(table: Table, user: User?) {
        if (user == null) throw ApiError(401, pgError("42501", "permission denied for table ${table.name}"))
        if (!table.def.clientWrite) throw ApiError(403, pgError("42501", "permission denied for table ${table.name}"))
    }

    private fun representation(req: Req, prefer: String, rows: List<Row>, status: Int): Resp =
        if (prefer.contains("return=representation")) Resp(if (status == 200) 200 else 201, JsonArray(project(rows, req.param("select"))).toString())
        else Resp(if (status == 201) 201 else 204, null)

    private fun project(rows: List<Row>, select: String?): List<JsonObject> {
        val cols = select?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        // Only plain column names are handled: aliases (alias:col), casts (col::text) and embedded
        // resources are taken as literal column names and come back as null, and an unknown column
        // also gives null where PostgREST answers 400.
        if (cols == null || cols.contains("*")) return rows.map { JsonObject(it) }
        return rows.map { r -> JsonObject(cols.associateWith { r[it] ?: JsonNull }) }
    }

    private fun order(rows: List<Row>, spec: String): List<Row> {
        var comparator: Comparator<Row>? = null
        spec.split(',').reversed().forEach { part ->
            val bits = part.trim().split('.')
            val col = bits[0]
            val desc = "desc" in bits
            val nullsFirst = if ("nullsfirst" in bits) true else if ("nullslast" in bits) false else desc
            val c = Comparator<Row> { a, b ->
                val x = text(a[col])
                val y = text(b[col])
                when {
                    x == null && y == null -> 0
                    x == null -> if (nullsFirst) -1 else 1
                    y == null -> if (nullsFirst) 1 else -1
                    else -> if (desc) compareValues(y, x) else compareValues(x, y)
                }
            }
            comparator = comparator?.let { c.then(it) } ?: c
        }
        return comparator?.let { rows.sortedWith(it) } ?: rows
    }
}
