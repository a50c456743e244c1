/*
 * Injects MainActivity through its ActivityComponentImpl as soon as the activity's context becomes
 * available, using the activity's injected flag so this happens only once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanlator.banana.page.main.Hilt_MainActivity;
import com.lanlator.banana.page.main.MainActivity;

/**
 * Injects the activity once its context is available, before its onCreate runs.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ContextAvailableInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context-available callback does not
        // inject again.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
