/*
 * Implements several unrelated callbacks on one object whose two Object fields, target and
 * delegate, are cast to a different type in each method, so calling a method whose casts do not
 * fit the stored objects throws ClassCastException. As a bitmap memory cache it keeps entries in a
 * BitmapLruCache target and hands oversized bitmaps to the delegate. As a backend lookup it lazily
 * fills target with a map read from service metadata. The remaining methods size an
 * ExtendedFloatingActionButton against its parent, scale a loaded drawable to the screen, copy
 * stored insets and drop finished tasks from a registry.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import coil.memory.MemoryCache$Key;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ViewBitmapHelper implements DrawableAnimationCallback, ViewSizeInfo, ZoneRulesSource, OnApplyWindowInsetsListener, OnCompleteListener {
    public Object delegate;
    /**
     * Set by a constructor, except that getBackendFactory replaces a null target with the map it
     * builds, so that map survives into later calls.
     */
    public Object target;

    /**
     * A call whose first argument has static type View resolves to this constructor rather than
     * the (Object, Object) one, which assigns the two arguments the other way round.
     */
    public ViewBitmapHelper(View view, Object delegate) {
        this.target = view;
        this.delegate = delegate;
    }

    public CctBackendFactory getBackendFactory(String name) {
        // A null target means the map is not built yet, and the delegate must then be a Context.
        // Even an empty map is stored, so later calls skip the metadata read; there is no locking
        // around this step.
        if (target == null) {
            Context ctx = (Context) delegate;
            BaseBundle metaData = null;

            try {
                PackageManager pm = ctx.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ComponentName cn = new ComponentName(ctx, TransportBackendDiscovery.class);
                    // GET_META_DATA is needed for serviceInfo.metaData to be filled; a
                    // NameNotFoundException from this call leaves metaData null, which ends in the
                    // empty map below.
                    ServiceInfo serviceInfo = pm.getServiceInfo(cn, PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        metaData = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }

            Map<String, String> map;
            BaseBundle metaData1 = metaData;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                map = new HashMap<>();

                // entries look like "backend:<name>" -> comma-separated class names
                for (String key : metaData1.keySet()) {
                    Object rawClsName = metaData1.get(key);
                    if (rawClsName instanceof String && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty pieces, which the isEmpty test then
                        // drops; for example " A, ,B," yields A and B.
                        for (String s : ((String) rawClsName).split(",", -1)) {
                            String value = s.trim();
                            if (!value.isEmpty()) {
                                // Maps each class name to the key minus its 8-character "backend:"
                                // prefix; key "backend:x" with value "p.A,p.B" gives p.A to x and
                                // p.B to x. A class name listed under two keys keeps whichever key
                                // is visited last.
                                map.put(value, key.substring(8));
                            }
                        }
                    }
                }
            }

            Map<String, String> backends = map;
            target = backends;
        }

        // Looks up the argument in that map and returns null when it is absent; a target set by a
        // constructor to anything other than a Map fails at this cast.
        String clsName = (String) ((Map<?, ?>) target).get(name);
        if (clsName == null) {
            return null;
        } else {
            try {
                // Needs an accessible no-argument constructor. asSubclass throws
                // ClassCastException for a class outside CctBackendFactory, and that exception is
                // not among those caught below, so it reaches the caller.
                return (CctBackendFactory) Class.forName(clsName)
                        .asSubclass(CctBackendFactory.class)
                        .getDeclaredConstructor()
                        .newInstance();
            } catch (ClassNotFoundException caught) {
                ClassNotFoundException e = caught;
                Log.w("BackendRegistry", "Class " + clsName + " is not found.", e);
            } catch (IllegalAccessException caught) {
                IllegalAccessException e = caught;
                Log.w("BackendRegistry", "Could not instantiate " + clsName + ".", e);
            } catch (InstantiationException caught) {
                InstantiationException e = caught;
                Log.w("BackendRegistry", "Could not instantiate " + clsName + ".", e);
            } catch (NoSuchMethodException caught) {
                NoSuchMethodException e = caught;
                Log.w("BackendRegistry", "Could not instantiate " + clsName, e);
            } catch (InvocationTargetException caught) {
                InvocationTargetException e = caught;
                Log.w("BackendRegistry", "Could not instantiate " + clsName, e);
            }

            // Each caught reflection failure is logged and turned into null, the same result as an
            // unknown name.
            return null;
        }
    }

    public ViewBitmapHelper(Object delegate, Object target) {
        this.delegate = delegate;
        this.target = target;
    }

    /**
     * Leaves both fields null; getBackendFactory on such an instance then casts the null delegate
     * to Context and fails with a NullPointerException when it calls getPackageManager.
     */
    public ViewBitmapHelper() {
    }

    @Override
    public void set(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        // The size comes from the bitmap's byte count and is both the admission test and the value
        // stored in the entry.
        int size = KtUtils.getBitmapByteCount(bitmap);
        BitmapLruCache target = (BitmapLruCache) this.target;
        // A size equal to maxSize still fits: with maxSize 4,000,000 a 4,000,000-byte bitmap is
        // cached, while a 4,000,001-byte one goes to the else branch. That branch first removes
        // any older entry under the key, so get cannot return a stale bitmap, and then passes the
        // bitmap and its size to the delegate.
        if (size <= target.maxSize()) {
            target.put(key, new CacheEntry(bitmap, extras, size));
        } else {
            ((BitmapLruCache) this.target).remove(key);

            ((ChronoSource) delegate).put(key, bitmap, extras, size);
        }
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        return button.z;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // The delegate holds the UrlDrawable whose drawable is replaced; target must be a
        // TextImageTarget for the refresh at the end.
        UrlDrawable holder = (UrlDrawable) delegate;

        Context context = holder.context;
        // A width equal to the screen also takes this branch, giving a scale of 1.00 and a fresh
        // bitmap copy.
        if (drawable.getIntrinsicWidth() >= ViewUtils.getScreenWidth(context)) {
            // scale down to the screen width, ratio rounded to two decimals
            double screenWidth = (double) ViewUtils.getScreenWidth(context);
            double drawableWidth = (double) drawable.getIntrinsicWidth();
            // Dividing BigDecimals built from strings rounds the ratio to two decimals, HALF_UP. A
            // 1080 screen and a 1600 drawable give 0.675, stored as 0.68, so the result is 1088
            // wide, slightly past the screen; 1080 and 1440 give exactly 0.75.
            float scale = (float) new BigDecimal(String.valueOf(screenWidth)).divide(new BigDecimal(String.valueOf(drawableWidth)), 2, RoundingMode.HALF_UP).doubleValue();
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bm = KtUtils.drawableToBitmap(drawable);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The source rectangle is the drawable's full intrinsic size, so the bitmap from
            // drawableToBitmap has to be at least that large or createBitmap throws
            // IllegalArgumentException; filtering is on for the scaled copy.
            Bitmap scaledBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
            holder.drawable = new BitmapDrawable(context.getResources(), scaledBitmap);
        } else {
            holder.drawable = drawable;
        }

        int width = holder.drawable.getIntrinsicWidth();
        int height = holder.drawable.getIntrinsicHeight();
        // The inner drawable and the holder get the same rectangle, taken from whichever drawable
        // was kept.
        holder.drawable.setBounds(0, 0, width, height);
        holder.setBounds(0, 0, width, height);
        AppCompatTextView textView = ((TextImageTarget) target).textView;
        // Setting the text to itself makes the text view lay out and draw again, so the new
        // drawable size is picked up.
        textView.setText(textView.getText());
    }

    @Override
    public int getMarginTop() {
        // Returns the width available inside the parent: the parent width minus the parent's left
        // and right padding and the button's left and right margins, e.g. 1080 - 32 - 48 = 1000. A
        // parent that is not yet laid out reports 0, which gives a negative result.
        View view = (ExtendedFloatingActionButton) this.target;
        WrapContentSize wrapSize = (WrapContentSize) this.delegate;
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            // -2 is WRAP_CONTENT. A wrapping parent, or a parent that is not a View, offers no
            // fixed width to subtract from, so the delegate's value is used instead.
            if (parentParams != null && parentParams.width == -2) {
                return wrapSize.getMarginTop();
            }

            int padding = parent.getPaddingLeft() + parent.getPaddingRight();
            int margins = 0;
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (marginParams != null) {
                    margins = marginParams.leftMargin + marginParams.rightMargin;
                }
            }

            return parent.getWidth() - margins - padding;
        } else {
            return wrapSize.getMarginTop();
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams()
    {
        // Width -1 is MATCH_PARENT. The button's G value is used as the height unless it is 0, in
        // which case WRAP_CONTENT is used.
        return new ViewGroup.LayoutParams(-1, ((ExtendedFloatingActionButton) this.target).G == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ((ExtendedFloatingActionButton) this.target).G);
    }

    /**
     * Both drawable callbacks below have empty bodies, so detach and change events are ignored.
     */
    @Override
    public void onDrawableDetached(Drawable drawable) {
    }

    @Override
    public void onDrawableChanged(Drawable drawable) {
    }

    @Override
    public int getHeight() {
        // A G of -1 (MATCH_PARENT) makes the height follow the parent, computed like getMarginTop
        // but with top and bottom padding and margins; a parent 600 high with padding 8+8 and
        // margins 12+12 gives 560.
        if (((ExtendedFloatingActionButton) this.target).G == -1) {
            ExtendedFloatingActionButton view = (ExtendedFloatingActionButton) this.target;
            WrapContentSize wrapSize = (WrapContentSize) this.delegate;

            if (view.getParent() instanceof View) {
                View parent = (View) view.getParent();
                ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                if (parentParams != null && parentParams.height == -2) {
                    return wrapSize.view.getMeasuredHeight();
                }

                int padding = parent.getPaddingTop() + parent.getPaddingBottom();
                int margins = 0;
                ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginParams != null) {
                        margins = marginParams.topMargin + marginParams.bottomMargin;
                    }
                }

                return parent.getHeight() - margins - padding;
            } else {
                return wrapSize.view.getMeasuredHeight();
            }
        } else {
            // Any other G except 0 and WRAP_CONTENT is an explicit height and is returned as is,
            // e.g. 300. For 0 or -2 the delegate view's measured height is used, which is 0 before
            // that view has been measured.
            return ((ExtendedFloatingActionButton) this.target).G != 0 && ((ExtendedFloatingActionButton) this.target).G != ViewGroup.LayoutParams.WRAP_CONTENT ? ((ExtendedFloatingActionButton) this.target).G : ((WrapContentSize) this.delegate).view.getMeasuredHeight();
        }
    }

    @Override
    public int getPaddingBottom()
    {
        return ((ExtendedFloatingActionButton) this.target).y;
    }

    @Override
    public CachedValue get(MemoryCache$Key key) {
        CacheEntry entry = (CacheEntry) ((BitmapLruCache) this.target).get(key);
        // A miss returns null; a hit copies the bitmap and extras into a new CachedValue without
        // the stored size.
        return entry != null ? new CachedValue(entry.bitmap, entry.extras) : null;
    }

    @Override
    public void trimMemory(int level) {
        BitmapLruCache cache = (BitmapLruCache) this.target;
        // Levels of 40 and above clear the cache, and levels 10 to 19 halve it with integer
        // division, so a size of 7 trims to 3. Levels below 10 and from 20 to 39 leave it
        // unchanged.
        if (level >= 40) {
            cache.evictAll();
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Copies the four stored values into a new holder, so the delegate can change the copy
        // during this pass while target keeps the originals for the next inset dispatch.
        InsetsHolder padding = new InsetsHolder();
        padding.start = ((InsetsHolder) target).start;
        padding.top = ((InsetsHolder) target).top;
        padding.end = ((InsetsHolder) target).end;
        padding.bottom = ((InsetsHolder) target).bottom;
        return ((ConfigurableItem) delegate).onApplyWindowInsets(v, insets, padding);
    }

    @Override
    public void onComplete(Task task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) delegate;
        TaskCompletionSource source = (TaskCompletionSource) target;
        // The removal runs under the registry's lock, so it does not interleave with other code
        // that guards pendingTasks with the same lock.
        synchronized (registry.lock) {
            registry.pendingTasks.remove(source);
            return;
        }
    }
}
