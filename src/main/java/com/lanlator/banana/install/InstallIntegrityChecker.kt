package com.lanlator.banana.install

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import unnamed.CheckFailure
import unnamed.CheckResult
import unnamed.CheckSuccess
import java.io.File
import java.util.Collections
import java.util.zip.ZipException
import java.util.zip.ZipFile

/** The check InstallRouter runs on a downloaded file before installing it: checkFileIntegrity. */
object InstallIntegrityChecker {
    /**
     * Same arguments and result as checkFileIntegrity; callers need not know the top-level
     * function.
     */
    fun check(context: Context, filePath: String, expectedSize: Long?, fileType: InstallFileType): CheckResult =
        checkFileIntegrity(context, filePath, expectedSize, fileType)
}

/**
 * File integrity checker for validating downloaded APK/XAPK files.
 *
 * This checker performs the following validations:
 * - File exists
 * - File is not empty and at least 1024 bytes long
 * - File size matches expected size (if provided)
 * - ZIP structure is valid
 * - APK contains AndroidManifest.xml and can be parsed by the PackageManager
 * - XAPK contains APK entries with a valid size
 *
 */
fun checkFileIntegrity(context: Context, filePath: String, expectedSize: Long?, fileType: InstallFileType): CheckResult {
    val file = File(filePath)


    Log.d("FileIntegrityChecker", "========== File Integrity Check Start ==========")
    Log.d("FileIntegrityChecker", "File path: $filePath")
    Log.d("FileIntegrityChecker", "Expected size: ${expectedSize ?: "unknown"} bytes")
    Log.d("FileIntegrityChecker", "File type: $fileType")

    // Check 1: File exists
    if (!file.exists()) {
        Log.e("FileIntegrityChecker", "File does not exist")
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return CheckFailure("File does not exist")
    }

    // Check 2: File is not empty
    val actualSize = file.length()
    // Integer division: 1_572_864 bytes logs as 1 MB, and anything under 1_048_576 logs as 0 MB.
    Log.d("FileIntegrityChecker", "Actual file size: $actualSize bytes (${actualSize / 1024 / 1024} MB)")

    // A zero-length file fails here for every file type, before any type-specific rule.
    if (actualSize == 0L) {
        Log.e("FileIntegrityChecker", "File is empty (0 bytes)")
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return CheckFailure("File is empty (0 bytes)")
    }

    // Check 3: File size validation
    when (fileType) {
        InstallFileType.APK, InstallFileType.NON_APK -> {
            // This floor is checked before the size match, so a file under 1024 bytes fails even
            // when expectedSize says it should be that small.
            if (actualSize < 1024) {
                val errorMsg = "File too small: $actualSize bytes (minimum: 1024 bytes)"
                Log.e("FileIntegrityChecker", errorMsg)
                Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
                return CheckFailure(errorMsg)
            }

            // If expected size is provided, the actual size has to match it exactly
            if (expectedSize != null && expectedSize > 0) {
                if (actualSize != expectedSize) {
                    val errorMsg = "File size mismatch: expected $expectedSize bytes, got $actualSize bytes"
                    Log.e("FileIntegrityChecker", errorMsg)
                    Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
                    return CheckFailure(errorMsg)
                } else {
                    Log.d("FileIntegrityChecker", "File size matches expected size ✓")
                }
            }
        }
    }

    // Check 4: File type specific validation
    val result = when (fileType) {
        // The when is an expression and must cover every InstallFileType, so a new type will not
        // compile until it gets a check here.
        InstallFileType.APK -> checkApk(context, file)
        // The extension is upper-cased: "game.xapk" gives "XAPK". Only that exact name gets the
        // manifest.json log; other extensions pass the same checks.
        InstallFileType.NON_APK -> checkXapk(
            file = file,
            typeName = file.extension.uppercase(),
        )
    }

    // The type-specific failure is returned as it is, so the caller sees its own message.
    if (result is CheckFailure) {
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return result
    }

    Log.d("FileIntegrityChecker", "File integrity check passed ✓")
    Log.d("FileIntegrityChecker", "========== File Integrity Check Success ==========")
    return CheckSuccess
}

/**
 * Checks if the APK file is valid by validating ZIP format and AndroidManifest.xml existence.
 * After ZIP structure validation, it also performs PackageInfo validation.
 *
 * @param context Android context for PackageManager access
 * @param file APK file to validate
 * @return CheckResult indicating validation result
 */
private fun checkApk(context: Context, file: File): CheckResult {
    Log.d("FileIntegrityChecker", "Checking APK file validity...")
    
    // 1. Check ZIP structure and AndroidManifest.xml existence
    try {
        // use is inline, so the early returns inside it still close the ZipFile.
        ZipFile(file).use { zipFile ->
            val entries = Collections.list(zipFile.entries())
            Log.d("FileIntegrityChecker", "APK contains ${entries.size} entries")

            if (entries.isEmpty()) {
                val errorMsg = "APK is empty (no entries in ZIP)"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            // Check for required APK files
            val hasManifest = entries.any { it.name == "AndroidManifest.xml" }
            // classes.dex and resources.arsc are only logged. Only a missing AndroidManifest.xml
            // fails the check.
            val hasClassesDex = entries.any { it.name == "classes.dex" }
            val hasResourcesArsc = entries.any { it.name == "resources.arsc" }

            Log.d("FileIntegrityChecker", "Has AndroidManifest.xml: $hasManifest")
            Log.d("FileIntegrityChecker", "Has classes.dex: $hasClassesDex")
            Log.d("FileIntegrityChecker", "Has resources.arsc: $hasResourcesArsc")

            if (!hasManifest) {
                val errorMsg = "APK corrupted: missing AndroidManifest.xml"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }
        }
    } catch (e: ZipException) {
        // This catch must stay ahead of the general one, which would otherwise take ZipException
        // and give the generic message.
        val errorMsg = "APK corrupted: invalid ZIP format (${e.message})"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    } catch (e: Exception) {
        val errorMsg = "APK validation failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }
    
    // 2. Check PackageInfo parsing
    try {
        val packageManager = context.packageManager
        // Returns null when the platform cannot parse the file as a package. A readable ZIP with a
        // manifest entry can still fail here.
        val packageInfo = packageManager.getPackageArchiveInfo(
            file.absolutePath,
            PackageManager.GET_ACTIVITIES
        )
        
        if (packageInfo == null) {
            val errorMsg = "APK parsing failed: PackageManager returned null (file may be corrupted)"
            Log.e("FileIntegrityChecker", errorMsg)
            return CheckFailure(errorMsg)
        }
        
        Log.d("FileIntegrityChecker", "APK is valid ✓")
        Log.d("FileIntegrityChecker", "Package name: ${packageInfo.packageName}")
        Log.d("FileIntegrityChecker", "Version name: ${packageInfo.versionName}")
        Log.d("FileIntegrityChecker", "Version code: ${packageInfo.versionCode}")
        return CheckSuccess
    } catch (e: Exception) {
        val errorMsg = "APK parsing failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }
}

/**
 * Checks if the XAPK file is valid by validating ZIP structure and required files.
 *
 * @param file XAPK file to validate
 * @param typeName Upper-cased file extension, used in log and error messages
 * @return CheckResult indicating validation result
 */
private fun checkXapk(file: File, typeName: String): CheckResult {
    Log.d("FileIntegrityChecker", "Checking $typeName file validity...")

    try {
        ZipFile(file).use { zipFile ->
            val entries = Collections.list(zipFile.entries())
            Log.d("FileIntegrityChecker", "$typeName contains ${entries.size} entries")

            if (entries.isEmpty()) {
                val errorMsg = "$typeName is empty (no entries)"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            // Check for required APK files inside XAPK
            val apkEntries = entries.filter { it.name.endsWith(".apk", ignoreCase = true) }
            if (apkEntries.isEmpty()) {
                val errorMsg = "$typeName does not contain any APK files"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            Log.d("FileIntegrityChecker", "$typeName contains ${apkEntries.size} APK file(s)")

            // Validate each APK entry
            for (apkEntry in apkEntries) {
                Log.d("FileIntegrityChecker", "  - ${apkEntry.name} (${apkEntry.size} bytes)")
                // ZipEntry reports -1 for an unknown size, so an entry fails only when neither its
                // size nor its compressed size is positive.
                if (apkEntry.size <= 0 && apkEntry.compressedSize <= 0) {
                    val errorMsg = "$typeName corrupted: APK entry '${apkEntry.name}' has invalid size"
                    Log.e("FileIntegrityChecker", errorMsg)
                    return CheckFailure(errorMsg)
                }
            }

            // Check for manifest.json (XAPK only)
            if (typeName == "XAPK") {
                // The substring match accepts any path containing the name. The result is only
                // logged, and a missing manifest.json never fails the check.
                val hasManifest = entries.any { it.name.contains("manifest.json") }
                Log.d("FileIntegrityChecker", "Has manifest.json: $hasManifest")
            }

            Log.d("FileIntegrityChecker", "$typeName is valid ✓")
        }
    } catch (e: ZipException) {
        val errorMsg = "$typeName corrupted: invalid ZIP format (${e.message})"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    } catch (e: Exception) {
        val errorMsg = "$typeName validation failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }

    // Reached only when the use block finished without returning a failure.
    return CheckSuccess
}
