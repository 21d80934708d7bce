/*
 * Launch screen with no layout: after injection it starts MainActivity and finishes itself, so
 * back does not return to it.
 */
package com.torsarel.superflashlight.module

import android.content.Intent
import android.os.Bundle
import com.torsarel.superflashlight.base.InjectActivity

class SplashActivity : InjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
