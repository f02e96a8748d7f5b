/*
 * Gathers stack-trace text while acting as a visitor. Visited strings and frame records accumulate
 * in items in arrival order, and visitEnd hands their string forms to emit. matchChild walks a
 * source-info tree depth first looking for a leaf, adding one frame per matched level as the
 * recursion unwinds, while addIfEqual adds a frame only for the sentinel marker. Record and
 * file-info visits contribute nothing.
 */
package app.stacktrace

import app.core.Marker
import app.session.ArrayValueVisitor
import app.session.SourceResult
import app.source.FileInfo
import app.source.InfoRecord
import app.source.RecordEvent
import app.source.SourceInfo
import app.source.SourceLeaf
import app.text.layout.Diagnostics

abstract class StackTraceBuilder : ArrayValueVisitor {

    // Holds collected strings as well as ComposeStackTraceFrame entries.
    val items = ArrayList<Any?>()

    companion object {
        internal const val CALL_GROUP_KEY = 0
    }

    abstract fun emit(fragments: Array<String>)

    override fun visitValue(span: Any?) {
        if (span is String) {
            items.add(span)
        }
    }

    fun addFrame(groupKey: Int, file: SourceInfo, metadata: Any?) {
        items.add(ComposeStackTraceFrame(groupKey, null, null))
    }

    /**
     * Returns true if span is found under file, and a file with null children adds a frame with
     * key and counts as found. Example: a root holding B, whose children are null, yields frames
     * key then CALL_GROUP_KEY, innermost first.
     */
    fun matchChild(key: Int, file: SourceInfo, span: Any?): Boolean {
        var parent = true
        var line: Int
        if (file.children == null) {
            addFrame(key, file, null)
        } else {
            val allChildren = file.children!!
            line = 0
            val size: Int = allChildren.size
            do {
                if (line >= size) {
                    // No child matched, so nothing is added at this level.
                    parent = false
                    break
                }
                val leaf = allChildren[line]
                if (leaf is SourceInfo) {
                    if (matchChild(key, leaf, span)) {
                        addFrame(CALL_GROUP_KEY, file, leaf)
                        break
                    }
                } else {
                    if (leaf !is SourceLeaf) {
                        // Any other child type is reported through Diagnostics and ends the search
                        // as unmatched.
                        Diagnostics.failWith(leaf, "Unexpected child source info ")
                        return false
                    }
                    if (leaf == span) {
                        addFrame(CALL_GROUP_KEY, file, leaf)
                        break
                    }
                }
                line++
            } while (true)
        }
        return parent
    }

    fun addIfEqual(key: Int, span: Any?, file: SourceInfo, metadata: Any?) {
        if (span == Marker.sentinel) {
            addFrame(key, file, null)
        }
    }

    override fun visitEnd() {
        emit(items.map { it.toString() }.toTypedArray())
    }

    override fun visitRecordEvent(line: InfoRecord, segmentStyle: RecordEvent) {
    }

    override fun visitFileInfo(group: FileInfo) {
    }

    override fun visitRecord(style: InfoRecord): SourceResult? {
        return null
    }
}
