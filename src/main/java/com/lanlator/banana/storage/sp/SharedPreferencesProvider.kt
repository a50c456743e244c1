package com.lanlator.banana.storage.sp

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppGlobals
import unnamed.BlockAction

/**
 * Opens the "pasta.banana" preferences file in private mode; the delegate is kept but not read
 * here.
 */
private class SharedPreferencesProvider(
  private val delegate: SharedPreferencesDelegate
) : BlockAction<SharedPreferences> {
  override fun invoke(): SharedPreferences =
    AppGlobals.getContext().getSharedPreferences("pasta.banana", Context.MODE_PRIVATE)
}
