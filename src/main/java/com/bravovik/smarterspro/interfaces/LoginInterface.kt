/*
 * Login screen callbacks. Results arrive as a LoginCallback plus a type. The MultiDNS methods
 * mirror the single-server ones, and reValidateLogin carries the server URL together with its
 * position in urlList.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.LoginCallback

interface LoginInterface : BaseInterface {
    fun validateLogin(callback: LoginCallback?, type: String?)
    fun validateloginMultiDNS(callback: LoginCallback?, type: String?)
    fun reValidateLogin(callback: LoginCallback?, serverUrl: String?, urlPosition: Int, urlList: ArrayList<String>?)
    fun validateLoginActivation(username: String?, password: String?)
    fun validateLoginActivationFailed(message: String?)
    fun stopLoader(message: String?)
    fun stopLoaderMultiDNS(message: String?)
    fun magFailedtoLogin(message: String?)
    fun magFailedtoLoginMultiDNS(message: String?)
}
