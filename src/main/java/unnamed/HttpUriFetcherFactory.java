/*
 * Factory that builds a coil.fetch.a for http and https URIs and returns null for other schemes.
 * It passes on its call factory, disk cache and cache-header flag unchanged.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements FetcherFactory {
   public final LazyMainHandler callFactory;
   public final LazyMainHandler diskCache;
   public final boolean respectCacheHeaders;

   public HttpUriFetcherFactory(LazyMainHandler callFactory, LazyMainHandler diskCache, boolean respectCacheHeaders) {
      this.callFactory = callFactory;
      this.diskCache = diskCache;
      this.respectCacheHeaders = respectCacheHeaders;
   }

   // Only http and https URIs are handled; anything else yields no fetcher
   @Override
   public ResourceFetcher create(Object data, FetchOptions options) {
      // The data must be a Uri; any other type throws ClassCastException.
      Uri uri = (Uri) data;
      ResourceFetcher fetcher;
      if (!Checks.equal(uri.getScheme(), "http") && !Checks.equal(uri.getScheme(), "https")) {
         fetcher = null;
      } else {
         // The fetcher gets the URI as a string, followed by the options and the three stored
         // fields in that order.
         fetcher = new coil.fetch.a(uri.toString(), options, this.callFactory, this.diskCache, this.respectCacheHeaders);
      }

      return fetcher;
   }
}
