package com.lanlator.banana.stat.standard

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import unnamed.BlockAction

/**
 * Supplies the Firebase Analytics instance each time it is invoked.
 */
private object FirebaseAnalyticsProvider : BlockAction<FirebaseAnalytics> {
  override fun invoke(): FirebaseAnalytics = Firebase.analytics
}
