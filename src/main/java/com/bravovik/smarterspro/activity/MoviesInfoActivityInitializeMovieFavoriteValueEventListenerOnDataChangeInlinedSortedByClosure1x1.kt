package com.bravovik.smarterspro.activity

// Orders pairs by their second value (a timestamp)
class MoviesInfoActivityInitializeMovieFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
    /**
     * Both items must be Pairs with a numeric second value, compared as Long; anything else throws
     * ClassCastException.
     */
    override fun compare(left: T, right: T): Int {
        return compareValues(
            ((left as Pair<*, *>).second as Number).toLong(),
            ((right as Pair<*, *>).second as Number).toLong()
        )
    }
}
