/*
 * Hands out one immersion bar object per Activity by keeping it in a headless fragment tagged with
 * the activity's identity. get looks that fragment up by tag, then in a per-FragmentManager map,
 * and only if both miss does it create and add one. The map covers the gap before the asynchronous
 * add commits, and a main-thread message posted after the add removes the map entry.
 * Support-library activities use LifecycleDelegateFragment and others use the platform
 * NativeDelegateFragment, each with its own map and message code.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class ImmersionBarManager
implements Handler.Callback {
    /**
     * Start of every tag: the class name of com.gyf.immersionbar.c followed by a dot.
     */
    public final String tagPrefix;
    /**
     * Platform fragments that were added but may not yet be findable by tag, keyed by the manager
     * that added them; message 1 removes entries.
     */
    public final HashMap<android.app.FragmentManager, NativeDelegateFragment> nativeFragments;
    /**
     * Support counterpart of nativeFragments; message 2 removes entries.
     */
    public final HashMap<FragmentManager, LifecycleDelegateFragment> supportFragments;
    /**
     * String-keyed entries that message 3 removes; message 4 does the same for
     * pendingSupportByTag.
     */
    public final HashMap pendingByTag;
    public final HashMap pendingSupportByTag;
    /**
     * Runs handleMessage on the main thread, so map cleanup happens on a later turn of the main
     * loop than the add.
     */
    public final Handler handler;

    public ImmersionBarManager() {
        this.tagPrefix = com.gyf.immersionbar.c.class.getName() + ".";
        this.nativeFragments = new HashMap<>();
        this.supportFragments = new HashMap<>();
        this.pendingByTag = new HashMap();
        this.pendingSupportByTag = new HashMap();
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public final com.gyf.immersionbar.c get(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        // The tag is the prefix, the activity class name, the instance's identityHashCode, then
        // ".tag.notOnly.", so two live instances of one activity class normally get different
        // tags.
        String tag = Utils.newBuilder(new StringBuilder().append(this.tagPrefix).append(activity.getClass().getName()).toString()).append(System.identityHashCode(activity)).append(".tag.notOnly.").toString();
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // findFragmentByTag sees only fragments whose add has already been executed, hence the
            // map fallback below.
            LifecycleDelegateFragment supportFragment = (LifecycleDelegateFragment) fragmentManager.findFragmentByTag(tag);
            if (supportFragment == null) {
                HashMap<FragmentManager, LifecycleDelegateFragment> hashMap = this.supportFragments;
                supportFragment = hashMap.get(fragmentManager);
                if (supportFragment == null) {
                    // Before adding, removes LifecycleDelegateFragment instances that have no tag
                    // or whose tag contains ".tag.notOnly.".
                    for (Fragment fragment : fragmentManager.getFragments()) {
                        if (!(fragment instanceof LifecycleDelegateFragment)) continue;
                        String fragmentTag = fragment.getTag();
                        if (fragmentTag == null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            continue;
                        }
                        if (!fragmentTag.contains(".tag.notOnly.")) continue;
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                    supportFragment = new LifecycleDelegateFragment();
                    hashMap.put(fragmentManager, supportFragment);
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state. The message is queued after the commit, so the map entry
                    // only has to cover lookups until the add has run.
                    fragmentManager.beginTransaction().add(supportFragment, tag).commitAllowingStateLoss();
                    this.handler.obtainMessage(2, fragmentManager).sendToTarget();
                }
            }
            // The delegate is created lazily, also for a fragment found by tag that does not have
            // one yet.
            if (supportFragment.delegate == null) {
                supportFragment.delegate = new LifecycleDelegate(activity);
            }
            return (com.gyf.immersionbar.c) supportFragment.delegate.immersionBar;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        NativeDelegateFragment nativeDelegateFragment = (NativeDelegateFragment) fragmentManager.findFragmentByTag(tag);
        if (nativeDelegateFragment == null) {
            HashMap<android.app.FragmentManager, NativeDelegateFragment> hashMap = this.nativeFragments;
            nativeDelegateFragment = hashMap.get(fragmentManager);
            if (nativeDelegateFragment == null) {
                // android.app.FragmentManager.getFragments exists only from API 26, so older
                // versions skip the sweep of old fragments.
                if (Build.VERSION.SDK_INT >= 26) {
                    for (android.app.Fragment fragment : fragmentManager.getFragments()) {
                        if (!(fragment instanceof NativeDelegateFragment)) continue;
                        String fragmentTag = fragment.getTag();
                        if (fragmentTag == null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            continue;
                        }
                        if (!fragmentTag.contains(".tag.notOnly.")) continue;
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
                nativeDelegateFragment = new NativeDelegateFragment(0);
                hashMap.put(fragmentManager, nativeDelegateFragment);
                fragmentManager.beginTransaction().add(nativeDelegateFragment, tag).commitAllowingStateLoss();
                this.handler.obtainMessage(1, fragmentManager).sendToTarget();
            }
        }
        if (nativeDelegateFragment.delegate == null) {
            nativeDelegateFragment.delegate = new LifecycleDelegate(activity);
        }
        return (com.gyf.immersionbar.c) nativeDelegateFragment.delegate.immersionBar;
    }

    /**
     * Message codes 1 and 2 drop the pending platform and support fragment entries, and 3 and 4
     * drop string-keyed entries; any other code returns false as unhandled.
     */
    public final boolean handleMessage(Message message) {
        String key;
        int what = message.what;
        boolean handled = true;
        switch (what) {
            default: {
                handled = false;
                break;
            }
            case 4: {
                key = (String)message.obj;
                this.pendingSupportByTag.remove(key);
                break;
            }
            case 3: {
                key = (String)message.obj;
                this.pendingByTag.remove(key);
                break;
            }
            case 2: {
                FragmentManager fragmentManager = (FragmentManager)message.obj;
                this.supportFragments.remove(fragmentManager);
                break;
            }
            case 1: {
                android.app.FragmentManager fragmentManager = (android.app.FragmentManager)message.obj;
                this.nativeFragments.remove(fragmentManager);
            }
        }
        return handled;
    }
}
