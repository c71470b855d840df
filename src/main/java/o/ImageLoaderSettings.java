/*
 * Holds mutable loader settings as public fields that callers set directly; most reference fields
 * start null, while limit, pageSupplier, loadingView and instances get defaults.
 */
package o;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public final class ImageLoaderSettings {
    public AutoShow.Config autoShow;
    public boolean enabled;
    public int limit = 4;
    public PageLocator.Config pageAt;
    /**
     * The default factory builds a fresh RequestOptions on every call, so callers never share one
     * instance through it.
     */
    public Glide.RequestOptionsFactory pageSupplier = new Glide.RequestOptionsFactory() {
        @Override
        public final RequestOptions build() {
            return new RequestOptions();
        }
    };
    public TabPage tabPage;
    public List<FailureCallback<Object>> pending;
    public RootViewProvider rootView;
    public StatusProvider status;
    public TabItemAdder addTabItem;
    public TabItemRemover removeTabItem;
    public TabItemRemover removeTabItemAction;
    public TabItemRemover removeTabItemListener;
    public DeviceLogSwitch deviceLogSwitchTab;
    public TabBarBadge tabBarBadge;
    public final LoadingViewFactory.Options loadingView = new LoadingViewFactory.Options();
    /**
     * Keyed by class, so each class maps to at most one StateOptions entry, and a later put
     * replaces the earlier one.
     */
    public final Map<Class<?>, StateOptions<?, ?>> instances = new CompactMap<>();

    static final class InternalOption {
    }

    public static final class PublicOption {
    }

    public static final class RestrictedOption {
        private RestrictedOption() {
        }
    }
}
