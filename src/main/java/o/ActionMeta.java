package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one action request: the screens fill them through the setters,
 * the repositories read them when they build the call.
 */
public final class ActionMeta {
    private boolean active;
    private boolean retry;
    private boolean flagged;
    private List<String> detailList;
    private String requestId;
    private String sessionId;
    /* A request's own values beside its id (o/BridgeHostWriteProducer.kt puts them into the statement-PDF request): one required, three optional. */
    private String requiredValue;
    private String optionalValue;
    private String secondaryValue;
    private String tertiaryValue;
    private String userId;
    private String deviceId;
    private String timestamp;
    private String amount;
    private String amountLabel;
    private String currency;
    private String targetCurrency;
    private String exchangeRate;
    private String fee;
    private String feeText;
    private String total;
    private String reference;
    private String displayReference;
    private String displayName;
    private String attributedAmount;
    private String displayLabel;
    private String description;
    private String label;
    private String tag;
    private String requestKey;
    private String requestScope;
    private String requestName;
    private String requestType;
    private Boolean requestFlag;
    private String requestExtra;
    private String resultKey;
    private String primaryText;
    private String secondaryText;
    private String extraText;
    private String flagValue;
    private Boolean optionalFlag;
    private String readValue;
    private String name;
    private String note;
    private String code;
    private Byte categoryCode;
    private String category;
    private String channel;
    private String channelId;
    private String source;
    private String sourceId;
    private String origin;
    private String destination;
    private String target;
    private String targetName;
    private String recipient;
    private String recipientNumber;
    private String msisdn;
    private String agentNumber;
    private String account;
    private String accountId;
    private String contactId;
    private String contactLabel;
    private String contactValue;
    private String qrData;
    private String payload;
    private String key;
    private String transactionId;
    private String serviceId;
    private String parentId;
    private String details;
    private String validity;
    private String rules;
    private String pendingValue;
    private String invokerDescription;
    private String appInfo;
    private String environment;
    private String path;
    private String version;
    private String type;
    private String identifier;
    private String checksum;
    private String startDate;
    private String endDate;
    private Boolean enabled;
    private Boolean supported;
    private Boolean suppressed;

    public ActionMeta(boolean active) {
        this.active = active;
        this.detailList = new ArrayList<>();
    }

    public final void init() {
        this.retry = false;
        this.flagged = false;
        this.detailList = new ArrayList<>();
    }

    public final void markRetry() {
        this.retry = true;
    }

    public final void enableFlag() {
        this.flagged = true;
    }

    public final void addDetail(String detail) {
        this.detailList.add(detail);
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** The request's id, which its result carries back as its text (o/ResultEmitter.kt, o/ActionMetaRepository.java). */
    public final String getLifecycle() {
        return requestId;
    }

    public final String getRequiredValue() {
        return requiredValue;
    }

    public final void setRequiredValue(String requiredValue) {
        this.requiredValue = requiredValue;
    }

    public final String getOptionalValue() {
        return optionalValue;
    }

    public final void setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
    }

    public final String getSecondaryValue() {
        return secondaryValue;
    }

    public final void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public final String getTertiaryValue() {
        return tertiaryValue;
    }

    public final void setTertiaryValue(String tertiaryValue) {
        this.tertiaryValue = tertiaryValue;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }

    public final void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setFee(String fee) {
        this.fee = fee;
    }

    public final void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final void setDisplayReference(String displayReference) {
        this.displayReference = displayReference;
    }

    /** The amount attributed to an offer, shown beside the amount (o/DefaultAccessController.kt's buildActionMeta). */
    public final void updateAttributedAmount(String attributedAmount) {
        this.attributedAmount = attributedAmount;
    }

    // The texts a search result shows (o/SearchResultFlowCollector.kt): its display name, then its display label.
    public final String primaryText() {
        return displayName;
    }

    public final String secondaryText() {
        return displayLabel;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /** The tag that a fetched action's result is emitted under (app/RemoteRepository$FetchBlock.java). */
    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    // The request keys that o/ActionRepository$LoadFlow.java and $RequestBlock.java send (their requests' fields).

    public final String getRequestKey() {
        return this.requestKey;
    }

    public final void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public final String getRequestScope() {
        return this.requestScope;
    }

    public final void setRequestScope(String requestScope) {
        this.requestScope = requestScope;
    }

    public final String getRequestName() {
        return this.requestName;
    }

    public final void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    public final void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public final Boolean getRequestFlag() {
        return this.requestFlag;
    }

    public final void setRequestFlag(Boolean requestFlag) {
        this.requestFlag = requestFlag;
    }

    public final String getRequestExtra() {
        return this.requestExtra;
    }

    public final void setRequestExtra(String requestExtra) {
        this.requestExtra = requestExtra;
    }

    public final String getResultKey() {
        return this.resultKey;
    }

    public final void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    public final void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public final String getFlagValue() {
        return this.flagValue;
    }

    public final void setFlagValue(String flagValue) {
        this.flagValue = flagValue;
    }

    public final Boolean getOptionalFlag() {
        return this.optionalFlag;
    }

    public final void setOptionalFlag(Boolean optionalFlag) {
        this.optionalFlag = optionalFlag;
    }

    /** The request's read value (o/ActionRepository$RequestBlock.java's second request field). */
    public final String read() {
        return this.readValue;
    }

    public final void setReadValue(String readValue) {
        this.readValue = readValue;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCategoryCode(Byte categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public final void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public final void setRecipientNumber(String recipientNumber) {
        this.recipientNumber = recipientNumber;
    }

    public final void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public final void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public final void setContactLabel(String contactLabel) {
        this.contactLabel = contactLabel;
    }

    public final void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public final void setQrData(String qrData) {
        this.qrData = qrData;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setValidity(String validity) {
        this.validity = validity;
    }

    public final void setRules(String rules) {
        this.rules = rules;
    }

    public final void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }

    public final void setInvokerDescription(String invokerDescription) {
        this.invokerDescription = invokerDescription;
    }

    /** The app the action belongs to (o/PageFlowCollector.kt publishes it once its page loaded). */
    public final String appId() {
        return appInfo;
    }

    public final void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public final void setEnvironment(String environment) {
        this.environment = environment;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setSupported(Boolean supported) {
        this.supported = supported;
    }

    public final void setSuppressed(Boolean suppressed) {
        this.suppressed = suppressed;
    }

    // The payment requests' reads (o/TransactionRepository.kt): the counterpart's number (merchant, agent,
    // bill account or phone), the recipient, the document reference, the category; a Luku (prepaid power)
    // payment is a flag nothing sets.
    private boolean luku;

    public final boolean hasNumber() {
        return recipientNumber != null;
    }

    public final String number() {
        return recipientNumber;
    }

    public final boolean isLuku() {
        return luku;
    }

    public final String recipient() {
        return recipient;
    }

    public final String reference() {
        return reference;
    }

    public final String category() {
        return category;
    }
}
