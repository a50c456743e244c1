package com.lanlator.base.utils

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

// Sends Unit for every click of the view and clears the listener once the flow is closed.
private suspend fun ProducerScope<Unit>.clicksProducer(view: View) {
  // trySend does not suspend, so a click that cannot be queued is dropped.
  view.setOnClickListener { trySend(Unit) }
  // Keeps the producer alive until the flow is closed, then detaches the listener so the view is
  // not held.
  awaitClose(ClearClickListenerAction(view))
}

// Collects the source through a throttling collector whose clock starts now.
private suspend fun <T> FlowCollector<T>.throttleFirstProducer(source: Flow<T>, duration: Long) {
  // The reference cells let the collector keep the last time and emitted flag between values.
  val lastTime = Ref.LongRef()
  // The clock starts when collection begins, so clicks within duration milliseconds of that may be
  // throttled.
  lastTime.element = System.currentTimeMillis()
  val emitted = Ref.BooleanRef()
  source.collect(ThrottleFirstCollector(lastTime, duration, emitted, this))
}

// Runs the click action for every throttled click of the view.
private suspend fun throttleClickAction(view: View, duration: Long, onClick: () -> Unit) {
  // Cold flow: the listener is attached only when collected and replaced each time.
  val clicks: Flow<Unit> = callbackFlow { clicksProducer(view) }
  // Suspends until the calling scope is cancelled.
  flow<Unit> { throttleFirstProducer(clicks, duration) }.collect { onClick.invoke() }
}
