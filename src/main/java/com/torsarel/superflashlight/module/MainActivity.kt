/*
 * Home screen. A light button drives MainViewModel and redraws itself from its lightOn state, and
 * two buttons open other screens. On each creation without a stored agreement it shows the
 * agreement dialog, and refusing in that dialog finishes the activity.
 */
package com.torsarel.superflashlight.module

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.base.BaseActivity
import com.torsarel.superflashlight.ext.drawable
import com.torsarel.superflashlight.ext.setBlockingOnClickListener
import com.torsarel.superflashlight.utils.ScreenUtil
import com.torsarel.superflashlight.utils.SpUtil

class MainActivity : BaseActivity(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is usable here because super.onCreate, through InjectActivity, has already
        // injected it.
        val viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]

        val btnLight = findViewById<TextView>(R.id.btn_light)
        btnLight.setOnClickListener { viewModel.toggleLight(this) }
        // Runs once with the starting false, then after each real toggle; a press that finds no
        // flash camera sets no value, so nothing redraws.
        viewModel.lightOn.observe(this) { on ->
            btnLight.setText(if (on) R.string.light_on else R.string.light_off)
            btnLight.background = drawable {
                colors = intArrayOf(if (on) R.color.light_on else R.color.light_off)
                strokeWidth = 2
                strokeColor = R.color.light_border
                // Converts 60 dp to pixels; at density 2.0 this is 60 * 2 + 0.5 = 120.5, truncated
                // to 120.
                radius = ScreenUtil.dp2px(this@MainActivity, 60)
            }
        }

        findViewById<View>(R.id.btn_neon).setBlockingOnClickListener {
            startActivity(Intent(this, NeonTextActivity::class.java))
        }
        findViewById<View>(R.id.btn_setting).setBlockingOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        // Null, meaning never stored, shows the dialog just as false does.
        if (SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE) != true) {
            // A dialog restored after recreation has lost its refuse listener: replace it.
            (supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?)?.dismiss()
            AgreementDialog { finish() }.show(supportFragmentManager, "agreement")
        }
    }
}
