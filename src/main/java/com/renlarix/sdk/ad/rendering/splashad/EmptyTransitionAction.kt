/*
 * A callback that does nothing when invoked, usable wherever a transition action is expected.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object EmptyTransitionAction : () -> Unit {

    override fun invoke() = doNothing()

    private fun doNothing() {
    }
}
