/*
 * Runs one of three static methods on target, picked by or: 0 and 1 select their own cases, and
 * any other value takes the default.
 */
package unnamed;

public final class DispatchRunnable implements Runnable
{
    public final com.applovin.impl.sdk.a.b target;
    public final int or;

    public DispatchRunnable(com.applovin.impl.sdk.a.b target, int i) {
        this.target = target;
        this.or = i;
    }

    @Override
    public void run()
    {
        switch(this.or)
        {
            case 0:
                com.applovin.impl.sdk.a.b.c(target);
                break;
            case 1:
                com.applovin.impl.sdk.a.b.b(target);
                break;
            default:
                com.applovin.impl.sdk.a.b.d(target);
                break;
        }
    }
}
