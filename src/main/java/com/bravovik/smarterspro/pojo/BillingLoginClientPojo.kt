/*
 * Holds the billing panel's user_id, which Gson reads from the JSON key user_id.
 */
package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillingLoginClientPojo {

    @field:Expose
    @field:SerializedName("user_id")
    var userId: Int? = null
}
