/*
 * Runs a settings screen: on creation it passes 255 to ScreenUtil's brightness setter, shows a
 * fixed version label and wires three tap handlers. The back button only closes the screen, while
 * the two text entries open AgreementActivity with different type extras.
 */
package com.torsarel.superflashlight.module

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.base.BaseActivity
import com.torsarel.superflashlight.ext.setBlockingOnClickListener
import com.torsarel.superflashlight.utils.ScreenUtil

class SettingActivity : BaseActivity(R.layout.activity_setting) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setCurrentScreenBrightness(this, 255)

        // 设置版本信息
        val tvVersions = findViewById<TextView>(R.id.tv_versions)
        // The safe call skips the label if the layout has no tv_versions view, and the text is
        // fixed here rather than read from the build.
        tvVersions?.text = "版本号 V1.01.001"

        val btnLight = findViewById<AppCompatImageButton>(R.id.btn_light)
        btnLight?.setBlockingOnClickListener {
            finish()
        }

        // User Agreement click listener
        val tvUserAgreement = findViewById<AppCompatTextView>(R.id.tv_user_agreement)
        tvUserAgreement?.setBlockingOnClickListener {
            // Both agreement entries start the same AgreementActivity and differ only in the
            // "extra_agreement_type" value, "user_agreement" here versus "privacy_policy" below,
            // so AgreementActivity must read that exact key.
            startActivity(Intent(this, AgreementActivity::class.java).apply {
                putExtra("extra_agreement_type", "user_agreement")
            })
        }

        // Privacy Policy click listener
        val tvPrivacyPolicy = findViewById<AppCompatTextView>(R.id.tv_privacy_policy)
        tvPrivacyPolicy?.setBlockingOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java).apply {
                putExtra("extra_agreement_type", "privacy_policy")
            })
        }
    }

    override fun isFitsSystemWindows() = false

    override fun finish() {
        super.finish()
        // Called after super.finish so closing plays no exit animation, including the close
        // triggered by btn_light.
        overridePendingTransition(0, 0)
    }

    override fun isAdjustResize() = true
}
