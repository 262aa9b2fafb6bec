// Stand-in for ExoPlayer 2.11 (not served), a renderer: a media source is the Uri it plays.
package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

/**
 * ExoPlayer's MediaSource is an interface, not this class.
 */
open class MediaSource(val uri: Uri)

class ProgressiveMediaSource private constructor(uri: Uri) : MediaSource(uri) {
    class Factory(dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri) = ProgressiveMediaSource(uri)
    }
}

class ExtractorMediaSource(
    uri: Uri, dataSourceFactory: DataSource.Factory, extractorsFactory: ExtractorsFactory,
    eventHandler: Handler?, eventListener: Any?
) : MediaSource(uri)
