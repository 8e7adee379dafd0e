package com.bravovik.smarterspro.activity

import androidx.viewpager2.widget.ViewPager2
import com.bravovik.smarterspro.fragment.LiveFragment

/**
 * When the pager settles on page 3 after all fragments have loaded and the live list
 * has items, hides the activity header and shows the live fragment's header.
 */
class DashboardActivitySetupViewPagerClosure1x2(private val activity: DashboardActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Acts only once scrolling has stopped on page index 3 and every fragment has reported
        // loaded.
        if (state == ViewPager2.SCROLL_STATE_IDLE &&
            activity.currentPageIndex == 3 &&
            activity.fullyLoadedCounter == activity.totalFragments
        ) {
            // The item at liveTabIndex must be a LiveFragment, or this cast throws.
            val liveFragment = activity.myAdapter?.getItem(activity.liveTabIndex) as LiveFragment
            // With an empty live list, the activity header stays visible.
            if (liveFragment.liveList.size > 0) {
                (activity.context as? DashboardActivity)?.hideHeader()
                (activity.myAdapter?.getItem(activity.liveTabIndex) as LiveFragment).showHeaderFragment()
            }
        }
    }
}
