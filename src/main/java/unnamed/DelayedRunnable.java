/*
 * Defers a call that carries flag and delay to one of two static methods, chosen by the value of
 * or set in the constructor.
 */
package unnamed;

public final class DelayedRunnable implements Runnable
{
    public final int or;
    public final long delay;
    public final com.applovin.impl.adview.activity.b.a target;
    public final boolean flag;

    public DelayedRunnable(com.applovin.impl.adview.activity.b.a target, boolean flag, long delay, int i) {
        this.or = i;
        this.target = target;
        this.flag = flag;
        this.delay = delay;
    }

    @Override
    public void run()
    {
        switch(this.or)
        {
            // Only 0 selects this branch. Any other value takes the default branch, where target
            // must be castable to com.applovin.impl.adview.activity.b.f or the cast throws.
            case 0:
                com.applovin.impl.adview.activity.b.e.s((com.applovin.impl.adview.activity.b.e)this.target, this.flag, this.delay);
                break;
            default:
                com.applovin.impl.adview.activity.b.f.v((com.applovin.impl.adview.activity.b.f)this.target, this.flag, this.delay);
                break;
        }
    }
}
