/*
 * Runnable that later calls one of two static methods, passing the captured target and string.
 * Kind 0 selects the first method and any other kind the second.
 */
package unnamed;

public final class DeferredCall  implements Runnable {
    public final com.applovin.impl.sdk.n target;
    public final String name;
    public final int kind;

    public DeferredCall(com.applovin.impl.sdk.n target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.n.b(target, name);
                return;
            default:
                com.applovin.impl.sdk.n.f(target, name);
        }
    }
}
