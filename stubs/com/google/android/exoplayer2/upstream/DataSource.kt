// Stand-in for ExoPlayer 2.11 (not served), a renderer: nothing is read here, so a data source factory holds nothing.
package com.google.android.exoplayer2.upstream

import android.content.Context

interface DataSource {
    /**
     * Lacks ExoPlayer's createDataSource.
     */
    interface Factory
}

class DefaultDataSourceFactory(context: Context, userAgent: String) : DataSource.Factory
