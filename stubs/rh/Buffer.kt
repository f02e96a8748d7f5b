// [lib] Stand-in for rh.Buffer (= okio.Buffer, under an R8-renamed package): a box that hands on to the real buffer (Kotlin, so no checked exceptions, as okio's own Kotlin callers see it).
package rh

import java.nio.charset.Charset

class Buffer(@JvmField val real: okio.Buffer) : stand.Boxed {
    constructor() : this(okio.Buffer())

    /** okio's size, read as a field by decompiled code: brought up to date after each call through this box. */
    @JvmField var size: Long = real.size

    fun sync() {
        size = real.size
    }

    /** okio writeAll(source): moves all of source into this buffer */
    fun writeAll(source: Buffer) {
        real.writeAll(source.real)
        source.sync()
        sync()
    }

    /** okio write(source, byteCount): moves byteCount bytes from source into this buffer */
    fun write(source: Buffer, byteCount: Long) {
        real.write(source.real, byteCount)
        source.sync()
        sync()
    }

    fun getByte(pos: Long): Byte = real[pos]

    fun readString(byteCount: Long, charset: Charset): String = real.readString(byteCount, charset)

    fun skip(byteCount: Long) {
        real.skip(byteCount)
        sync()
    }

    override fun real(): Any = real
}
