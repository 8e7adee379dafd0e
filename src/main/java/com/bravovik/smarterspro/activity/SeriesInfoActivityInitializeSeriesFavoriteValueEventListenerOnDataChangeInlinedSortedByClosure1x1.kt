package com.bravovik.smarterspro.activity

class SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Ascending by the numeric second value of each pair
        return compareValues(
            ((a as Pair<*, *>).second as Number).toLong(),
            ((b as Pair<*, *>).second as Number).toLong()
        )
    }
}
