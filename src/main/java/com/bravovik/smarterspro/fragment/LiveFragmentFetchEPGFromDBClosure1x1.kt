/*
 * Coroutine body that asks the fragment for one channel's EPG data and stores the result in a
 * shared atomic reference.
 */
package com.bravovik.smarterspro.fragment

import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

internal class LiveFragmentFetchEPGFromDBClosure1x1(
    private val map: AtomicReference<HashMap<String, ArrayList<String?>>?>,
    private val fragment: LiveFragment,
    private val currentEpgChannelID: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception stores an empty map instead of leaving the reference unset.
        map.set(
            try { fragment.showEPGAsync(currentEpgChannelID) }
            catch (e: Exception) { HashMap() }
        )
    }
}
