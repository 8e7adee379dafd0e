package com.bravovik.smarterspro.fragment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {

    private var binding: FragmentLiveBinding? = null

    private var ivBack: ImageView? = null

    // Wires the click listeners of the live screen's views to the fragment itself.
    private fun initializeOnClickListeners() {
        binding?.ivProfile?.setOnClickListener(this)
        binding?.ivPlay?.setOnClickListener(this)
        binding?.ivPause?.setOnClickListener(this)
        binding?.llBackClick?.setOnClickListener(this)
        binding?.ivBack?.setOnClickListener(this)
        binding?.llAudioSubtitleSettingsClick?.setOnClickListener(this)
        binding?.ivAudioSubtitleTrack?.setOnClickListener(this)
        binding?.llChannelsList?.setOnClickListener(this)
        binding?.llCrop?.setOnClickListener(this)
        binding?.llMultiScreen?.setOnClickListener(this)
        binding?.ivBackSettings?.setOnClickListener(this)
        binding?.llHpLockClick?.setOnClickListener(this)
        binding?.ivUnlockButton?.setOnClickListener(this)
        binding?.ivHpPlayFromBeginning?.setOnClickListener(this)
        binding?.ivSearch?.setOnClickListener(this)
        binding?.llClickToPlay?.setOnClickListener(this)
        binding?.ivFav?.setOnClickListener(this)
        binding?.tvSeekRight?.setOnClickListener(this)
        binding?.tvSeekLeft?.setOnClickListener(this)
    }

}
