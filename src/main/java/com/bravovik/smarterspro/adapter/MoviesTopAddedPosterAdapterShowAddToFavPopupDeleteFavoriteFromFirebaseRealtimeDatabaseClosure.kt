/*
 * Completion callback for a Realtime Database removal of a favorite; it ignores both the error and
 * the reference.
 */
package com.bravovik.smarterspro.adapter

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class MoviesTopAddedPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure : DatabaseReference.CompletionListener{
    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
        // nothing to do once the removal completes
    }

}
