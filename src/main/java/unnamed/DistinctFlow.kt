package unnamed

import kotlin.jvm.internal.Ref

class DistinctFlow(val source: SourceFlow, val filter: FlowFilter) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        // Flag shared with the wrapping collector across emissions
        val ref = Ref.BooleanRef()
        (source as kotlinx.coroutines.flow.t).collect(kotlinx.coroutines.flow.l(ref, collector, filter))
    }
}
