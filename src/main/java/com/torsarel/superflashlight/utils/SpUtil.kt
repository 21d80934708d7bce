/*
 * Stores and reads key-value settings through MMKV's default instance, which is created lazily on
 * the first call. Writes pick an MMKV encode call by overload or runtime type, and reads call
 * decode with a caller default. Every call goes through getMmkv, so if that instance is null,
 * writes do nothing and reads return null instead of the default.
 */
package com.torsarel.superflashlight.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {

    // Key definitions
    const val KEY_TEXT_VALUE = "key_text_value"
    const val KEY_TEXT_FONT = "key_text_font"
    const val KEY_TEXT_SIZE = "key_text_size"
    const val KEY_TEXT_COLOR = "key_text_color"
    const val KEY_BACKGROUND_COLOR = "key_background_color"
    const val KEY_TEXT_SPEED = "key_text_speed"
    const val KEY_EFFECT_BOLD = "key_effect_bold"
    const val KEY_EFFECT_ITALIC = "key_effect_italic"
    const val KEY_EFFECT_NEON = "key_effect_neon"
    const val KEY_EFFECT_3D = "key_effect_3d"
    const val KEY_AGREEMENT_STATE = "key_agreement_state"
    const val KEY_BACKGROUND_GIF = "key_background_gif"

    /**
     * Kotlin's default lazy is synchronized, so defaultMMKV runs once and all threads share the
     * result.
     */
    private val mmkvDelegate = lazy<MMKV?> { MMKV.defaultMMKV() }

    /**
     * 存储数据 (自动脱箱类型)
     */
    fun put(key: String, value: Any?) {
        // A null value or any type not listed, such as Short or a List, matches no branch and is
        // not stored, so any previous value under the key remains.
        when (value) {
            is String -> getMmkv()?.encode(key, value)
            is Int -> getMmkv()?.encode(key, value)
            is Boolean -> getMmkv()?.encode(key, value)
            is Float -> getMmkv()?.encode(key, value)
            is Long -> getMmkv()?.encode(key, value)
            is Double -> getMmkv()?.encode(key, value)
            is ByteArray -> getMmkv()?.encode(key, value)
        }
    }

    /**
     * 存储 Parcelable 对象
     */
    fun <T : Parcelable> put(key: String, t: T?) {
        // A null object returns early and leaves any stored value under the key unchanged.
        t ?: return
        getMmkv()?.encode(key, t)
    }

    /**
     * 获取配置的MMKV实例
     */
    private fun getMmkv(): MMKV? {
        return mmkvDelegate.value
    }

    /**
     * 存储 StringSet
     */
    fun put(key: String, sets: Set<String>?) {
        // A null set is not written, so it cannot be used to clear a key; removeKey does that.
        sets ?: return
        getMmkv()?.encode(key, sets)
    }

    /**
     * The nullable result is null only when there is no MMKV instance; an absent key yields
     * defaultValue, so getInt("k") with no stored value returns 0.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int? {
        return getMmkv()?.decodeInt(key, defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double? {
        return getMmkv()?.decodeDouble(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long? {
        return getMmkv()?.decodeLong(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean? {
        return getMmkv()?.decodeBool(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float? {
        return getMmkv()?.decodeFloat(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String = ""): String? {
        return getMmkv()?.decodeString(key, defaultValue)
    }

    fun getByteArray(key: String): ByteArray? {
        return getMmkv()?.decodeBytes(key)
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return getMmkv()?.decodeParcelable(key, tClass)
    }

    fun getStringSet(key: String): Set<String>? {
        // An absent key yields an empty set rather than null.
        return getMmkv()?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 移除指定的 key
     */
    fun removeKey(key: String) {
        getMmkv()?.removeValueForKey(key)
    }

    /**
     * 清空所有存储
     */
    fun clearAll() {
        // Wipes every key in the default instance, including KEY_AGREEMENT_STATE.
        getMmkv()?.clearAll()
    }
}
