/*
 * Fetches images through Glide and reports their dimensions to callers, merging concurrent
 * requests for the same URL. request adds a callback pair to that URL's list in pendingRequests
 * and starts a Glide load only when the list was empty. ImageTarget then calls notifyProgress with
 * the width and height, or ImageLoadListener calls notifyError on failure. Either notify method
 * takes the whole list out of the map, so each waiting caller is answered once and a later request
 * for the URL starts a fresh load. The map also serves as the lock shared with CancellableRequest.
 */
package app.downloads;

import android.graphics.BitmapFactory;

import app.animation.ImageSizeCache;
import app.core.AppContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageRequestQueue {
    public final AppContext appContext;
    public final ImageSizeCache imageSizeRepository;
    /**
     * Maps a URL to the callbacks awaiting its load. An entry exists from the first request until
     * a notify method removes it, and every access to the map synchronizes on this object.
     */
    public final HashMap<String, List<RequestCallbacks>> pendingRequests = new HashMap<>();

    /**
     * A null url, onResponse or onError makes the checker throw before anything is queued. The
     * flag picks Glide priority, NORMAL when true and LOW when false, and only the request that
     * starts the load sets it.
     */
    public final Cancellable request(String str, Function2<? super Integer, ? super Integer, Unit> function2, Function1<? super JGONetworkError, Unit> function1, boolean z) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        } else if (function2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "onResponse");
            throw null;
        } else if (function1 == null) {
            Intrinsics.checkParameterIsNotNull(null, "onError");
            throw null;
        }
        synchronized (this.pendingRequests) {
            Map<String, List<RequestCallbacks>> map = this.pendingRequests;
            List<RequestCallbacks> list = map.get(str);
            if (list == null) {
                list = new ArrayList<>();
                map.put(str, list);
            }
            RequestCallbacks requestCallbacks = new RequestCallbacks(function2, function1);
            list.add(requestCallbacks);
            // Only the first request for a url starts a load; later ones wait for its result
            if (list.size() == 1) {
                // The load yields BitmapFactory.Options, whose outWidth and outHeight ImageTarget
                // later reports.
                RequestBuilder<BitmapFactory.Options> listener = Glide.with(this.appContext.application).as(BitmapFactory.Options.class).load(new GlideUrl(str)).priority(z ? Priority.NORMAL : Priority.LOW).listener(new ImageLoadListener(this, str, function2, function1, z));
                listener.into(new ImageTarget(this, str, function2, function1, z));
            }
            // The handle holds this exact list, so cancelling after a notify method has taken the
            // list out of the map leaves the map untouched.
            return new CancellableRequest(list, requestCallbacks, this, str, function2, function1, z);
        }
    }

    public final void notifyProgress(String str, int i, int i2) {
        List<RequestCallbacks> remove;
        synchronized (this.pendingRequests) {
            // The list is removed under the lock and its callbacks run outside it, so callbacks
            // don't run while the map is held. A callback that requests the same URL again finds
            // no entry and starts a new load.
            remove = this.pendingRequests.remove(str);
        }
        // A null list means nothing is waiting for this URL, and the call does nothing.
        if (remove != null) {
            for (RequestCallbacks requestCallbacks : remove) {
                requestCallbacks.onResponse.invoke(Integer.valueOf(i), Integer.valueOf(i2));
            }
        }
    }

    public final void notifyError(String str, JGONetworkError jGONetworkError) {
        List<RequestCallbacks> remove;
        synchronized (this.pendingRequests) {
            remove = this.pendingRequests.remove(str);
        }
        if (remove != null) {
            for (RequestCallbacks requestCallbacks : remove) {
                requestCallbacks.onError.invoke(jGONetworkError);
            }
        }
    }

    public ImageRequestQueue(AppContext appContext2, ImageSizeCache imageSizeRepository2) {
        if (appContext2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        } else if (imageSizeRepository2 != null) {
            this.appContext = appContext2;
            this.imageSizeRepository = imageSizeRepository2;
            // Glide is set up with a default builder when the queue is created, before any request
            // can run.
            Glide.init(this.appContext.application, new GlideBuilder());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "imageSizeRepository");
            throw null;
        }
    }

    /**
     * One caller's pair of callbacks. Equality compares both function references, which
     * CancellableRequest relies on when removing a pair from its list.
     */
    public static final class RequestCallbacks {
        public final Function2<Integer, Integer, Unit> onResponse;
        public final Function1<JGONetworkError, Unit> onError;

        @SuppressWarnings("unchecked")
        public RequestCallbacks(Function2<? super Integer, ? super Integer, Unit> function2, Function1<? super JGONetworkError, Unit> function1) {
            if (function2 == null) {
                Intrinsics.checkParameterIsNotNull(null, "onResponse");
                throw null;
            }
            if (function1 == null) {
                Intrinsics.checkParameterIsNotNull(null, "onError");
                throw null;
            }
            // Unchecked casts narrow the wildcard types. The callbacks are only ever invoked with
            // Integer sizes and JGONetworkError values, which the original bounds accept.
            this.onResponse = (Function2<Integer, Integer, Unit>) function2;
            this.onError = (Function1<JGONetworkError, Unit>) function1;
        }

        @Override
        public String toString() {
            return "BitmapRequest(onResponse=" + this.onResponse + ", onError=" + this.onError + ")";
        }

        @Override
        public int hashCode() {
            Function2<Integer, Integer, Unit> function2 = this.onResponse;
            int i = 0;
            int hashCode = (function2 != null ? function2.hashCode() : 0) * 31;
            Function1<JGONetworkError, Unit> function1 = this.onError;
            if (function1 != null) {
                i = function1.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RequestCallbacks) {
                    RequestCallbacks requestCallbacks = (RequestCallbacks) obj;
                    if (Intrinsics.areEqual(this.onResponse, requestCallbacks.onResponse) && Intrinsics.areEqual(this.onError, requestCallbacks.onError)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
