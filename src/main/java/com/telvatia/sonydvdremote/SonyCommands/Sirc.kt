package com.telvatia.sonydvdremote.SonyCommands

/**
 * Sony SIRC encoder. A frame is a 2400 us mark and a 600 us space, then each bit of the function
 * (7 bits), device (5 bits) and, in Sony20, extended device (8 bits), least significant first, as a
 * mark of 1200 us (1) or 600 us (0) and a 600 us space. The last space is stretched so the frame
 * lasts 45000 us, and one press sends the frame three times, as on and off durations in
 * microseconds starting with on.
 */
internal fun sirc(function: Int, device: Int, extended: Int? = null): IntArray {
    val frame = mutableListOf(2400, 600)
    // listOfNotNull drops the extended field when it is null, giving a 12-bit frame instead of 20.
    for ((value, bits) in listOfNotNull(function to 7, device to 5, extended?.let { it to 8 })) {
        // Reads (value shr bit) and 1, least significant first; bits above the width are dropped,
        // so function 200 sends as 72.
        for (bit in 0 until bits) frame += listOf(if (value shr bit and 1 == 1) 1200 else 600, 600)
    }
    // Never negative: even 20 one-bits sum to 39000. For function 21, device 26, extended 73 (9
    // ones, 11 zeros) the frame is 32400, so the last space grows by 12600 to 13200.
    frame[frame.lastIndex] += 45000 - frame.sum()
    // Three copies back to back: 126 entries for Sony20 and 78 for Sony12.
    return IntArray(3 * frame.size) { frame[it % frame.size] }
}

/** A key of the Sony DVD players (Sony20, device 26, extended 73). */
private fun dvd(function: Int) = sirc(function, 26, 73)

/** A key of the Sony TV (Sony12, device 1). */
private fun tv(function: Int) = sirc(function, 1)

/** Each btn... field of Commands1 to Commands5 by its name; a button means the same on every screen. */
internal val keys: Map<String, IntArray> = (0..9).associate { "btn$it" to dvd((it + 9) % 10) } + mapOf(
    "btnon" to dvd(21),
    "btnarrowup" to dvd(121), "btnarrowdown" to dvd(122), "btnarrowleft" to dvd(123), "btnarrowright" to dvd(124),
    "btnok" to dvd(11), "btnselect" to dvd(11),
    "btnmenu" to dvd(27), "btnpop" to dvd(26),
    "btnback" to dvd(14), "btnexit" to dvd(14),
    "btndisplay" to dvd(84), "btndelay" to dvd(40),
    "btnskipnext" to dvd(49), "btnskipprevio" to dvd(48), "btnforwo" to dvd(52), "btnbackwo" to dvd(51),
    "btnplay" to dvd(50), "btnpause" to dvd(57), "btnstop" to dvd(56),
    "btneject" to dvd(22), "btnopncls" to dvd(22), "btnclear" to dvd(15),
    "btnaudio" to dvd(100), "btnsubtitle" to dvd(99),
    "btnrecord" to sirc(29, 26, 83), "btnplus" to sirc(62, 26, 98),
    "btnred" to sirc(103, 26, 226), "btngreen" to sirc(104, 26, 226),
    "btnyellow" to sirc(105, 26, 226), "btnblue" to sirc(102, 26, 226),
    "btninput" to tv(37), "btnvup" to tv(18), "btnvdown" to tv(19), "btnmute" to tv(20), "btnpoint" to tv(29),
)
