package com.bravovik.smarterspro.fragment

import java.util.Comparator

/**
 * Orders pairs by the numeric value of their second component.
 */
class LiveFragmentInitializeLiveFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
    /**
     * Throws ClassCastException unless both values are Pairs whose second component is a Number.
     */
    override fun compare(lhs: T, rhs: T): Int {
        val lhsValue = ((lhs as Pair<*, *>).second as Number).toLong()
        val rhsValue = ((rhs as Pair<*, *>).second as Number).toLong()
        return compareValues(lhsValue, rhsValue)
    }
}
