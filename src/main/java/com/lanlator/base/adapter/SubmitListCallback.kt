package com.lanlator.base.adapter

import unnamed.BlockAction

// No-op callback for a list submission.
private object SubmitListCallback : BlockAction<Unit> {
  /**
   * Does nothing; used where a list submit callback is required.
   */
  override fun invoke() {
  }
}
