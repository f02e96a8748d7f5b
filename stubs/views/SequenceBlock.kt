// [lib] The suspend body of a kotlin.sequences iterator { } block, as the decompiled iterator blocks (views.SetIteratorBlock, MapIteratorBlock) are; iterate runs it through the real builder (w8.i_2.D).
package views

interface SequenceBlock {
    suspend fun SequenceScope<Any?>.run()
}

fun iterate(block: SequenceBlock): Iterator<Any?> = iterator { with(block) { run() } }
