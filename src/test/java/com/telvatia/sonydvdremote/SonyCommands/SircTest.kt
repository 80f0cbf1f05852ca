/*
 * Decodes real key patterns back into frames and checks the header, the bit marks, the spaces and
 * the frame length.
 */
package com.telvatia.sonydvdremote.SonyCommands

import org.junit.Assert.assertEquals
import org.junit.Test

class SircTest {
    @Test
    fun pressIsThreeFramesOf45msWithTheCodeBits() {
        // Bits are least significant first: function 21 gives 1010100, device 26 gives 01011 and
        // extended 73 gives 10010010.
        for ((pattern, bits) in listOf(
            Commands1.btnon to "1010100" + "01011" + "10010010",  // Sony20 26/73, function 21
            Commands3.btnvup to "0100100" + "10000",  // Sony12 1, function 18
        )) {
            val frames = pattern.toList().chunked(2 + 2 * bits.length)
            assertEquals(3, frames.size)
            for (frame in frames) {
                assertEquals(listOf(2400, 600), frame.take(2))
                val marks = frame.drop(2).filterIndexed { i, _ -> i % 2 == 0 }
                assertEquals(bits, marks.joinToString("") { mapOf(1200 to "1", 600 to "0").getValue(it) })
                val spaces = frame.drop(3).filterIndexed { i, _ -> i % 2 == 0 }
                // Only the last space is stretched. For volume up the frame sums to 19200 us, so
                // that space grows by 25800 to 26400.
                assertEquals(List(bits.length - 1) { 600 }, spaces.dropLast(1))
                assertEquals(45000, frame.sum())
            }
        }
    }
}
