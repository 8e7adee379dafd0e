/*
 * Firebase Realtime Database completion listener for deleting a favourite; onComplete takes no
 * action on success or on a DatabaseError.
 */
package com.bravovik.smarterspro.adapter

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class SeriesContinueWatchingPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure :
    DatabaseReference.CompletionListener {
    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
    }
}
