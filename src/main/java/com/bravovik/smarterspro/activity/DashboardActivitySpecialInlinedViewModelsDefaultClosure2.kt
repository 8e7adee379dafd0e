package com.bravovik.smarterspro.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ComponentActivity]'s
 * [androidx.lifecycle.ViewModelStore] to the [androidx.activity.viewModels]
 * delegate on [DashboardActivity].
 */
class DashboardActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * The store outlives configuration changes, so view models obtained through it persist across
     * recreation.
     */
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
