/*
 * Neon text screen. An edit box and four effect switches write into TextViewModel, which stores
 * them. Observers copy the text into a marquee view and turn the effect map into its typeface and
 * shadow.
 */
package com.torsarel.superflashlight.module

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.base.BaseActivity
import com.torsarel.superflashlight.utils.SpUtil

class NeonTextActivity : BaseActivity(R.layout.activity_neon_text) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[TextViewModel::class.java]

        val tvNeon = findViewById<TextView>(R.id.tv_neon)
        // A single-line marquee scrolls only while its view is selected.
        tvNeon.isSelected = true
        viewModel.text.observe(this) { tvNeon.text = it }

        val etText = findViewById<EditText>(R.id.et_text)
        // The box is filled before the watcher is added, so restoring the saved text does not save
        // it back.
        etText.setText(viewModel.text.value)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setText(s.toString())
            }
        })

        // Each switch is tied to its effect's storage key, which is also the key into the view
        // model's effect map.
        mapOf(
            R.id.sw_bold to SpUtil.KEY_EFFECT_BOLD,
            R.id.sw_italic to SpUtil.KEY_EFFECT_ITALIC,
            R.id.sw_neon to SpUtil.KEY_EFFECT_NEON,
            R.id.sw_3d to SpUtil.KEY_EFFECT_3D
        ).forEach { (id, key) ->
            val switch = findViewById<CompoundButton>(id)
            // The checked state is set before the listener is attached, so loading does not call
            // setEffect; a key missing from the map reads as off.
            switch.isChecked = viewModel.effects.value?.get(key) == true
            switch.setOnCheckedChangeListener { _, on -> viewModel.setEffect(key, on) }
        }

        viewModel.effects.observe(this) { effects ->
            val bold = if (effects[SpUtil.KEY_EFFECT_BOLD] == true) Typeface.BOLD else 0
            val italic = if (effects[SpUtil.KEY_EFFECT_ITALIC] == true) Typeface.ITALIC else 0
            // Bold and italic are bit flags: both on gives BOLD or ITALIC, which is BOLD_ITALIC;
            // neither gives 0, which is plain.
            tvNeon.setTypeface(Typeface.DEFAULT, bold or italic)

            // Neon is a glow all around the letters, 3D a shadow set off to the lower right; a
            // radius of 0 removes the shadow.
            val neon = effects[SpUtil.KEY_EFFECT_NEON] == true
            val threeD = effects[SpUtil.KEY_EFFECT_3D] == true
            val offset = if (threeD) 8f else 0f
            // Neon alone gives radius 24 with no offset. 3D alone gives radius 1 with an 8 by 8
            // offset in the 3D color. With both on, the radius stays 24 and the shadow takes the
            // offset and the 3D color.
            tvNeon.setShadowLayer(
                if (neon) 24f else if (threeD) 1f else 0f, offset, offset,
                ContextCompat.getColor(this, if (threeD) R.color.neon_3d else R.color.neon)
            )
        }
    }
}
