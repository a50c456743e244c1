package com.lanlator.base.adapter

// No-op callback for a list submission.
private object SubmitListCallback : () -> Unit {
  /**
   * Does nothing; used where a list submit callback is required.
   */
  override fun invoke() {
  }
}
