// [lib] Stand-in for app.session.ArrayValueVisitor (a Compose runtime slot-table visitor the stack-trace builder implements; not identified exactly): plain, the members StackTraceBuilder overrides.
package app.session

import app.source.FileInfo
import app.source.InfoRecord
import app.source.RecordEvent

interface ArrayValueVisitor {
    fun visitValue(span: Any?)
    fun visitEnd()
    fun visitRecordEvent(line: InfoRecord, segmentStyle: RecordEvent)
    fun visitFileInfo(group: FileInfo)
    fun visitRecord(style: InfoRecord): SourceResult?
}
