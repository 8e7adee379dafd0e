/*
 * Firebase Realtime Database completion listener with an empty onComplete, so neither the error
 * nor the reference it receives is read.
 */
package com.bravovik.smarterspro.adapter

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class MasterSearchAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure : DatabaseReference.CompletionListener {

    override fun onComplete(databaseError: DatabaseError?, databaseReference: DatabaseReference) {
    }
}
