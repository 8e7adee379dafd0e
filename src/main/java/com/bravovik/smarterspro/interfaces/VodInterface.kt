/*
 * Movie detail result as a VodInfoCallback, or an error string through vodInfoError.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.VodInfoCallback

interface VodInterface : BaseInterface {
    fun vodInfo(vodInfoCallback: VodInfoCallback?)
    fun vodInfoError(error: String?)
}
