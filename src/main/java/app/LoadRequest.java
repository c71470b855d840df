/*
 * Builds image load requests on top of Glide and starts them on a target. Options come from
 * RequestConfig and the request manager's defaults, and a load call stores the model. into or
 * intoTarget then turn the builder into a LoadTask tree through buildRequest and obtainRequest and
 * register it with the manager's trackers. Every mutating builder method first checks
 * isCopyOnWrite and, if set, works on a copy, so a locked builder is never changed in place.
 * intoTarget must follow a load call, or it throws.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class LoadRequest<TranscodeType> extends RequestConfig implements Cloneable {
    /**
     * Set only by loadGeneric; intoTarget refuses to build anything while it is false.
     */
    private boolean loadCalled;
    /**
     * Raised on this builder while its error request is being built. If that build comes back to
     * this same builder, buildRequest sees the flag and throws instead of recursing.
     */
    private boolean isThumbnailBuilding;
    /**
     * Cleared by transition(). While an error request keeps it true, buildRequest gives that error
     * request the parent's transition instead of its own.
     */
    private boolean isDefaultTransition = true;
    /**
     * When non-null and no error request is set, buildRequest pairs the full-size request with a
     * second request scaled by this factor.
     */
    private Float sizeMultiplier;
    private Object model;
    /**
     * Supplies the theme and the resource key in loadResourceId, and is handed to every
     * SingleLoadTask.
     */
    private final Context stateSequence;
    /**
     * Taken from glide.glideContext; it builds ImageView targets in into and supplies the load
     * engine to obtainRequest.
     */
    private final LoaderContext defaultRequestOptions;
    private StateListUtils<?, ? super TranscodeType> transitionOptions;
    /**
     * Fallback builder whose task is paired with the main task under a PairCoordinator.
     */
    private LoadRequest<TranscodeType> errorRequest;
    private final Glide glide;
    private final Class<TranscodeType> transcodeClass;
    private final StatusBarUtils requestManager;
    /**
     * Builder for the thumbnail side of the ThumbnailCoordinator that wraps the main request.
     */
    private LoadRequest<TranscodeType> thumbnailRequest;
    /**
     * Stays null until the first non-null listener is added; copy gives each clone its own list.
     */
    private List<LoadListener<TranscodeType>> requestListeners;

    static {
        PreloadTarget unused = new PreloadTarget().withCacheStrategy(CacheStrategy.PRELOAD).withPriority(com.bumptech.glide.Priority.LOW).skipCache(true);
    }

    /**
     * Routed to copy, so the nested requests and the listener list are duplicated rather than
     * shared.
     */
    @Override // app.RequestConfig
    public RequestConfig cloneConfig() {
        return copy();
    }

    /**
     * Goes through apply, so a null option is rejected with NullPointerException.
     */
    @Override // app.RequestConfig
    public RequestConfig applyConfig(RequestConfig option) {
        return apply(option);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Takes the manager's default transition for the transcode class, then appends its default
     * listeners in order through addListener, and applies the manager's default config last.
     */
    public LoadRequest(Glide glide, StatusBarUtils requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.stateSequence = context;
        this.transitionOptions = requestManager.getDefaultTransition(transcodeClass);
        this.defaultRequestOptions = glide.glideContext;
        Iterator<LoadListener<Object>> it = requestManager.defaultListeners.iterator();
        while (it.hasNext()) {
            addListener((LoadListener<TranscodeType>) it.next());
        }
        apply(requestManager.getDefaultConfig());
    }

    /**
     * Rejects null with NullPointerException, then merges the options through
     * RequestConfig.applyConfig and casts the result back to this builder type.
     */
    public LoadRequest<TranscodeType> apply(RequestConfig<?> options) {
        if (options != null) {
            return (LoadRequest) super.applyConfig(options);
        }
        throw new NullPointerException("Argument must not be null");
    }

    /**
     * Stores a non-null transition and marks it as chosen on purpose, so when this builder serves
     * as an error request it keeps its own transition.
     */
    public LoadRequest<TranscodeType> transition(StateListUtils<?, ? super TranscodeType> transition) {
        if (isCopyOnWrite()) {
            return copy().transition(transition);
        }
        if (transition != null) {
            this.transitionOptions = transition;
            this.isDefaultTransition = false;
            return (LoadRequest) self();
        }
        throw new NullPointerException("Argument must not be null");
    }

    /**
     * Drops all earlier listeners, then adds this one; passing null leaves the builder with no
     * listeners.
     */
    public LoadRequest<TranscodeType> setRequestListener(LoadListener<TranscodeType> requestListener) {
        if (isCopyOnWrite()) {
            return copy().setRequestListener(requestListener);
        }
        this.requestListeners = null;
        return addListener(requestListener);
    }

    /**
     * A null listener is ignored; a listener added twice is appended again rather than skipped.
     */
    public LoadRequest<TranscodeType> addListener(LoadListener<TranscodeType> requestListener) {
        if (isCopyOnWrite()) {
            return copy().addListener(requestListener);
        }
        if (requestListener != null) {
            if (this.requestListeners == null) {
                this.requestListeners = new ArrayList();
            }
            this.requestListeners.add(requestListener);
        }
        return (LoadRequest) self();
    }

    public LoadRequest<TranscodeType> thumbnail(LoadRequest<TranscodeType> thumbnail) {
        if (isCopyOnWrite()) {
            return copy().thumbnail(thumbnail);
        }
        this.thumbnailRequest = thumbnail;
        return (LoadRequest) self();
    }

    public LoadRequest<TranscodeType> loadModel(Object obj) {
        return loadGeneric(obj);
    }

    /**
     * Copies repeatedly until the builder is writable, then stores the model and sets loadCalled
     * on that builder, which is the one returned.
     */
    private LoadRequest<TranscodeType> loadGeneric(Object bitmap) {
        LoadRequest<TranscodeType> requestBuilder = this;
        while (requestBuilder.isCopyOnWrite()) {
            requestBuilder = requestBuilder.copy();
        }
        requestBuilder.model = bitmap;
        requestBuilder.loadCalled = true;
        return (LoadRequest) requestBuilder.self();
    }

    /**
     * Sets the bitmap as the model, then applies a config with CacheStrategy.IN_MEMORY on top of
     * the current options.
     */
    public LoadRequest<TranscodeType> loadBitmap(Bitmap bitmap) {
        LoadRequest<TranscodeType> requestBuilder = loadGeneric(bitmap);
        CacheStrategy strategy = CacheStrategy.IN_MEMORY;
        return requestBuilder.apply((PreloadTarget) new PreloadTarget().withCacheStrategy(strategy));
    }

    /**
     * Works like loadBitmap: the drawable becomes the model and an IN_MEMORY cache strategy is
     * applied.
     */
    public LoadRequest<TranscodeType> loadDrawable(Drawable drawable) {
        LoadRequest<TranscodeType> requestBuilder = loadGeneric(drawable);
        CacheStrategy strategy = CacheStrategy.IN_MEMORY;
        return requestBuilder.apply((PreloadTarget) new PreloadTarget().withCacheStrategy(strategy));
    }

    public LoadRequest<TranscodeType> loadString(String str) {
        return loadGeneric(str);
    }

    /**
     * Besides setting the model, applies the context's theme and a key from
     * ResourceKeys.forContext, so resource loads carry both.
     */
    public LoadRequest<TranscodeType> loadResourceId(Integer num) {
        return (LoadRequest) ((LoadRequest) loadGeneric(num).withTheme(this.stateSequence.getTheme())).withKey(ResourceKeys.forContext(this.stateSequence));
    }

    /**
     * Starts from the RequestConfig clone, then replaces the transition, the listener list, and
     * the error and thumbnail requests with fresh copies, recursing into the nested requests, so
     * changes to the copy do not reach the original.
     */
    public LoadRequest<TranscodeType> copy() {
        LoadRequest<TranscodeType> cloned = (LoadRequest) super.cloneConfig();
        cloned.transitionOptions = cloned.transitionOptions.duplicate();
        if (cloned.requestListeners != null) {
            cloned.requestListeners = new ArrayList(cloned.requestListeners);
        }
        if (cloned.errorRequest != null) {
            cloned.errorRequest = cloned.errorRequest.copy();
        }
        if (cloned.thumbnailRequest != null) {
            cloned.thumbnailRequest = cloned.thumbnailRequest.copy();
        }
        return cloned;
    }

    /**
     * Builds a fresh LoadTask and compares it with the task already on the target. An equivalent
     * previous task is kept and started if idle. Otherwise the target is cleared, given the new
     * task and tracked by the request manager.
     */
    public final <Y extends RVTabBarItem<TranscodeType>> Y intoTarget(Y target, LoadListener<TranscodeType> listener, RequestConfig<?> options, Executor executor) {
        if (target == null) {
            throw new NullPointerException("Argument must not be null");
        } else if (this.loadCalled) {
            // A new lock object is made per call and shared by every task in the tree that
            // buildRequest produces.
            LoadTask request = buildRequest(new Object(), target, listener, null, this.transitionOptions, options.getPriority(), options.getOverrideWidth(), options.getOverrideHeight(), options, executor);
            LoadTask previous = target.getRequest();
            if (request.isEquivalentTo(previous)) {
                // A finished previous request is only reused when its result may be kept in memory.
                boolean canReuse = true;
                if (!options.memoryCacheable && previous.isComplete()) {
                    canReuse = false;
                }
                if (canReuse) {
                    if (previous == null) {
                        throw new NullPointerException("Argument must not be null");
                    } else if (!((LoadTask) previous).isRunning()) {
                        previous.begin();
                    }
                    return target;
                }
            }
            // Clears whatever request the manager had on this target before the new one is
            // attached.
            this.requestManager.clear((RVTabBarItem<?>) target);
            target.setRequest(request);
            StatusBarUtils manager = this.requestManager;
            // Both trackers are changed under the manager's lock, so the target list and the
            // request list are updated together.
            synchronized (manager) {
                manager.targetTracker.targets.add(target);
                RequestTracker tracker = manager.requestTracker;
                tracker.requests.add(request);
                // While the tracker is paused, the new task is cleared and parked in pending
                // instead of being started.
                if (!tracker.paused) {
                    request.begin();
                } else {
                    request.clear();
                    Log.isLoggable("RequestTracker", 2);
                    tracker.pending.add(request);
                }
            }
            return target;
        } else {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
    }

    /**
     * Must run on the main thread. If no transform is set and transforms are allowed, one is
     * picked from the ImageView's scale type and applied to a clone, leaving this builder
     * unchanged. For example, CENTER_CROP gives centerCropConfig and FIT_XY gives
     * centerInsideConfig.
     */
    public final RVTabBarItem$OnSelectedChangedListener<ImageView, TranscodeType> into(ImageView imageView) {
        RequestConfig requestBuilder;
        LoadUtil.checkMainThread();
        if (imageView != null) {
            if (!hasTransform() && allowsTransform() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestBuilder = cloneConfig().centerCropConfig();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestBuilder = cloneConfig().fitCenterConfig();
                        break;
                    case CENTER_INSIDE:
                        requestBuilder = cloneConfig().centerInsideConfig();
                        break;
                    case FIT_XY:
                        requestBuilder = cloneConfig().centerInsideConfig();
                        break;
                    default:
                        requestBuilder = this;
                        break;
                }
            } else {
                requestBuilder = this;
            }
            return intoTarget(this.defaultRequestOptions.buildImageViewTarget(imageView, this.transcodeClass), null, requestBuilder, CallbackExecutors.defaultExecutor());
        }
        throw new NullPointerException("Argument must not be null");
    }

    /**
     * Raises a priority by one step, capped at IMMEDIATE: LOW becomes NORMAL, NORMAL becomes HIGH,
     * and HIGH and IMMEDIATE become IMMEDIATE. Used for error requests without their own priority
     * and for the reduced-size request.
     */
    private com.bumptech.glide.Priority getNextPriority(com.bumptech.glide.Priority priority) {
        switch (priority) {
            case LOW:
                return com.bumptech.glide.Priority.NORMAL;
            case NORMAL:
                return com.bumptech.glide.Priority.HIGH;
            case HIGH:
            case IMMEDIATE:
                return com.bumptech.glide.Priority.IMMEDIATE;
            default:
                throw new IllegalArgumentException("unknown priority: " + getPriority());
        }
    }

    /**
     * Assembles the task tree. With both a thumbnail and an error request, the result is a
     * ThumbnailCoordinator whose main side is a PairCoordinator of the main and error tasks, and
     * whose thumbnail side is the thumbnail builder's own tree. With none of these and no size
     * multiplier, the result is one SingleLoadTask.
     */
    private LoadTask buildRequest(Object requestLock, RVTabBarItem<TranscodeType> target, LoadListener<TranscodeType> targetListener, LoadCoordinator parentCoordinator, StateListUtils<?, ? super TranscodeType> transition, com.bumptech.glide.Priority priority, int overrideWidth, int overrideHeight, RequestConfig<?> requestOptions, Executor callbackExecutor) {
        com.bumptech.glide.Priority errorPriority;
        LoadTask mainRequest;
        LoadCoordinator effectiveParent = parentCoordinator;
        ThumbnailCoordinator thumbTab = null;
        // The thumbnail coordinator is made first, so it becomes the parent of the main or paired
        // task built below.
        if (this.thumbnailRequest != null) {
            thumbTab = new ThumbnailCoordinator(requestLock, effectiveParent);
            effectiveParent = thumbTab;
        }
        if (this.errorRequest != null) {
            if (!this.isThumbnailBuilding) {
                StateListUtils<?, ? super TranscodeType> errorTransitionOptions = this.errorRequest.isDefaultTransition ? transition : this.errorRequest.transitionOptions;
                if (this.errorRequest.hasPriority()) {
                    errorPriority = this.errorRequest.getPriority();
                } else {
                    errorPriority = getNextPriority(priority);
                }
                int errorOverrideWidth = this.errorRequest.getOverrideWidth();
                int errorOverrideHeight = this.errorRequest.getOverrideHeight();
                // An error request without its own valid override inherits the caller's; for
                // example, a 200x100 override on the main request is reused by an error request
                // that set none.
                if (LoadUtil.isValidSize(overrideWidth, overrideHeight) && !this.errorRequest.hasValidOverride()) {
                    errorOverrideWidth = requestOptions.getOverrideWidth();
                    errorOverrideHeight = requestOptions.getOverrideHeight();
                }
                PairCoordinator errorCoordinator = new PairCoordinator(requestLock, effectiveParent);
                mainRequest = obtainRequest(requestLock, target, targetListener, requestOptions, errorCoordinator, transition, priority, overrideWidth, overrideHeight, callbackExecutor);
                this.isThumbnailBuilding = true;
                LoadTask builtErrorRequest = this.errorRequest.buildRequest(requestLock, target, targetListener, errorCoordinator, errorTransitionOptions, errorPriority, errorOverrideWidth, errorOverrideHeight, this.errorRequest, callbackExecutor);
                this.isThumbnailBuilding = false;
                // The coordinator's slots are filled only after both tasks exist, since each task
                // was created with the coordinator as its parent.
                errorCoordinator.primary = mainRequest;
                errorCoordinator.secondary = builtErrorRequest;
                mainRequest = errorCoordinator;
            } else {
                throw new IllegalStateException("You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()");
            }
        } else if (this.sizeMultiplier != null) {
            PairCoordinator coordinator = new PairCoordinator(requestLock, effectiveParent);
            LoadTask fullRequest = obtainRequest(requestLock, target, targetListener, requestOptions, coordinator, transition, priority, overrideWidth, overrideHeight, callbackExecutor);
            // The reduced task gets a cloned config carrying the size multiplier and the next
            // higher priority, so the caller's options stay untouched.
            LoadTask reducedRequest = obtainRequest(requestLock, target, targetListener, requestOptions.cloneConfig().withSizeMultiplier(this.sizeMultiplier.floatValue()), coordinator, transition, getNextPriority(priority), overrideWidth, overrideHeight, callbackExecutor);
            coordinator.primary = fullRequest;
            coordinator.secondary = reducedRequest;
            mainRequest = coordinator;
        } else {
            mainRequest = obtainRequest(requestLock, target, targetListener, requestOptions, effectiveParent, transition, priority, overrideWidth, overrideHeight, callbackExecutor);
        }
        if (thumbTab == null) {
            return mainRequest;
        }
        int thumbOverrideWidth = this.thumbnailRequest.getOverrideWidth();
        int thumbOverrideHeight = this.thumbnailRequest.getOverrideHeight();
        // Thumbnail sizes follow the same inheritance rule as the error request above.
        if (LoadUtil.isValidSize(overrideWidth, overrideHeight) && !this.thumbnailRequest.hasValidOverride()) {
            thumbOverrideWidth = requestOptions.getOverrideWidth();
            thumbOverrideHeight = requestOptions.getOverrideHeight();
        }
        // The thumbnail is built with its own transition and priority, not the ones passed in.
        LoadTask thumbSize = this.thumbnailRequest.buildRequest(requestLock, target, targetListener, thumbTab, this.thumbnailRequest.transitionOptions, this.thumbnailRequest.getPriority(), thumbOverrideWidth, thumbOverrideHeight, this.thumbnailRequest, callbackExecutor);
        thumbTab.main = mainRequest;
        thumbTab.thumbnail = thumbSize;
        return thumbTab;
    }

    private LoadTask obtainRequest(Object requestLock, RVTabBarItem<TranscodeType> target, LoadListener<TranscodeType> targetListener, RequestConfig<?> requestOptions, LoadCoordinator requestCoordinator, StateListUtils<?, ? super TranscodeType> transition, com.bumptech.glide.Priority priority, int overrideWidth, int overrideHeight, Executor callbackExecutor) {
        Context context = this.stateSequence;
        return SingleLoadTask.obtain(context, this.defaultRequestOptions, requestLock, this.model, this.transcodeClass, requestOptions, overrideWidth, overrideHeight, priority, target, targetListener, this.requestListeners, requestCoordinator, this.defaultRequestOptions.loadEngine, transition.transitionFactory, callbackExecutor);
    }

    /**
     * Two builders are equal only when their base configs and every field below match, with the
     * nested error and thumbnail requests compared recursively.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof LoadRequest) {
            LoadRequest<?> request = (LoadRequest) obj;
            if (super.equals(request) && Objects.equals(this.transcodeClass, request.transcodeClass) && this.transitionOptions.equals(request.transitionOptions) && Objects.equals(this.model, request.model) && Objects.equals(this.requestListeners, request.requestListeners) && Objects.equals(this.errorRequest, request.errorRequest) && Objects.equals(this.thumbnailRequest, request.thumbnailRequest) && Objects.equals(this.sizeMultiplier, request.sizeMultiplier) && this.isDefaultTransition == request.isDefaultTransition && this.loadCalled == request.loadCalled) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the same fields that equals checks into the base config's hash, so equal builders hash
     * alike.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return LoadUtil.hashBoolean(this.loadCalled, LoadUtil.hashBoolean(this.isDefaultTransition, LoadUtil.hashObject(this.sizeMultiplier, LoadUtil.hashObject(this.thumbnailRequest, LoadUtil.hashObject(this.errorRequest, LoadUtil.hashObject(this.requestListeners, LoadUtil.hashObject(this.model, LoadUtil.hashObject(this.transitionOptions, LoadUtil.hashObject(this.transcodeClass, super.hashCode())))))))));
    }
}
