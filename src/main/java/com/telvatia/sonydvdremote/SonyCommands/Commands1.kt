/*
 * Holds the button patterns of the first DVD screen. Each property reads the entry of the shared
 * keys map whose name matches its own, so a name absent from keys throws NoSuchElementException
 * when read.
 */
package com.telvatia.sonydvdremote.SonyCommands

/**
 * Patterns for the buttons of DVD1, sent on a 40 kHz carrier.
 */
object Commands1 {
    /**
     * Digit n maps to DVD function (n + 9) % 10, so btn0 sends function 9 and btn1 sends function
     * 0.
     */
    val btn0: IntArray by keys
    val btn1: IntArray by keys
    val btn2: IntArray by keys
    val btn3: IntArray by keys
    val btn4: IntArray by keys
    val btn5: IntArray by keys
    val btn6: IntArray by keys
    val btn7: IntArray by keys
    val btn8: IntArray by keys
    val btnarrowdown: IntArray by keys
    val btnarrowleft: IntArray by keys
    val btnarrowright: IntArray by keys
    val btnarrowup: IntArray by keys
    val btnexit: IntArray by keys
    val btnmenu: IntArray by keys
    val btnon: IntArray by keys
    val btnok: IntArray by keys
    val btnpop: IntArray by keys
    val btndelay: IntArray by keys
    val btnselect: IntArray by keys
    val btndisplay: IntArray by keys
    val btnskipnext: IntArray by keys
    val btnskipprevio: IntArray by keys
    val btnbackwo: IntArray by keys
    val btnforwo: IntArray by keys
    val btnplay: IntArray by keys
    val btnpause: IntArray by keys
    val btnstop: IntArray by keys
    val btneject: IntArray by keys
}
