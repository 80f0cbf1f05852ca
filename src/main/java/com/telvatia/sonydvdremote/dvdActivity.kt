/*
 * Lists the five remote layouts and opens the one chosen. Each of the five buttons starts DVD1 to
 * DVD5 on top of this activity, so pressing back on a remote returns here. No state is shared and
 * no result is awaited.
 */
package com.telvatia.sonydvdremote

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sonydvdremote.SonyActivities.DVD1
import com.telvatia.sonydvdremote.SonyActivities.DVD2
import com.telvatia.sonydvdremote.SonyActivities.DVD3
import com.telvatia.sonydvdremote.SonyActivities.DVD4
import com.telvatia.sonydvdremote.SonyActivities.DVD5

class dvdActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dvd)
        // Each press builds a new Intent and, with default launch behaviour, launches a new
        // instance. Repeated taps can therefore stack several copies of the same remote screen.
        findViewById<Button>(R.id.dvd1Btn).setOnClickListener {
            val intent = Intent(this, DVD1::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.dvd2Btn).setOnClickListener {
            val intent = Intent(this, DVD2::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.dvd3Btn).setOnClickListener {
            val intent = Intent(this, DVD3::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.dvd4Btn).setOnClickListener {
            val intent = Intent(this, DVD4::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.dvd5Btn).setOnClickListener {
            val intent = Intent(this, DVD5::class.java)
            startActivity(intent)
        }
    }

}
