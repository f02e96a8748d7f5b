// [lib] Stand-in for rh.Buffer (= okio.Buffer, under an R8-renamed package): a box that hands on to the real buffer (Kotlin, so no checked exceptions, as okio's own Kotlin callers see it).
package rh

import java.nio.charset.Charset

class Buffer(@JvmField val real: okio.Buffer) : stand.Boxed {
    fun getByte(pos: Long): Byte = real[pos]

    fun readString(byteCount: Long, charset: Charset): String = real.readString(byteCount, charset)

    fun skip(byteCount: Long) = real.skip(byteCount)

    override fun real(): Any = real
}
