// [lib] Stand-in for app.session.SourceResult (what a Compose runtime slot-table visitor answers for a record; not identified exactly): plain.
package app.session

class SourceResult
