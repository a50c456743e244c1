/*
 * Holds one select clause registration: the builder, the parameter, the clause and its handlers,
 * plus a mutable index starting at -1 and a state that dispose reads.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectAwaiter(
    val selectBuilder: kotlinx.coroutines.selects.b,
    val param: Any?,
    block: SelectFunction,
    select: SelectFunction,
    val clause: SelectClause,
    val onCancellation: SelectHandler?,
    val onSelected: SelectFunction?
) {

    @JvmField
    val block: FunctionReferenceImpl = block as FunctionReferenceImpl

    val select: Any = select

    @JvmField
    var index: Int = -1

    @JvmField
    var state: Any? = null

    // Releases what the clause registered: either a slot in a segment or a disposable handle
    fun dispose() {
        val selectHandle = state as? SelectBuilderHandle

        // A SelectBuilderHandle in state is released through onCancellation with the stored index.
        // Otherwise state is treated as an optional DisposableHandle, and a null state does
        // nothing.
        if (selectHandle != null) {
            selectHandle.onCancellation(index, selectBuilder.a)
        } else {
            val disposableHT = state as? DisposableHandle
            disposableHT?.dispose()
        }
    }
}
