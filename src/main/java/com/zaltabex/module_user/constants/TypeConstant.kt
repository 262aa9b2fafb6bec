package com.zaltabex.module_user.constants

/**
 * Renaming a constant changes the "type" string that the screens compare against.
 */
object TypeConstant {
    /** What a verification code is for; its name travels as the "type" extra. */
    enum class VerCodeType { REGISTER, FORGIVE, LOGIN }
}
