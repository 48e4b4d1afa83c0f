/*
 * Plain stand-in for the org.mozilla.focus telemetry service: nothing leaves the device, so its
 * calls do nothing.
 */
package org.mozilla.focus.telemetry

object TelemetryWrapper {
    @JvmStatic
    fun startSession() {}

    @JvmStatic
    fun stopSession() {}

    @JvmStatic
    fun stopMainActivity() {}
}
