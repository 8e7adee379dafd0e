package com.bravovik.smarterspro.callback

// Billing panel answer.
class BillingAddOrderCallback : BillingPanelCallback()
