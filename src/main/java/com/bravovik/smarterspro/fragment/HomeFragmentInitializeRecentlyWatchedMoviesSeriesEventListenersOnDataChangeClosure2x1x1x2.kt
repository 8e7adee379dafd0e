/*
 * Orders continue-watching items by ascending timestamp converted to Int.
 */
package com.bravovik.smarterspro.fragment

import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass

class HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure2x1x1x2 :
    java.util.Comparator<ContinueWatchingMoviesSeriesClass?> {
    override fun compare(
        o1: ContinueWatchingMoviesSeriesClass?,
        o2: ContinueWatchingMoviesSeriesClass?
    ): Int {
        // A null item or timestamp counts as 0, so it sorts before any positive timestamp.
        val id1 = o1?.timestamp?.toInt() ?: 0
        val id2 = o2?.timestamp?.toInt() ?: 0
        return id1.compareTo(id2)
    }
}
