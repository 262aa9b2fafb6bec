// Stand-in for ExoPlayer 2.11 (not served), a renderer: nothing is decoded here, so an extractors factory holds nothing.
package com.google.android.exoplayer2.extractor

/**
 * Lacks ExoPlayer's createExtractors.
 */
interface ExtractorsFactory

class DefaultExtractorsFactory : ExtractorsFactory
