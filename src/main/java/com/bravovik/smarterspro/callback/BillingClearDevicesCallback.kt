package com.bravovik.smarterspro.callback

// Billing panel answer.
class BillingClearDevicesCallback : BillingPanelCallback()
