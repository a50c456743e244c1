/*
 * Abstract base that implements FlowCollector and adds no members of its own.
 */
package unnamed;

public abstract class AbstractFlowCollector implements FlowCollector {
}
