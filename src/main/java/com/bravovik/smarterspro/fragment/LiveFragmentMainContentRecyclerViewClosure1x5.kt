/*
 * Pagination scroll listener that reads the page count, last-page flag and loading flag live from
 * the fragment. When more items are needed, it marks the fragment as loading, advances its page
 * and requests the next page.
 */
package com.bravovik.smarterspro.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.bravovik.smarterspro.utils.PaginationScrollListener

class LiveFragmentMainContentRecyclerViewClosure1x5(layoutManager: LinearLayoutManager, private val fragment: LiveFragment) :
    PaginationScrollListener(layoutManager) {
    override val totalPageCount: Int get() = fragment.TOTAL_PAGES
    override val isLastPage: Boolean get() = fragment.isLastPageReached
    override val isLoading: Boolean get() = fragment.isLoadingPage
    override fun loadMoreItems() {
        fragment.isLoadingPage = true
        fragment.currentPage++
        fragment.nextPageDataFetch()
    }
}
