/*
 * Turns the screen into a remote control that sends infrared codes from the phone. Setup runs once
 * in onCreate: the layout is shown, then each button gets a click listener. Each listener passes
 * one IntArray from Commands4 to sendCommand, which gives it to the platform's consumer IR service
 * to send. No state is kept between clicks, so each press sends its array on its own.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sonydvdremote.R
import com.telvatia.sonydvdremote.SonyCommands.Commands4

class DVD4 : AppCompatActivity() {

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
// The layout must be set before the findViewById calls below, or the lookups find no views and the
// Button casts fail.
setContentView(R.layout.activity_dvd4)

// BUTTONS LISTENERS

findViewById<Button>(R.id.dvd4btn0).setOnClickListener { sendCommand(Commands4.btn0) }


// Each lambda captures a fixed Commands4 array, so a click always sends the same code for that
// button.
findViewById<Button>(R.id.dvd4btn1).setOnClickListener { sendCommand(Commands4.btn1) }
findViewById<Button>(R.id.dvd4btn2).setOnClickListener { sendCommand(Commands4.btn2) }
findViewById<Button>(R.id.dvd4btn3).setOnClickListener { sendCommand(Commands4.btn3) }
findViewById<Button>(R.id.dvd4btn4).setOnClickListener { sendCommand(Commands4.btn4) }
findViewById<Button>(R.id.dvd4btn5).setOnClickListener { sendCommand(Commands4.btn5) }
findViewById<Button>(R.id.dvd4btn6).setOnClickListener { sendCommand(Commands4.btn6) }
findViewById<Button>(R.id.dvd4btn7).setOnClickListener { sendCommand(Commands4.btn7) }
findViewById<Button>(R.id.dvd4btn8).setOnClickListener { sendCommand(Commands4.btn8) }
findViewById<Button>(R.id.dvd4btn9).setOnClickListener { sendCommand(Commands4.btn9) }
findViewById<Button>(R.id.dvd4btnarrowdown).setOnClickListener { sendCommand(Commands4.btnarrowdown) }
findViewById<Button>(R.id.dvd4btnarrowleft).setOnClickListener { sendCommand(Commands4.btnarrowleft) }
findViewById<Button>(R.id.dvd4btnarrowright).setOnClickListener { sendCommand(Commands4.btnarrowright) }
findViewById<Button>(R.id.dvd4btnarrowup).setOnClickListener { sendCommand(Commands4.btnarrowup) }
findViewById<Button>(R.id.dvd4btnexit).setOnClickListener { sendCommand(Commands4.btnexit) }
findViewById<Button>(R.id.dvd4btnmenu).setOnClickListener { sendCommand(Commands4.btnmenu) }
findViewById<Button>(R.id.dvd4btnon).setOnClickListener { sendCommand(Commands4.btnon) }
findViewById<Button>(R.id.dvd4btninput).setOnClickListener { sendCommand(Commands4.btninput) }
findViewById<Button>(R.id.dvd4btnvup).setOnClickListener { sendCommand(Commands4.btnvup) }
findViewById<Button>(R.id.dvd4btnvdown).setOnClickListener { sendCommand(Commands4.btnvdown) }
findViewById<Button>(R.id.dvd4btnok).setOnClickListener { sendCommand(Commands4.btnok) }
findViewById<Button>(R.id.dvd4btnrecord).setOnClickListener { sendCommand(Commands4.btnrecord) }
findViewById<Button>(R.id.dvd4btndelay).setOnClickListener { sendCommand(Commands4.btndelay) }
findViewById<Button>(R.id.dvd4btnselect).setOnClickListener { sendCommand(Commands4.btnselect) }
findViewById<Button>(R.id.dvd4btndisplay).setOnClickListener { sendCommand(Commands4.btndisplay) }
findViewById<Button>(R.id.dvd4btndelay).setOnClickListener { sendCommand(Commands4.btndelay) }
// The view IDs and the command names do not always match, as with dvd4btnskipn and btnskipnext or
// dvd4btnfastback and btnbackwo, so check both when you rename one.
findViewById<Button>(R.id.dvd4btnskipn).setOnClickListener { sendCommand(Commands4.btnskipnext) }
findViewById<Button>(R.id.dvd4btnfastback).setOnClickListener { sendCommand(Commands4.btnbackwo) }
findViewById<Button>(R.id.dvd4btnfastforw).setOnClickListener { sendCommand(Commands4.btnforwo) }
findViewById<Button>(R.id.dvd4btnplay).setOnClickListener { sendCommand(Commands4.btnplay) }
findViewById<Button>(R.id.dvd4btnpause).setOnClickListener { sendCommand(Commands4.btnpause) }
findViewById<Button>(R.id.dvd4btnstop).setOnClickListener { sendCommand(Commands4.btnstop) }
findViewById<Button>(R.id.dvd4btnclear).setOnClickListener { sendCommand(Commands4.btnclear) }
}


/**
 * The IR service is looked up again on every click. If the lookup returns null, the non-null `as`
 * cast throws.
 */
private fun sendCommand(command: IntArray) {
val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
// 40000 is the carrier frequency in hertz. The array is read as alternating on and off durations
// in microseconds, starting with on.
irManager.transmit(40000, command)
}
}
