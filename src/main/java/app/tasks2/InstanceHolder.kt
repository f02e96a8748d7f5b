package app.tasks2

/** Hands one object to its users untyped: the application or the analytics instance SessionManager casts back. */
class InstanceHolder(@JvmField val instance: Any?)
