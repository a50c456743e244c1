package com.lanlator.base.utils

import unnamed.BlockAction
import unnamed.JsonMapper

private object GsonProvider : BlockAction<JsonMapper> {
  /**
   * Builds a new mapper on every call.
   */
  override fun invoke(): JsonMapper = JsonMapper()
}
