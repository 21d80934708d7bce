package com.torsarel.superflashlight.module

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor() : ViewModel() {

    private val _lightOn = MutableLiveData(false)
    val lightOn: LiveData<Boolean> = _lightOn

    /**
     * Turns the torch of the first camera that has a flash on or off. With no such camera the
     * light stays off.
     */
    fun toggleLight(context: Context) {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return
        val on = _lightOn.value != true
        cameraManager.setTorchMode(cameraId, on)
        _lightOn.value = on
    }
}
