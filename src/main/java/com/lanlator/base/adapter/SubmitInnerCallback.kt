package com.lanlator.base.adapter

import unnamed.BlockAction

// No-op callback for an inner list submission.
private object SubmitInnerCallback : BlockAction<Unit> {
  /**
   * Does nothing; used where an inner submit callback is required.
   */
  override fun invoke() {
  }
}
