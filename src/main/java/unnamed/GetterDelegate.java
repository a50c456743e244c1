/*
 * Combines PrefKey and BindingInflater with a getter accessor and a delegate lookup by receiver.
 */
package unnamed;

public interface GetterDelegate extends PrefKey, BindingInflater {
    public PropertyGetter getGetter();

    public Object getDelegate(Object receiver);
}
