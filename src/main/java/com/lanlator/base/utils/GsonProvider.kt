/*
 * Builds a new Gson with default settings on every call, so no instance is shared.
 */
package com.lanlator.base.utils

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
  override fun invoke(): Gson = Gson()
}
