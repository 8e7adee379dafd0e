package com.bravovik.smarterspro.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the [ComponentActivity]'s default
 * [androidx.lifecycle.ViewModelProvider.Factory] to the
 * [androidx.activity.viewModels] delegate on [DashboardActivity].
 */
class DashboardActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Reads the factory when called, not at construction, so the activity is queried only when the
     * delegate resolves.
     */
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
