/*
 * Builds Cast MediaInfo objects and loads them on a receiver through RemoteMediaClient. Live
 * channels go through castHLSLive as a live HLS stream. On-demand items are built with
 * buildMediaInfo and then passed to loadRemoteMedia, which starts playback at a given offset and
 * opens ExpandedControlsActivity.
 */
package com.bravovik.smarterspro.miscelleneious.chromecastfeature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage

// Sends streams to the connected Chromecast.
object ChromeCastUtilClass {

    // a live channel (HLS) on the cast device
    fun castHLSLive(handler: Handler?, remoteMediaClient: RemoteMediaClient?, url: String, metadata: MediaMetadata, context: Context?) {
        // The stream is marked live with the HLS MIME type, so it is loaded with no duration or
        // start position.
        val mediaInfo = MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            .setContentType("application/x-mpegurl").setMetadata(metadata).build()
        val load = Runnable {
            remoteMediaClient?.load(MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).build())
        }
        // With a handler, the load is posted to that handler's thread; otherwise it runs on the
        // calling thread. A null client makes the load do nothing.
        if (handler != null) handler.post(load) else load.run()
    }

    fun buildMediaInfo(
        title: String?, subtitle: String, studio: String, duration: Int, url: String, mimeType: String,
        image: String?, subtitleUrl: String, tracks: List<MediaTrack>?
    ): MediaInfo {
        // Metadata uses the movie media type. A null title becomes "".
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, title ?: "")
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
        metadata.putString(MediaMetadata.KEY_STUDIO, studio)
        // Artwork is attached only for a non-empty image string.
        if (!image.isNullOrEmpty()) metadata.addImage(WebImage(Uri.parse(image)))
        val builder = MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(mimeType).setMetadata(metadata).setStreamDuration(duration * 1000L)
        if (tracks != null) builder.setMediaTracks(tracks)
        return builder.build()
    }

    // plays mediaInfo on the session's device from position (ms), then opens its controls
    fun loadRemoteMedia(position: Int, autoPlay: Boolean, mediaInfo: MediaInfo, castSession: CastSession?, context: Context?) {
        // With no session or no client, the method returns without loading and without opening the
        // controls.
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        remoteMediaClient.load(
            MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(autoPlay).setCurrentTime(position.toLong()).build()
        )
        // The controls open as soon as the load is issued. They do not wait for the receiver to
        // confirm playback.
        context?.startActivity(Intent(context, ExpandedControlsActivity::class.java))
    }
}
