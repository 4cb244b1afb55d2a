/*
 * Holds one config key together with its final and local values as strings.
 */
package com.common.firebase.remoteconfig.validation.model

data class FirebaseConfig(
    val key: String,
    val finalConfig: String,
    val localConfig: String
)
