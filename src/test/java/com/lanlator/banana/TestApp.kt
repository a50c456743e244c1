package com.lanlator.banana

import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as Robolectric starts it: Robolectric uses this class (named Test + the manifest's
 * application) in tests, and it does what Android does and Robolectric does not: it creates the
 * manifest's content providers (Firebase's init provider among them) before Application.onCreate.
 */
class TestApp : App() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
        super.onCreate()
    }
}
