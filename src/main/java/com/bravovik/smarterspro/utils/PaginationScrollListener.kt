/*
 * Subclasses supply the paging state and the load action. On each scroll event this class reads
 * only isLoading and isLastPage; totalPageCount is not read here.
 */
package com.bravovik.smarterspro.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Calls loadMoreItems() when the last row comes into view and no page is loading.
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract val totalPageCount: Int
    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With 20 items, this fires once the last visible position reaches 19. It fires again on
        // every scroll until isLoading turns true.
        if (!isLoading && !isLastPage && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }
}
