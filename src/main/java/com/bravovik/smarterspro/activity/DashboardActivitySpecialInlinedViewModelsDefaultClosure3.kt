package com.bravovik.smarterspro.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the [CreationExtras] used by the
 * [androidx.activity.viewModels] delegate on [DashboardActivity],
 * falling back to the activity's defaults when no producer yields any.
 */
class DashboardActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
