package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.BillingLoginClientPojo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Billing panel answer to a sign-in: the account's id.
class BillingLoginClientCallback : BillingPanelCallback() {

    @field:Expose
    @field:SerializedName("data")
    var data: BillingLoginClientPojo? = null
}
