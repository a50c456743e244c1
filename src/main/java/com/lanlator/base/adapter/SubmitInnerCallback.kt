package com.lanlator.base.adapter

// No-op callback for an inner list submission.
private object SubmitInnerCallback : () -> Unit {
  /**
   * Does nothing; used where an inner submit callback is required.
   */
  override fun invoke() {
  }
}
