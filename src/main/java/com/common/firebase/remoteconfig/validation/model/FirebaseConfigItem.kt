package com.common.firebase.remoteconfig.validation.model

/**
 * Holds a config key with its activated and default values, plus a mutable expand flag that
 * defaults to true.
 */
data class FirebaseConfigItem(
    val key: String,
    val activatedValue: String,
    val defaultValue: String,
    var expand: Boolean = true
)
