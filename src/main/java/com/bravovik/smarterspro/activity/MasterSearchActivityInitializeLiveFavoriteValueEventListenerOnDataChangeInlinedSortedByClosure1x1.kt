/*
 * Provides an ascending Comparator for sorting lists of Pair values.
 */
package com.bravovik.smarterspro.activity

// Orders pairs by their numeric second value.
class MasterSearchActivityInitializeLiveFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {

    /**
     * toLong truncates fractions, so seconds of 7.2 and 7.9 compare equal.
     */
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(((lhs as Pair<*, *>).second as Number).toLong(), ((rhs as Pair<*, *>).second as Number).toLong())
    }
}
