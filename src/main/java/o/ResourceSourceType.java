package o;

import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.util.Collections;
import java.util.List;

/**
 * What a channel invoker's content query answers (o.BindBridgeExtensionInvoker.queryContent): a plugin spec, the
 * sections that o/ReportFactory.java (`fromSource`) makes a report of, each read through its getter. No file sets
 * them (o.HttpBridgeInvoker answers an empty one on success): the sections are absent, the lists empty and the
 * dispatch settings the default. Written from those calls (DEVELOPERS.md step 3).
 */
public class ResourceSourceType {
    private WorkMessage workMessage;
    private MessageDetails messageDetails;
    private List<DefaultJSAPIEventTracker> eventTrackers = Collections.emptyList();
    private ResourceLoadPoint resourceLoadPoint;
    private TimeoutPolicy timeoutPolicy;
    private List<TranslationItem> translations = Collections.emptyList();
    private DispatchSettings dispatchSettings = new DispatchSettings();
    private UploadRange uploadRange;
    private InvokeRange invokeRange;
    private StartupRange startupRange;
    private RequiredParamNotFoundException requiredParamRange;
    private NativeCallTimeoutHandlerPoint timeoutHandlerPoint;
    private DispatchConfig dispatchConfig;
    private DefaultNativeBridge nativeBridge;
    private Bank bank;
    private ClientInfo clientInfo;
    private ExtensionBinding extensionBinding;
    private ExtensionManagerInfo extensionManagerInfo;

    public final WorkMessage getWorkMessage() {
        return workMessage;
    }

    public final MessageDetails getMessageDetails() {
        return messageDetails;
    }

    public final List<DefaultJSAPIEventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public final ResourceLoadPoint getResourceLoadPoint() {
        return resourceLoadPoint;
    }

    public final TimeoutPolicy getTimeoutPolicy() {
        return timeoutPolicy;
    }

    public final List<TranslationItem> getTranslations() {
        return translations;
    }

    public final DispatchSettings getDispatchSettings() {
        return dispatchSettings;
    }

    public final UploadRange getUploadRange() {
        return uploadRange;
    }

    public final InvokeRange getInvokeRange() {
        return invokeRange;
    }

    public final StartupRange getStartupRange() {
        return startupRange;
    }

    public final RequiredParamNotFoundException getRequiredParamRange() {
        return requiredParamRange;
    }

    public final NativeCallTimeoutHandlerPoint getTimeoutHandlerPoint() {
        return timeoutHandlerPoint;
    }

    public final DispatchConfig getDispatchConfig() {
        return dispatchConfig;
    }

    public final DefaultNativeBridge getNativeBridge() {
        return nativeBridge;
    }

    public final Bank getBank() {
        return bank;
    }

    public final ClientInfo getClientInfo() {
        return clientInfo;
    }

    public final ExtensionBinding getExtensionBinding() {
        return extensionBinding;
    }

    public final ExtensionManagerInfo getExtensionManagerInfo() {
        return extensionManagerInfo;
    }
}
