@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.EmptyGroup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlin.text.checkRadix

object WatermarkUtils {
    fun createHolder(): CompletableJob = SupervisorJob(null)

    @JvmStatic
    fun getRawClass(type: Type): Class<*>? {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> getRawClass(type.rawType)
            else -> {
                error("TODO")
                null
            }
        }
    }

    @JvmStatic
    fun savePreferences(context: Context, name: String, map: HashMap<String, String>) {
        val preferences = context.getSharedPreferences(name, 0)
        val editor = preferences.edit()
        if (editor != null) {
            for (key in map.keys) {
                editor.putString(key, map[key])
            }
            editor.commit()
        }
    }

    @JvmStatic
    fun isSimpleType(c: Class<*>): Boolean {
        return (c.isPrimitive || c == String::class.java || c == Int::class.javaObjectType || c == Long::class.javaObjectType || c == Double::class.javaObjectType || c == Float::class.javaObjectType || c == Boolean::class.javaObjectType || c == Short::class.javaObjectType || c == Char::class.javaObjectType || c == Byte::class.javaObjectType || c == java.lang.Void::class.java)
    }

    @JvmStatic
    fun emitMatchingRecord(
        record: UserAccountSession?,
        token: String?,
        account: JSONObject?,
        expiresAt: Long?,
        emit: (UserAccountSession) -> Unit
    ): Boolean {
        if (record != null) {
            val currentAccount = record.account
            val currentExpiresAt = record.expiresAt
            // Matches only when both token and account id agree with the record; a null token or
            // account never matches.
            if (token != null &&
                record.token == token && account != null && (
                    currentAccount.optString("id") == account.optString("id")
                )
            ) {
                val newExpiresAt: Long = if (expiresAt != null) {
                    // Expiry only moves forward: an earlier or equal expiresAt keeps the stored
                    // one. For example, stored 2000 and incoming 1500 keep 2000.
                    val later = if (expiresAt > currentExpiresAt) expiresAt else null
                    later ?: currentExpiresAt
                } else {
                    currentExpiresAt
                }
                // Emits only when something changed, either a later expiry or an account that
                // differs deeply; an identical update returns false with no emit.
                if (newExpiresAt != currentExpiresAt || !jsonDeepEquals(currentAccount, account)) {
                    emit(UserAccountSession.copy(record, newExpiresAt, account, 0))
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun addToMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.values[index]
        // A single value becomes a MultiValue on the second distinct instance; adding the same
        // instance again leaves the entry unchanged.
        val newValue = if (existing == null) {
            value
        } else if (existing is MutableScatterSet<*>) {
            (existing as MutableScatterSet<Any>).add(value)
            existing
        } else if (existing !== value) {
            val set = MutableScatterSet<Any>()
            set.add(existing)
            set.add(value)
            set
        } else {
            existing
        }
        if (isNew) {
            // A negative find result is the bitwise inverse of the free slot where the key
            // belongs, so inv() recovers that insert position.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun generateId(s: String): String {
        // Output is as long as the input, but never shorter than 8 characters.
        var from = s.length
        if (from < 8) {
            from = 8
        }
        val maxLength = from
        val hexDigits = "0123456789abcdefABCDEF"
        // An all-digit input gets an all-digit result: millis followed by nanoTime digits,
        // left-padded with '0' and cut to its trailing maxLength characters.
        if (s.all { it.isDigit() }) {
            val currentTimeMillis = System.currentTimeMillis().toString()
            val nanoTime = System.nanoTime().toString()
            val result = StringBuilder()
            for (char in nanoTime) {
                if (char.isDigit()) {
                    result.append(char)
                }
            }
            val padded = (currentTimeMillis + result.toString()).padStart(maxLength, '0')
            return if (padded.length <= maxLength) {
                padded
            } else {
                padded.substring(
                    padded.length - maxLength
                )
            }
        }

        // Any character outside hex digits takes this branch; a 36-character string with dashes at
        // 8 and 13 is treated as UUID-shaped and gets a fresh random UUID.
        if (s.any { it !in hexDigits }) {
            if (s.length == 36 && s[8] == '-' && s[13] == '-') {
                val uuidStr = UUID.randomUUID().toString()
                return if (uuidStr.length <= maxLength) {
                    uuidStr
                } else {
                    uuidStr.substring(
                        uuidStr.length - maxLength
                    )
                }
            }
            val currentTimeMillis = System.currentTimeMillis().toString()
            val uuidStr = UUID.randomUUID().toString()
            val result = StringBuilder()
            for (char in uuidStr) {
                if (char == '-') {
                    result.append("")
                    continue
                }
                result.append(char)
            }
            val hexStr = currentTimeMillis + result.toString()
            val padded = hexStr.padStart(maxLength, '0')
            return if (padded.length <= maxLength) {
                padded
            } else {
                padded.substring(
                    padded.length - maxLength
                )
            }
        }
        // A pure hex input gets hex time plus a dashless UUID, kept to its trailing maxLength
        // characters, so the result matches the input's format.
        val currentTimeMillis = System.currentTimeMillis()
        checkRadix(16)
        var hexStr = currentTimeMillis.toString(16)
        val uuidStr = UUID.randomUUID().toString()
        val result = StringBuilder()
        for (char in uuidStr) {
            if (char == '-') {
                result.append("")
                continue
            }
            result.append(char)
        }
        hexStr += result.toString()
        val padded = hexStr.padStart(maxLength, '0')
        hexStr = if (padded.length <= maxLength) {
            padded
        } else {
            padded.substring(
                padded.length - maxLength
            )
        }
        // Upper case is used only if the input had an upper-case letter; Locale.US keeps case
        // mapping independent of the device locale.
        hexStr = if (s.any { it.isUpperCase() }) {
            val locale = Locale.US
            hexStr.uppercase(locale)
        } else {
            hexStr
        }
        return if (hexStr.length <= maxLength) {
            hexStr
        } else {
            hexStr.substring(
                hexStr.length - maxLength
            )
        }
    }

    @JvmStatic
    fun newObjectMap(): MutableScatterMap<Any, Any> {
        val emptyGroup = EmptyGroup
        return MutableScatterMap<Any, Any>()
    }

    fun currentThreadId() = Thread.currentThread().id

    fun isPunctuationType(i: Int): Boolean {
        val type = Character.getType(i)
        return type == 23 ||
                type == 20 ||
                type == 22 ||
                type == 30 ||
                type == 29 ||
                type == 24 ||
                type == 21
    }

    @JvmStatic
    fun removeFromMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
        // A missing key reports false without touching the map.
        val existing = map.get(key) ?: return false

        if (existing is MutableScatterSet<*>) {
            val removed = (existing as MutableScatterSet<Any>).remove(value)
            // The key is removed once its last value goes, so no empty MultiValue stays in the
            // map.
            if (removed && existing.isEmpty()) {
                map.remove(key)
            }
            return removed
        } else {
            if (existing == value) {
                map.remove(key)
                return true
            }
            return false
        }
    }

    @JvmStatic
    fun removeValueEverywhere(map: MutableScatterMap<Any, Any>, value: Any) {
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            var word = metadata[group]
            // Skip groups whose slots are all empty or deleted.
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Resolves to 8 for every group before lastGroup and 7 for lastGroup itself, since
                // (group - lastGroup).inv() is negative only once group reaches lastGroup; the
                // final group stops one slot short.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // The low byte of the shifted word is this slot's control byte; only full
                    // slots (high bit clear) hold a value to inspect.
                    if ((0xffL and word) < 128) {
                        val index = (group shl 3) + slot
                        val stored = map.values[index]
                        // A multi-value bucket is trimmed in place and the key dropped only once
                        // it is empty; a single stored value must be the same instance to be
                        // removed.
                        val shouldRemove = if (stored is MutableScatterSet<*>) {
                            (stored as MutableScatterSet<Any>).remove(value)
                            stored.isEmpty()
                        } else {
                            stored === value
                        }
                        if (shouldRemove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's control byte into the low position, one byte per
                    // slot.
                    word = word shr 8
                }
                // A short count means the last group was just scanned, so there is nothing left to
                // visit.
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            } else {
                group++
            }
        }
    }

    fun jsonDeepEquals(o: Any?, o1: Any?): Boolean {
        if (o === o1) return true
        if (o is JSONObject && o1 is JSONObject) {
            val length = o.length()
            // Objects are equal only with the same key count and each key deeply equal in the
            // other; key order does not matter.
            return length == o1.length() && o.keys().asSequence().all {
                (it as String).let { key ->
                    o1.has(key) && jsonDeepEquals(o.opt(key), o1.opt(key))
                }
            }
        }
        if (o is JSONArray && o1 is JSONArray) {
            val length = o.length()
            // Arrays compare element by element, so order matters.
            return length == o1.length() && (0 until o.length()).all {
                jsonDeepEquals(o.opt(it), o1.opt(it))
            }
        }
        return o == o1
    }
}
