/*
 * Comparator that orders continue-watching entries by ascending timestamp after converting it to
 * Int. Equal timestamps compare as 0, and a null entry throws through the non-null assertions.
 */
package com.bravovik.smarterspro.adapter

import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass

class SeriesContinueWatchingPosterAdapterUpdateDataSetClosure : Comparator<ContinueWatchingMoviesSeriesClass> {
    override fun compare(
        o1: ContinueWatchingMoviesSeriesClass?,
        o2: ContinueWatchingMoviesSeriesClass?
    ): Int {
        val s1 = o1!!.timestamp.toInt()
        val s2 = o2!!.timestamp.toInt()
        return s1.compareTo(s2)
    }
}
