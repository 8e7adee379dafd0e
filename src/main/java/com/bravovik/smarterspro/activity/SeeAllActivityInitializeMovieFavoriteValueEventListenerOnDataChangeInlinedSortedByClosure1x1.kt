/*
 * Reads each argument's second element as a Long and compares them, so (a, 5) sorts before (b, 12)
 * and equal timestamps give zero.
 */
package com.bravovik.smarterspro.activity

// Orders (id, timestamp) pairs by their timestamp.
class SeeAllActivityInitializeMovieFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues(
            ((o1 as Pair<*, *>).second as Number).toLong(),
            ((o2 as Pair<*, *>).second as Number).toLong()
    )
  }
}
