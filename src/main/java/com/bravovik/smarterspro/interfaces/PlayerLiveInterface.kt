package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.model.LiveStreamsDBModel

// The live tab's player, as the channel lists reach it (Common.liveFragment).
interface PlayerLiveInterface {
    fun playChannel(
        liveStreamsDBModel: LiveStreamsDBModel,
        liveList: ArrayList<LiveStreamsDBModel>,
        isGoBack: Boolean,
        currentPlayingCategoryId: String?,
        currentChannelWindowIndex: Int
    )

    fun backpressCustom()
}
