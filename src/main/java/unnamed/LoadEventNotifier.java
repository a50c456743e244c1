/*
 * Each of the four static methods has an empty body, so a call to any of them has no effect and
 * ignores the listener and its arguments.
 */
package unnamed;

public abstract class LoadEventNotifier
{

    public static void notifyStarted(com.applovin.exoplayer2.b.h.c listener, long bytesLoaded)
    {
    }

    public static void notifyCompleted(com.applovin.exoplayer2.b.h.c listener, long bytesLoaded)
    {
    }

    public static void notifyError(com.applovin.exoplayer2.b.h.c listener, Exception exception)
    {
    }

    public static void notifyCanceled(com.applovin.exoplayer2.b.h.c listener)
    {
    }

}
