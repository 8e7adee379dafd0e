/*
 * Comparator that sorts continue-watching entries oldest first by their timestamp converted to
 * Int. Ties return 0, and a null argument throws at the non-null assertions.
 */
package com.bravovik.smarterspro.adapter

import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass

class SeriesContinueWatchingPosterAdapterUpdateDataSetClosure2 :
    Comparator<ContinueWatchingMoviesSeriesClass> {
    override fun compare(
        o1: ContinueWatchingMoviesSeriesClass?,
        o2: ContinueWatchingMoviesSeriesClass?
    ): Int {
        val int1 = o1!!.timestamp.toInt()
        val int2 = o2!!.timestamp.toInt()
        return int1.compareTo(int2)
    }
}
