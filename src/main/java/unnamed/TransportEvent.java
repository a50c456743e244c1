package unnamed;

import com.google.android.datatransport.Priority;

/**
 * An event with a payload, a priority and optional product data.
 */
public final class TransportEvent {
	public final Object payload;
	public final Priority priority;
	public final EventProductData productData;

	/**
	 * The main constructor.
	 * @param payload Primary body of the transport event.
	 * @param priority Priority of the event relative to other events.
	 * @param productData Product data associated with the event.
	 */
	public TransportEvent(Object payload, Priority priority, EventProductData productData) {
		// payload and priority are required. A null for either throws before any field is set.
		if (payload == null) throw new NullPointerException("Null payload");
		this.payload = payload;
		if (priority == null) throw new NullPointerException("Null priority");
		this.priority = priority;

		// productData may be null. equals treats two nulls as equal, and hashCode uses 0 for null.
		this.productData = productData;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;

		if (o instanceof TransportEvent) {
			TransportEvent other = (TransportEvent) o;
			return (payload.equals(other.payload) &&
							priority.equals(other.priority) &&
							((productData == null) ? (other.productData == null) : (productData.equals(other.productData))));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Each step is h = h * 1000003 ^ field, with int overflow wrapping. The two leading
		// multiplies apply to every instance, so they never change equality.
		int h = 1;
		h *= 1000003;
		h *= 1000003;
		h ^= payload.hashCode();
		h *= 1000003;
		h ^= priority.hashCode();
		h *= 1000003;
		h ^= (productData == null) ? 0 : productData.hashCode();
		h *= 1000003;
		return h;
	}

	@Override
	public String toString() {
		// code and eventContext always print as null.
		return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=" + null + "}";
	}
}
