/*
 * Comparator that orders ContinueWatchingMoviesSeriesClass entries by ascending toInt() of their
 * timestamp. For example, entries with timestamps 5 and 9 sort with 5 first.
 */
package com.bravovik.smarterspro.adapter

import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass

import java.util.Comparator

class MoviesContinueWatchingPosterAdapterUpdateDataSetClosure :
    Comparator<ContinueWatchingMoviesSeriesClass> {
    override fun compare(o1: ContinueWatchingMoviesSeriesClass, o2: ContinueWatchingMoviesSeriesClass): Int {
        return o1.timestamp.toInt().compareTo(o2.timestamp.toInt())
    }
}
