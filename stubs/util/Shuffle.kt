// [lib] Stand-in for util.shuffle (= kotlin.collections shuffled(random), renamed): hands on to the real shuffled.
package util

import kotlin.random.Random

/** list.shuffled(random). */
fun <T> shuffle(list: List<T>, random: Random): List<T> = list.shuffled(random)
