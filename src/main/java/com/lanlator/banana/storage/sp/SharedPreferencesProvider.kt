/*
 * Opens the shared preferences file pasta.banana, private to this app, through the global app
 * context each time it is invoked.
 */
package com.lanlator.banana.storage.sp

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppGlobals

internal class SharedPreferencesProvider(
  private val delegate: SharedPreferencesDelegate<*>
) : () -> SharedPreferences {
  override fun invoke(): SharedPreferences =
    AppGlobals.getAppContext().getSharedPreferences("pasta.banana", Context.MODE_PRIVATE)
}
