package com.zaltabex.libbasecoreui.utils

/**
 * Renaming a constant renames the asset page PrivacyWebActivity opens.
 */
object PrivacyConstantsUtils {
    /** The documents PrivacyWebActivity can show; each is the asset page of its lower-case name. */
    enum class ProtocolType { PRIVACY }
}
