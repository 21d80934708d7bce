package com.torsarel.superflashlight.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsarel.superflashlight.utils.SpUtil
import javax.inject.Inject

/**
 * The neon text and its effects, read back from SpUtil when made and saved there on each change.
 */
class TextViewModel @Inject constructor() : ViewModel() {

    private val _text = MutableLiveData(SpUtil.getString(SpUtil.KEY_TEXT_VALUE).orEmpty())
    val text: LiveData<String> = _text

    /** Whether each effect is on, by its SpUtil key. */
    private val _effects = MutableLiveData(
        listOf(
            SpUtil.KEY_EFFECT_BOLD, SpUtil.KEY_EFFECT_ITALIC, SpUtil.KEY_EFFECT_NEON,
            SpUtil.KEY_EFFECT_3D
        ).associateWith { SpUtil.getBoolean(it) == true }
    )
    val effects: LiveData<Map<String, Boolean>> = _effects

    fun setText(value: String) {
        SpUtil.put(SpUtil.KEY_TEXT_VALUE, value)
        _text.value = value
    }

    fun setEffect(key: String, on: Boolean) {
        SpUtil.put(key, on)
        _effects.value = _effects.value.orEmpty() + (key to on)
    }
}
