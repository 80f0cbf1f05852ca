// Stand-in for the infrared emitter, a device: a Robolectric shadow of ConsumerIrManager, listed in
// robolectric.properties. Robolectric has none, so getSystemService(CONSUMER_IR_SERVICE) gave null.
package com.telvatia.sonydvdremote

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    @Implementation
    fun __constructor__(context: Context) {}

    @Implementation
    fun hasIrEmitter(): Boolean = hasEmitter

    /** Keeps what the emitter would send. */
    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        // Android's transmit sends infrared; this one emits nothing and only keeps the last call.
        lastFrequency = carrierFrequency
        lastPattern = pattern
    }

    companion object {
        /** The emitter is present unless a test switches it off. */
        @JvmStatic var hasEmitter = true
        @JvmStatic var lastFrequency = 0
        @JvmStatic var lastPattern: IntArray? = null
    }
}
