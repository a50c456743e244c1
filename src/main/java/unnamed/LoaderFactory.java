/*
 * The kind, fixed at construction, decides which fetcher buildLoader creates for the given data.
 * Kinds 1, 2 and 4 wrap a bitmap, byte buffer or drawable, and kind 5 wraps a file. Kinds 0, 3 and
 * any other value take a URI and return null when it is not fetchable, or when its scheme is not
 * content or android.resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class LoaderFactory implements FetcherFactory {
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Fetcher buildLoader(Object data, FetchOptions options) {
        switch(this.kind) {
            case 0: {
                Uri uri = (Uri)data;
                // A null result means this factory does not handle the URI.
                return UriUtils.isFetchableUri(uri) ? new UriFetcher(uri, options, 0) : null;
            }
            case 1: {
                return new ObjectFetcher(((Bitmap)data), options, 0);
            }
            case 2: {
                return new ObjectFetcher(((ByteBuffer)data), options, 1);
            }
            case 3: {
                Uri contentUri = (Uri)data;
                return Intrinsics.areEqual(contentUri.getScheme(), "content") ? new UriFetcher(contentUri, options, 1) : null;
            }
            case 4: {
                return new ObjectFetcher(((Drawable)data), options, 2);
            }
            case 5: {
                return new FileFetcher(((File)data));
            }
            default: {
                Uri resourceUri = (Uri)data;
                return Intrinsics.areEqual(resourceUri.getScheme(), "android.resource") ? new UriFetcher(resourceUri, options, 2) : null;
            }
        }
    }
}
