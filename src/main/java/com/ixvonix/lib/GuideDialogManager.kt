package com.ixvonix.lib

import org.json.JSONObject

/**
 * Shows the event guide dialog; config is its remote setting for this user (new users, installed
 * under 24 hours ago, or old users), read once (LambdaDispatcher kind 7).
 */
class GuideDialogManager {
    val config: JSONObject by lazy { LambdaDispatcher(this, 7).invoke() as JSONObject }
}
