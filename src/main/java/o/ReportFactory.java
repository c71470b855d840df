/*
 * Builds Report objects in two ways: by copying every field from a ResourceSourceType, or by
 * mapping an RVSnapshotUtils snapshot of DTOs into domain values. fromSnapshot sends each DTO
 * through its own mapper and keeps null when the DTO is absent. There are three exceptions:
 * missing event trackers and translations become empty lists, and missing dispatch settings become
 * a default DispatchSettings. Range DTOs are unpacked field by field into new range objects.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.util.List;

public final class ReportFactory {
    // Call counters; their parity selects the branch taken below.
    private static int counter = 1;
    private static int index;

    public static final Report fromSource(ResourceSourceType pluginSpec) {
        // Only the source itself is null-checked; its getter results pass into the Report as they
        // are, nulls included.
        Intrinsics.checkNotNull(pluginSpec, "");
        WorkMessage workMessage = pluginSpec.getWorkMessage();
        MessageDetails messageDetails = pluginSpec.getMessageDetails();
        List<DefaultJSAPIEventTracker> eventTrackers = pluginSpec.getEventTrackers();
        ResourceLoadPoint resourceLoadPoint = pluginSpec.getResourceLoadPoint();
        TimeoutPolicy timeoutPolicy = pluginSpec.getTimeoutPolicy();
        List<TranslationItem> translations = pluginSpec.getTranslations();
        DispatchSettings dispatchSettings = pluginSpec.getDispatchSettings();
        UploadRange uploadRange = pluginSpec.getUploadRange();
        InvokeRange invokeRange = pluginSpec.getInvokeRange();
        StartupRange startupRange = pluginSpec.getStartupRange();
        RequiredParamNotFoundException requiredParamRange = pluginSpec.getRequiredParamRange();
        NativeCallTimeoutHandlerPoint timeoutHandlerPoint = pluginSpec.getTimeoutHandlerPoint();
        DispatchConfig dispatchConfig = pluginSpec.getDispatchConfig();
        DefaultNativeBridge nativeBridge = pluginSpec.getNativeBridge();
        Bank bank = pluginSpec.getBank();
        ClientInfo clientInfo = pluginSpec.getClientInfo();
        ExtensionBinding extensionBinding = pluginSpec.getExtensionBinding();
        ExtensionManagerInfo extensionManagerInfo = pluginSpec.getExtensionManagerInfo();
        // The 18 arguments follow Report's constructor order; fromSnapshot passes its first 17
        // values in this same order.
        Report report = new Report(workMessage, messageDetails, eventTrackers, resourceLoadPoint, timeoutPolicy, translations, dispatchSettings, uploadRange, invokeRange, startupRange, requiredParamRange, timeoutHandlerPoint, dispatchConfig, nativeBridge, bank, clientInfo, extensionBinding, extensionManagerInfo);
        // The counter is advanced mod 128: with counter 1, i is 32, which is even, so the flag is
        // 1 and the report is returned directly.
        int i = counter + 31;
        index = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i1 = 65 / 0;
                return report;
            } catch (Throwable th) {
                throw th;
            }
        }
        return report;
    }

    public static final Report fromSnapshot(RVSnapshotUtils snapshot) {
        Intrinsics.checkNotNull(snapshot, "");
        // Each optional DTO below maps to null when absent, so the Report can carry null in those
        // fields.
        TimeoutPolicyDto timeoutPolicyDto = snapshot.getTimeoutPolicy();
        int i = 0;
        StartupRange startupRange = null;
        TimeoutPolicy timeoutPolicy;
        // The 0/1 flag is 1 when the DTO is missing, which leaves timeoutPolicy null.
        if ((timeoutPolicyDto != null ? 0 : 1) != 0) {
            timeoutPolicy = null;
        } else {
            int i1 = index + 69;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                timeoutPolicy = BridgeExtensionStore.toTimeoutPolicy(timeoutPolicyDto);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                timeoutPolicy = BridgeExtensionStore.toTimeoutPolicy(timeoutPolicyDto);
            }
        }
        // These conditionals repeat the rule: a present DTO goes through its mapper, and an absent
        // one gives null.
        TimeoutHandlerPointDto timeoutHandlerPointDto = snapshot.getTimeoutHandlerPoint();
        NativeCallTimeoutHandlerPoint timeoutHandlerPoint = timeoutHandlerPointDto != null ? TimeoutHandlerPointMapper.toTimeoutHandlerPoint(timeoutHandlerPointDto) : null;
        WorkMessageDto workMessageDto = snapshot.getWorkMessage();
        WorkMessage workMessage = workMessageDto != null ? DefaultExtensionRegistry.toWorkMessage(workMessageDto) : null;
        ISnapshotProxy bankDto = snapshot.getBank();
        Bank bank = bankDto != null ? BankMapper.toBank(bankDto) : null;
        ClientInfoDto clientInfoDto = snapshot.getClientInfo();
        ClientInfo clientInfo;
        // The test is inverted here: the flag is 1 when the DTO exists, so != 1 means absent and
        // clientInfo stays null.
        if ((clientInfoDto != null ? 1 : 0) != 1) {
            clientInfo = null;
        } else {
            clientInfo = ClientInfoMapper.toClientInfo(clientInfoDto);
            int i1 = index + 67;
            counter = i1 % 128;
            int i2 = i1 % 2;
        }
        ResourceLoadPointDto resourceLoadPointDto = snapshot.getResourceLoadPoint();
        ResourceLoadPoint resourceLoadPoint = resourceLoadPointDto != null ? ClassLoaderUtils.toResourceLoadPoint(resourceLoadPointDto) : null;
        NativeBridgeDto nativeBridgeDto = snapshot.getNativeBridge();
        DefaultNativeBridge nativeBridge = nativeBridgeDto != null ? NativeBridgeMapper.toNativeBridge(nativeBridgeDto) : null;
        ExtensionBindingDto extensionBindingDto = snapshot.getExtensionBinding();
        ExtensionBinding extensionBinding = extensionBindingDto != null ? ExtensionBindingMapper.toExtensionBinding(extensionBindingDto) : null;
        DispatchConfigDto dispatchConfigDto = snapshot.getDispatchConfig();
        // A missing DTO yields 25, and 25 != 34 selects null; a present one yields 34, fails the
        // test and is mapped.
        DispatchConfig dispatchConfig = (dispatchConfigDto != null ? 34 : 25) != 34 ? null : EmbedViewMetaInfo.toDispatchConfig(dispatchConfigDto);
        MessageDetailsDto messageDetailsDto = snapshot.getMessageDetails();
        // Same scheme, with 78 meaning present and 3 meaning absent.
        MessageDetails messageDetails = (messageDetailsDto != null ? 78 : 3) != 78 ? null : MessageDetailsMapper.toMessageDetails(messageDetailsDto);
        EventTrackersDto eventTrackersDto = snapshot.getEventTrackers();
        List eventTrackers;
        // Trackers need three levels present: the DTO, its data and its item list. A null at any
        // level gives null here, which is replaced by an empty list below.
        if (eventTrackersDto != null) {
            int i1 = counter + 55;
            index = i1 % 128;
            int i2 = i1 % 2;
            EventTrackersDto.Data eventTrackersData = eventTrackersDto.getData();
            if (eventTrackersData != null) {
                int i3 = counter + 107;
                index = i3 % 128;
                int i4 = i3 % 2;
                List<EventTrackersDto.Data.Item> items = eventTrackersData.getItems();
                if (items != null) {
                    eventTrackers = EventTrackerMapper.toEventTrackers(items);
                } else {
                    eventTrackers = null;
                }
            } else {
                eventTrackers = null;
            }
        } else {
            eventTrackers = null;
        }
        // Placed after every branch, so the Report never receives a null tracker list, even if the
        // mapper itself returned null.
        if (eventTrackers == null) {
            int i1 = index + 89;
            counter = i1 % 128;
            int i2 = i1 % 2;
            eventTrackers = CollectionsKt.emptyList();
        }
        TranslationsDto translationsDto = snapshot.getTranslations();
        List<TranslationItem> translations;
        // Translations follow the same three-level chain as trackers: DTO, data, then items.
        if ((translationsDto != null ? 1 : 0) != 0) {
            TranslationsDto.Data translationsData = translationsDto.getData();
            if (translationsData != null) {
                List<TranslationItemDto> translationItems = translationsData.getItems();
                // 2 marks a non-null item list and 20 a null one.
                if ((translationItems != null ? 2 : 20) == 2) {
                    int i1 = index + 57;
                    counter = i1 % 128;
                    if ((i1 % 2 == 0 ? 68 : 24) != 24) {
                        translations = ExtensionBlackListStore.toTranslationItems(translationItems);
                        try {
                            int i2 = 37 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        translations = ExtensionBlackListStore.toTranslationItems(translationItems);
                    }
                } else {
                    translations = null;
                }
            } else {
                translations = null;
            }
        } else {
            translations = null;
        }
        // 99 means the translations are null: 99 != 21 picks the empty list, while a present list
        // (21) is used as is.
        List translationList = (translations == null ? 99 : 21) != 21 ? CollectionsKt.emptyList() : translations;
        DispatchSettingsDto dispatchSettingsDto = snapshot.getDispatchSettings();
        DispatchSettings dispatchSettings;
        // The labeled block lets either branch exit early once the mapper gives a non-null result.
        // Every other path, including a mapper returning null, falls through to the default
        // settings.
        resolved: {
            if (dispatchSettingsDto != null) {
                int i1 = counter + 67;
                index = i1 % 128;
                if (i1 % 2 != 0) {
                    dispatchSettings = ExtensionBlackListStore.toDispatchSettings(dispatchSettingsDto);
                    try {
                        ((ReportFactory) null).baseHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (dispatchSettings != null) {
                        break resolved;
                    }
                } else {
                    dispatchSettings = ExtensionBlackListStore.toDispatchSettings(dispatchSettingsDto);
                    if (dispatchSettings != null) {
                        break resolved;
                    }
                }
            }
            // Falls back to default settings.
            dispatchSettings = new DispatchSettings(0, null, 3, null);
        }
        RangeDto invokeRangeDto = snapshot.getInvokeRange();
        InvokeRange invokeRange;
        // A range needs both the DTO and its values. When both exist, a new InvokeRange gets first
        // and second copied from the values; otherwise the field stays null.
        if (invokeRangeDto != null) {
            int i1 = counter + 83;
            index = i1 % 128;
            int i2 = i1 % 2;
            RangeDto.Values values = invokeRangeDto.getValues();
            if (values != null) {
                invokeRange = new InvokeRange();
                invokeRange.setFirst(values.getFirst());
                invokeRange.setSecond(values.getSecond());
            } else {
                invokeRange = null;
            }
        } else {
            invokeRange = null;
        }
        RangeDto requiredParamRangeDto = snapshot.getRequiredParamRange();
        RangeDto.Values requiredParamValues;
        RequiredParamNotFoundException requiredParamRange;
        // The assignment inside the condition runs only when the DTO is non-null, because &&
        // short-circuits, so getValues is never called on null.
        if (requiredParamRangeDto != null && (requiredParamValues = requiredParamRangeDto.getValues()) != null) {
            requiredParamRange = new RequiredParamNotFoundException();
            requiredParamRange.setFirst(requiredParamValues.getFirst());
            requiredParamRange.setSecond(requiredParamValues.getSecond());
        } else {
            requiredParamRange = null;
        }
        RangeDto uploadRangeDto = snapshot.getUploadRange();
        RangeDto.Values uploadValues;
        UploadRange uploadRange;
        // Same guarded assignment for the upload range; the 1/0 flag is 1 for a present DTO.
        if ((uploadRangeDto != null ? 1 : 0) == 1 && (uploadValues = uploadRangeDto.getValues()) != null) {
            uploadRange = new UploadRange();
            uploadRange.setFirst(uploadValues.getFirst());
            uploadRange.setSecond(uploadValues.getSecond());
        } else {
            uploadRange = null;
        }
        RangeDto startupRangeDto = snapshot.getStartupRange();
        // Breaking out of built leaves startupRange at the null it was given at the top of the
        // method.
        built: {
            if (startupRangeDto != null) {
                int i1 = index + 57;
                counter = i1 % 128;
                RangeDto.Values startupValues;
                // i is still the local 0 declared at the start, so the flag is 1 for an even
                // counter value and 0 for an odd one.
                if ((i1 % 2 == 0 ? 1 : i) != 1) {
                    startupValues = startupRangeDto.getValues();
                    if (startupValues == null) {
                        break built;
                    }
                } else {
                    startupValues = startupRangeDto.getValues();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (startupValues == null) {
                        break built;
                    }
                }
                // Reached only with non-null values, from either branch.
                startupRange = new StartupRange();
                startupRange.setFirst(startupValues.getFirst());
                startupRange.setSecond(startupValues.getSecond());
            }
        }
        // The mask leaves the last field at its default value.
        return new Report(workMessage, messageDetails, eventTrackers, resourceLoadPoint, timeoutPolicy, translationList, dispatchSettings, uploadRange, invokeRange, startupRange, requiredParamRange, timeoutHandlerPoint, dispatchConfig, nativeBridge, bank, clientInfo, extensionBinding, null, 131072, null);
    }

    /**
     * Delegates to Object.hashCode, the identity-based hash of this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
