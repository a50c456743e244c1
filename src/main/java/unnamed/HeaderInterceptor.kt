/*
 * Adds a fixed set of identification and signing headers to every outgoing OkHttp request before
 * passing it on down the chain. The single intercept method reads app version data, the stored
 * token and a clock-adjusted timestamp, then resolves a device UUID from memory, then from shared
 * preferences, and only as a last resort derives one from hashed hardware identifiers. The derived
 * UUID and its parts are written to the "common" preferences so later calls reuse them. It
 * finishes with the time zone, country, locale and a signature over the timestamp and request
 * body.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.lanlator.banana.language.getLanguageManager
import com.verify.VerifyUtils
import java.io.IOException
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 头部 拦截器（用于添加请求头部）
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Package info for the running app supplies the version code and name headers;
        // getApplication() must be non-null here or the `!!` throws before any header is built.
        val pInfo = AppGlobals.getApplication()!!
            .packageManager.getPackageInfo(AppGlobals.getApplication()!!.packageName, 0)

        //时间戳 加上时间差，然后统一转成秒
        val timestamp = ((System.currentTimeMillis() + DialogCompanion.getTimeOffset()) / 1000).toString()
        val prefs = PrefKeys()
        var token: String = prefs.token

        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        // The builder starts from the request's existing headers, and `add` appends rather than
        // replaces, so a header the caller already set under one of these names ends up sent
        // twice.
        val headerBuilder = original.headers.newBuilder()
        headerBuilder.add("X-OS", "ANDROID")

        // longVersionCode exists only from API 28 (P); older devices fall back to the int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            headerBuilder.add("X-VCODE", pInfo.longVersionCode.toString())
        } else {
            headerBuilder.add("X-VCODE", pInfo.versionCode.toString())
        }
        headerBuilder.add("X-VNAME", pInfo.versionName.toString())
        headerBuilder.add("X-DEVICE", Build.MODEL)
        headerBuilder.add("X-APPID", "5")
        // UUID lookup order is the in-memory HiltEntryPoints.uuid, then "key_uuid" in the "common"
        // preferences, then full derivation below; a blank value at any step counts as missing.
        var uuid: String? = HiltEntryPoints.uuid
        if (uuid == null || uuid.isBlank()) {
            val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
            uuid = pref.getString("key_uuid", null)
            if (uuid == null || uuid.isBlank()) {
                var deviceId: String? = null
                var androidId: String? = null
                var macAddress: String? = null
                // The preference key gets characters 0, 2 and 4 of BRAND and then of PRODUCT when
                // each is longer than five characters; for example BRAND "abcdefg" appends "ace",
                // while a five-character value adds nothing.
                var prefKey: String = "sid_key"
                var product: String = Build.BRAND
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s1: String = product.substring(0, 1)
                        val s2: String = product.substring(2, 3)
                        val s3: String = product.substring(4, 5)
                        prefKey += "$s1$s2$s3"
                    }
                }
                product = Build.PRODUCT
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s4: String = product.substring(0, 1)
                        val s5: String = product.substring(2, 3)
                        val s6: String = product.substring(4, 5)
                        prefKey += "$s4$s5$s6"
                    }
                }

                deviceId = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE).getString(prefKey, null)
                // A null read means no value was stored under this key yet; the value is then
                // built from the length mod 10 of each Build field, one digit per field, and
                // persisted. For example, a BOARD of length 12 contributes "2".
                if (deviceId == null) {
                    try {
                        deviceId = "53" +
                                (Build.BOARD.length % 10) + (Build.BRAND.length % 10) +
                                (Build.DEVICE.length % 10) + "736" +
                                (Build.ID.length % 10) + (Build.MANUFACTURER.length % 10) +
                                (Build.MODEL.length % 10) + (Build.PRODUCT.length % 10) +
                                (Build.TAGS.length % 10) + (Build.TYPE.length % 10) +
                                (Build.USER.length % 10)
                        val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                        pref.edit().putString(prefKey, deviceId).commit()
                    } catch (ignored: Throwable) {
                        // On failure the empty string is used but not stored, so a later
                        // derivation tries again.
                        deviceId = ""
                    }
                }

                prefKey = "lid_key"
                product = Build.BRAND
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s1: String = product.substring(0, 1)
                        val s2: String = product.substring(2, 3)
                        val s3: String = product.substring(4, 5)
                        prefKey += "$s1$s2$s3"
                    }
                }
                product = Build.PRODUCT
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s4: String = product.substring(0, 1)
                        val s5: String = product.substring(2, 3)
                        val s6: String = product.substring(4, 5)
                        prefKey += "$s4$s5$s6"
                    }
                }

                androidId = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE).getString(prefKey, null)
                if (androidId == null) {
                    try {
                        // If ANDROID_ID comes back null, the `!!` below throws inside the try, and
                        // androidId becomes "" without being persisted.
                        androidId = Settings.Secure.getString(AppGlobals.getApplication()!!.contentResolver, Settings.Secure.ANDROID_ID)
                        val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                        pref.edit().putString(prefKey, androidId!!).commit()
                    } catch (ignored: Throwable) {
                        androidId = ""
                    }
                }

                // This key appends PRODUCT characters before BRAND characters, the reverse of the
                // two keys above, so all three keys stay distinct even for the same device.
                prefKey = "mac_key"
                product = Build.PRODUCT
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s1: String = product.substring(0, 1)
                        val s2: String = product.substring(2, 3)
                        val s3: String = product.substring(4, 5)
                        prefKey += "$s1$s2$s3"
                    }
                }
                product = Build.BRAND
                if (!TextUtils.isEmpty(product)) {
                    if (product.length > 5) {
                        val s4: String = product.substring(0, 1)
                        val s5: String = product.substring(2, 3)
                        val s6: String = product.substring(4, 5)
                        prefKey += "$s4$s5$s6"
                    }
                }
                macAddress = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE).getString(prefKey, null)
                if (macAddress == null) {
                    // A missing WifiInfo or MAC, or any exception, yields the "02:00:00:00:00:00"
                    // sentinel, which triggers the interface scan below.
                    macAddress = try {
                        val wifiManager: WifiManager = AppGlobals.getApplication()!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val info: WifiInfo? = wifiManager.connectionInfo
                        info?.macAddress ?: "02:00:00:00:00:00"
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "02:00:00:00:00:00"
                    }
                    if ("02:00:00:00:00:00" == macAddress) {
                        macAddress = try {
                            val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                            var handled = false

                            for (nif in all) {
                                // Only an interface whose name contains "wlan0" and that has a
                                // non-empty hardware address is used; the first match ends the
                                // loop.
                                if (!nif.name.contains("wlan0")) continue
                                val macBytes = nif.hardwareAddress
                                if (macBytes == null || macBytes.isEmpty()) continue
                                var res1 = StringBuilder()
                                for (b in macBytes) {
                                    // A Byte formatted with %02x prints as unsigned two-digit hex,
                                    // e.g. -1 gives "ff"; the trailing colon is removed after the
                                    // loop.
                                    res1.append(String.format("%02x:", b))
                                }
                                if (res1.isNotEmpty()) {
                                    res1.deleteCharAt(res1.length - 1)
                                }
                                macAddress = res1.toString()
                                handled = true
                                break
                            }

                            if (!handled) {
                                macAddress = "02:00:00:00:00:00"
                            }
                            macAddress
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "02:00:00:00:00:00"
                        }
                        // Whatever value results, the sentinel included, is stored under the key,
                        // so the next derivation reads it from preferences and skips the Wi-Fi and
                        // interface lookups.
                        if ("02:00:00:00:00:00" != macAddress) {
                            val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                            pref.edit().putString(prefKey, macAddress).commit()
                        } else if ("02:00:00:00:00:00" == macAddress) {
                            val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                            pref.edit().putString(prefKey, "02:00:00:00:00:00").commit()
                        } else {
                            val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                            pref.edit().putString(prefKey, macAddress).commit()
                        }
                    } else {
                        val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                        pref.edit().putString(prefKey, macAddress).commit()
                    }
                }

                // The three parts are concatenated in a fixed order, so changing that order or any
                // part changes the resulting UUID.
                val s = deviceId + androidId + macAddress
                var md5: MessageDigest? = try {
                    MessageDigest.getInstance("MD5")
                } catch (ex: NoSuchAlgorithmException) {
                    ex.printStackTrace()
                    null
                }
                md5!!.update(s.toByteArray(Charsets.UTF_8), 0, s.length)
                val digest: ByteArray = md5.digest()
                var hex: String = ""
                for (b in digest) {
                    // Masking with 0xFF makes the byte unsigned, and values up to 15 get a leading
                    // zero; for example a byte of 10 becomes "0a" and a byte of -1 becomes "ff",
                    // giving 32 hex characters for the 16-byte digest.
                    val h: Int = b.toInt() and 0xFF
                    if (h <= 15) {
                        hex += "0"
                    }
                    hex += Integer.toHexString(h)
                }
                hex = hex.uppercase()
                val sb = StringBuilder(hex)
                try {
                    // Each index counts the hyphens already inserted, so 32 characters become
                    // groups of 8-4-4-4-12; a shorter string makes insert throw, and the hyphens
                    // not yet placed are skipped.
                    sb.insert(8, "-")
                    sb.insert(13, "-")
                    sb.insert(18, "-")
                    sb.insert(23, "-")
                } catch (ignored: Throwable) {
                }
                uuid = sb.toString()
                // Caching in memory and in "key_uuid" means later requests take the earlier
                // branches and skip derivation.
                HiltEntryPoints.uuid = uuid
                val pref = AppGlobals.getApplication()!!.getSharedPreferences("common", Context.MODE_PRIVATE)
                pref.edit().putString("key_uuid", uuid ?: "").commit()
            } else {
                HiltEntryPoints.uuid = uuid
            }
        }
        headerBuilder.add("X-UUID", uuid ?: "")
        headerBuilder.add("X-TOKEN", token)
        headerBuilder.add("X-TS", timestamp)

        // rawOffset is the zone's standard offset in milliseconds, excluding daylight saving. For
        // example, -19800000 gives -330 minutes, so the header is "GMT-05:30".
        var diff: Int = TimeZone.getDefault().rawOffset / 1000 / 60
        var sign = '+'
        if (diff < 0) {
            sign = '-'
            diff = -diff
        }
        val tzBuilder = StringBuilder(9)
        tzBuilder.append("GMT").append(sign).append(diff.div(60).toString().padStart(2, '0'))
            .append(':').append((diff % 60).toString().padStart(2, '0'))
        headerBuilder.add("X-UTC", tzBuilder.toString())

        // The cast throws a ClassCastException if the language manager is not a LanguageSwitcher;
        // its locale feeds X-LOCALE below.
        val languageInstance = getLanguageManager() as LanguageSwitcher
        // Country comes from the primary configuration locale on API 24+ and the single legacy
        // locale before that; any failure yields null, which sends an empty X-CC.
        val country = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleCompat.primary(AppGlobals.getAppContext()!!.resources.configuration.locales).country
            } else {
                AppGlobals.getAppContext()!!.resources.configuration.locale.country
            }
        } catch (ignored: Throwable) {
            null
        }
        headerBuilder.add(
            "X-CC",
            if (country != null) country.uppercase(Locale.US) else ""
        )
        val appContext: Context = AppGlobals.getAppContext()!!
        // The body is copied into an Okio buffer and read as UTF-8 text to sign it; a request
        // without a body signs the empty string.
        val request = original.newBuilder().build()
        val buffer = Buffer()
        val body = request.body
        body?.writeTo(buffer)
        val oldString: String = buffer.readUtf8()
        val signData: String = String(oldString.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
        // Signs with the same timestamp string sent in X-TS, so the header and the signature
        // agree.
        val signature: String = VerifyUtils.getSign(appContext, timestamp, signData)
        headerBuilder.add("X-SIGN", signature)
        headerBuilder.add("X-LOCALE", languageInstance.locale.toString())
        val fcmToken = PrefKeys().token
        // X-FCM is omitted entirely when the token is null or blank, unlike X-TOKEN, which is
        // always added.
        if (!fcmToken.isNullOrBlank()) {
            headerBuilder.add("X-FCM", fcmToken)
        }
        // Replaces the request's whole header set with the built one, which still holds the
        // original headers because the builder was seeded from them.
        requestBuilder.headers(headerBuilder.build())
        return chain.proceed(requestBuilder.build())
    }
}
