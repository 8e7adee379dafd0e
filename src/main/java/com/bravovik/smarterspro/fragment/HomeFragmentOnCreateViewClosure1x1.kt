package com.bravovik.smarterspro.fragment

import kotlinx.coroutines.CoroutineScope

// The IO step HomeFragment.onCreateView waits on before it builds the slider; it captures nothing.
class HomeFragmentOnCreateViewClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
