/*
 * Packs many small deferred actions into one Runnable type. The constructor stores a target object
 * and a kind number, and run casts the target to the type that kind expects and performs that
 * kind's one action, such as a static helper call, a list refresh, a layout request or starting a
 * media codec. Each kind must be paired with a target of the matching type, or run throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaCodec;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.core.app.ActivityCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.c_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 each have their own branch; any other value, negatives included, is
        // treated as an adapter and told that its data set changed.
        switch (kind) {
            case 0:
                ActivityCompat.a(((Activity)target));
                break;
            case 1:
                AppLovinFullscreenActivity.a(((AppLovinFullscreenActivity)target));
                break;
            case 2:
                ((com.applovin.impl.adview.d)target).stopLoading();
                break;
            case 3:
                ((CarouselLayoutManager)target).s();
                break;
            case 4:
                ((ToggleTarget)target).setChecked(true);
                break;
            case 5:
                ComponentActivity.d(((ComponentActivity)target));
                break;
            case 6:
                ComponentDialog.a(((ComponentDialog)target));
                break;
            case 7:
                // Reads the current showing state from the popup, then passes it to
                // setPopupShowing and stores it in popupShowing, so the cached flag matches the
                // popup at the moment this runs.
                boolean isPopupShowing = ((PopupHolder)target).popup.isPopupShowing();
                ((PopupHolder)target).setPopupShowing(isPopupShowing);
                ((PopupHolder)target).popupShowing = isPopupShowing;
                break;
            case 8:
                FirebaseInstallations.d(((FirebaseInstallations)target));
                break;
            case 9:
                Fragment.b(((Fragment)target));
                break;
            case 10:
                FragmentManager.c(((FragmentManager)target));
                break;
            case 11:
                FullyDrawnReporter.a(((FullyDrawnReporter)target));
                break;
            case 12:
                MaxAdPlacer.c(((MaxAdPlacer)target));
                break;
            case 13:
                MaxAdViewImpl.i(((MaxAdViewImpl)target));
                break;
            case 14:
                MaxNativeAdView.c(((MaxNativeAdView)target));
                break;
            case 15:
                MessagingServiceImpl.b(((AppLovinCommunicatorMessage)target));
                break;
            case 16:
                BannerListener listener = ((BannerHolder)target).listener;
                // A missing listener makes this case a no-op; otherwise notifyShown gets the slot,
                // the container and true.
                if(listener != null) {
                    listener.notifyShown(((BannerHolder)target).slot, ((BannerHolder)target).container, true);
                }

                break;
            case 17:
                ProcessLifecycleOwner.a(((ProcessLifecycleOwner)target));
                break;
            // Clears the pending flag before anything else. While the drag helper still reports
            // settling in progress, settleChild runs again with the same child; with no helper, or
            // once settling has ended, behavior.f runs only if behavior.i is 2.
            case 18:
                ((SettleTask)target).pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior)((SettleTask)target).behavior;
                ViewDragHelper dragHelper = behavior.j;
                if(dragHelper != null && dragHelper.continueSettling(true)) {
                    ((SettleTask)target).settleChild(((SettleTask)target).child);
                }
                else if(behavior.i == 2) {
                    behavior.f(((SettleTask)target).child);
                }

                break;
            case 19:
                ((TextInputLayout)target).d.requestLayout();
                break;
            case 20:
                // Posts a new ActionRunnable of kind 23 for the same holder onto the holder's
                // dispatcher, instead of running it directly.
                ActionRunnable action = new ActionRunnable(((DispatchHolder)target), 23);
                ((ActionDispatcher)((DispatchHolder)target).dispatcher).post(action);
                break;
            case 21:
                com.applovin.impl.adview.activity.b.a.f(((com.applovin.impl.adview.activity.b.a)target));
                break;
            // MediaCodec.start moves a configured codec into the executing state and throws
            // IllegalStateException if the codec is not configured.
            case 22:
                ((MediaCodec)target).start();
                break;
            case 23:
                com.applovin.exoplayer2.a.a.E(((com.applovin.exoplayer2.a.a)target));
                break;
            case 24:
                com.applovin.impl.sdk.ae.c(((com.applovin.impl.sdk.ae)target));
                break;
            case 25:
                ((com.applovin.impl.mediation.debugger.ui.b.b)target).notifyDataSetChanged();
                break;
            case 26:
                ((com.applovin.impl.a.a.b.a.b)target).notifyDataSetChanged();
                break;
            case 27:
                c_2.a(((c_2)target));
                break;
            case 28:
                com.applovin.impl.mediation.nativeAds.a.c.a(((com.applovin.impl.mediation.nativeAds.a.c)target));
                break;
            default:
                ((com.applovin.impl.mediation.debugger.ui.d.d)target).notifyDataSetChanged();
        }
    }
}
