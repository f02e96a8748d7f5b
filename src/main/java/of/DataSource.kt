package of

/** A data source of the session: a repository, with the catalogue where it has one; nothing reads it yet. */
class DataSource(val repository: Any?, val catalogue: Any? = null)
