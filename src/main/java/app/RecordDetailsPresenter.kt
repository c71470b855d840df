/*
 * Turns the account provider's list of DetailRecord values into a matching list of DetailItem
 * values for display. buildItems walks the records in order and, for each subtype, copies the
 * shared fields (recordId, isActive, isPending, typeCodeA, typeCodeB) and that subtype's own
 * fields into the DetailItem subtype of the same name. Some branches fill gaps from the
 * collaborators: amountCalculator supplies amounts when a record has none, accountProvider
 * supplies the currency code and scale, and settingsProvider supplies the current settings. The
 * three lateinit collaborators must be assigned before buildItems runs. A record of an unlisted
 * subtype ends the build with an AssertionError instead of a partial list.
 */
package app

import android.text.TextUtils
import android.view.View
import com.ixvoza.mpesa.R

/**
 * Presenter built on BasePresenter that also implements DetailsContract and DetailsListener; its
 * own body holds one private builder, buildItems, three collaborators it reads from, and two
 * counters kept in the companion object.
 */
class RecordDetailsPresenter : BasePresenter(), DetailsContract, DetailsListener {
    /**
     * Source of the records list and of the currency code and scale; as a lateinit property,
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var accountProvider: AccountProvider

    /**
     * Produces fallback and default amounts from the currency code and scale; buildItems calls it
     * once for each Amount record, once or twice for each Balance record, and at most once for
     * each Limit or Payment record.
     */
    private lateinit var amountCalculator: AmountCalculator

    /**
     * Supplies currentSettings to Balance, Limit and Payment items, and the contact accepted
     * characters that become disputeText on Reason items.
     */
    private lateinit var settingsProvider: SettingsProvider

    /**
     * Returns a new list holding one item per record, in record order; a null or empty records
     * list gives an empty list. Providers are read again on every call, so the items reflect their
     * values at the moment of the call, not at construction.
     */
    private fun buildItems(): List<DetailItem> {
        val result = mutableListOf<DetailItem>()
        // recordsState().recordsList() is fetched anew on each build; the safe call skips the loop
        // when the list is null, so the method returns an empty list rather than throwing.
        accountProvider.recordsState().recordsList()?.forEach { it ->
            when (it) {
                is DetailRecord.Placeholder -> {
                    // Every branch starts by reading the same five accessors: d carries isActive,
                    // aStaticCaptionStyle carries isPending, weChatDisclosure carries typeCodeA
                    // and b carries typeCodeB, and each is passed to the item parameter of that
                    // name.
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val detailText = it.detailText()

                    // Placeholder is a straight copy of the record's fields; no provider is
                    // consulted.
                    result.add(
                        DetailItem.Placeholder(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = detailText
                        )
                    )
                }
                is DetailRecord.Balance -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val valueAmount = it.valueAmount()
                    // The title is fixed for Balance items, unlike the Limit branch where it
                    // depends on whether the payload is present.
                    val titleId = R.string.title_current_balance_bold
                    // Declared var so that a missing optional amount can be replaced by the value
                    // calculated from the account currency code and scale.
                    var amount = it.optionalAmount()
                    if (amount == null) {
                        amount = amountCalculator.calculate(accountProvider.currencyCode(),
                            accountProvider.scale())

                    }
                    val secondaryAmount = it.secondaryAmount()
                    // Calculated for every Balance record regardless of optionalAmount, with the
                    // same arguments as the fallback above, so when optionalAmount was null the
                    // item receives the results of two identical calls in optionalAmount and
                    // secondaryDefaultValue.
                    val  defaultAmount = amountCalculator.calculate(accountProvider.currencyCode(),
                        accountProvider.scale()
                    )
                    val itemList = it.itemList()
                    // Settings and currency code are read per record, so each Balance item carries
                    // the values current while this record is processed.
                    val currentSettings = settingsProvider.currentSettings()
                    val accountCurrency = accountProvider.currencyCode()
                    // isFlagC, payloadFlag, isFlagD and isFlagE are passed through unchanged to
                    // flagC, payloadFlag, flagD and flagE.
                    val equals= it.isFlagC()
                    val e = it.payloadFlag()
                    val b1 = it.isFlagD()
                    val e1 = it.isFlagE()

                    result.add(
                        DetailItem.Balance(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            valueAmount = valueAmount,
                            titleId = titleId,
                            optionalAmount = amount,
                            secondaryAmount = secondaryAmount,
                            secondaryDefaultValue = defaultAmount,
                            itemList = itemList,
                            currentSettings = currentSettings,
                            accountCurrency = accountCurrency,
                            flagC = equals,
                            payloadFlag = e,
                            flagD = b1,
                            flagE = e1
                        )
                    )
                }
                is DetailRecord.Label -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val detailText = it.detailText()
                    // Label has the same shape as Placeholder: shared fields plus detailText, with
                    // no provider involved.
                    result.add(
                        DetailItem.Label(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = detailText
                        )
                    )
                }
                is DetailRecord.Reason -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // The record's payload becomes reasonText on the item.
                    val reason = it.payload()
                    val detailText = it.detailText()
                    // disputeText comes from the current settings' contact accepted characters,
                    // not from the record, so every Reason item built in one call reads the
                    // settings again.
                    val contactAcceptedChars = settingsProvider.currentSettings().getContactAcceptedChars()
                    // hasCustomFlag() is called without the record, so isEmailChange does not
                    // depend on the record being converted.
                    val key =  hasCustomFlag()

                    result.add(
                        DetailItem.Reason(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            reasonText = reason,
                            detailText = detailText,
                            disputeText = contactAcceptedChars,
                            isEmailChange = key
                        )
                    )
                }
                is DetailRecord.MapData -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // MapData copies the payload as is, with no provider involved.
                    val payload = it.payload()
                    result.add(
                        DetailItem.MapData(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            payload = payload
                        )
                    )
                }
                is DetailRecord.Detail -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // detailText stays detailText, while the payload is passed as disputeText.
                    val e = it.detailText()
                    val b1 = it.payload()
                    result.add(
                        DetailItem.Detail(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA =weChatDisclosure,
                            typeCodeB = b,
                            detailText = e,
                            disputeText = b1
                        )
                    )
                }
                is DetailRecord.ClearedTimeStamp -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue fills dialogTitleDrawable and payload fills detailText.
                    val dialogTitleDrawable = it.itemValue()
                    val e = it.payload()
                    result.add(
                        DetailItem.ClearedTimeStamp(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            dialogTitleDrawable = dialogTitleDrawable,
                            detailText = e
                        )
                    )
                }
                is DetailRecord.FailCode -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue becomes pickBankRegion and payload becomes failCode; the named
                    // arguments list them in a different order from these locals, which named
                    // arguments permit.
                    val bankList = it.itemValue()
                    val failCode = it.payload()
                    result.add(
                        DetailItem.FailCode(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            failCode = failCode,
                            pickBankRegion = bankList
                        )
                    )
                }
                is DetailRecord.Limit -> {
                    // resultCounter is set to (stateSequence + 85) % 128; while stateSequence is 0
                    // that gives 85.
                    val counter = stateSequence + 85
                    resultCounter = counter % 128
                    val parity = counter % 2
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val valueAmount = it.detailText()
                    val titleId: Int
                    // A present payload selects R.string.title_maximum and sets resultCounter
                    // again to (stateSequence + 111) % 128, which is 111 while stateSequence is 0;
                    // an absent payload selects the bold current-balance title.
                    if (it.payload() != null) {
                        val nextCounter = stateSequence + 111
                        resultCounter = nextCounter % 128
                        val nextParity = nextCounter % 2
                        titleId = R.string.title_maximum
                    } else {
                        titleId = R.string.title_current_balance_bold
                    }
                    // The same payload is read again as the amount. Example: a null payload yields
                    // title_current_balance_bold with a calculated amount, while a non-null
                    // payload yields title_maximum with that payload as optionalAmount.
                    var amount = it.payload()
                    if (amount == null) {
                        amount = amountCalculator.calculate(accountProvider.currencyCode(),
                            accountProvider.scale())
                    }
                    // itemValue becomes secondaryAmount, and detailText read above becomes
                    // valueAmount.
                    val secondaryAmount = it.itemValue()
                    val currentSettings = settingsProvider.currentSettings()
                    val a = it.isFlagC()
                    val accountCurrency = accountProvider.currencyCode()

                    result.add(
                        DetailItem.Limit(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            valueAmount = valueAmount,
                            titleId = titleId,
                            optionalAmount = amount,
                            secondaryAmount = secondaryAmount,
                            currentSettings = currentSettings,
                            flagC = a,
                            accountCurrency = accountCurrency
                        )
                    )
                }
                is DetailRecord.Failure -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // Failure copies the payload list and its four flags without consulting any
                    // provider.
                    val filterNo = it.payloadList()
                    val a = it.isFlagC()
                    val detailFlag = it.detailFlag()
                    val secondaryFlag = it.secondaryFlag()
                    val x = it.itemFlag()
                    result.add(
                        DetailItem.Failure(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            payloadList = filterNo,
                            isFlagC = a,
                            detailFlag = detailFlag,
                            secondaryFlag = secondaryFlag,
                            itemFlag = x

                        )
                    )
                }
                is DetailRecord.Timing -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue, detailLong and payload map to valueAmount, detailConfigKey and
                    // userConfigKey respectively.
                    val valueAmount = it.itemValue()
                    val detailConfigKey = it.detailLong()
                    val userConfigKey = it.payload()
                    result.add(
                        DetailItem.Timing(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            valueAmount = valueAmount,
                            detailConfigKey = detailConfigKey,
                            userConfigKey = userConfigKey
                        )
                    )
                }
                is DetailRecord.Amount -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val detailText = it.detailText()
                    // Amount items get a balance calculated from the account currency code and
                    // scale on every build, not a value read from the record.
                    val accountBalance = amountCalculator.calculate(accountProvider.currencyCode(),
                        accountProvider.scale())
                    val accountCurrency = accountProvider.currencyCode()
                    // The record's payload is passed on as bankList.
                    val bankList = it.payload()
                    result.add(
                        DetailItem.Amount(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = detailText,
                            accoutBalance = accountBalance,
                            accountCurrency = accountCurrency,
                            bankList = bankList
                        )
                    )
                }
                is DetailRecord.Callback -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // payload becomes valueText and itemValue becomes dialogTitleDrawable.
                    val valueText = it.payload()
                    val dialogTitleDrawable = it.itemValue()
                    result.add(
                        DetailItem.Callback(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            valueText = valueText,
                            dialogTitleDrawable = dialogTitleDrawable
                        )
                    )
                }
                is DetailRecord.Key -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // detailText is passed as detail1KeyId.
                    val keyId = it.detailText()
                    result.add(
                        DetailItem.Key(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detail1KeyId = keyId
                        )
                    )
                }
                is DetailRecord.Info -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // Info maps payload, optionalFlag, itemValue and detailText to bankCode,
                    // spanningCheckState, stringRes and description respectively.
                    val bankCode = it.payload()
                    val spanningCheckState = it.optionalFlag()
                    val stringRes = it.itemValue()
                    val description = it.detailText()
                    result.add(
                        DetailItem.Info(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            bankCode = bankCode,
                            spanningCheckState = spanningCheckState,
                            stringRes = stringRes,
                            description = description
                        )
                    )
                }
                is DetailRecord.Behavior -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue becomes dialogTitleDrawable and payload becomes detailText.
                    val itemList = it.itemValue()
                    val behavior = it.payload()
                    result.add(
                        DetailItem.Behavior(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            dialogTitleDrawable = itemList,
                            detailText = behavior
                        )
                    )
                }
                is DetailRecord.Payment -> {
                    // Same counter update as the Limit branch with 43 instead of 85: while
                    // stateSequence is 0, resultCounter becomes 43.
                    val counter = stateSequence + 43
                    resultCounter = counter % 128
                    val parity = counter % 2
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    val e = it.detailText()
                    val itemValue = it.itemValue()
                    // As in Balance, a missing optional amount is replaced by the calculated
                    // amount for the account currency code and scale.
                    var amount = it.optionalAmount()
                    if (amount == null) {
                        amount =amountCalculator.calculate(accountProvider.currencyCode(),
                            accountProvider.scale())
                    }
                    // The mapping crosses names: isFlagD goes to userPreviousDateAndTime, the
                    // amount to detailText2, detailText to valueAmount and itemValue to
                    // dialogTitleDrawable.
                    val secondaryAmount = it.isFlagD()
                    val currentSettings = settingsProvider.currentSettings()
                    val accountCurrency = accountProvider.currencyCode()
                    val a = it.isFlagC()
                    result.add(
                        DetailItem.Payment(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            valueAmount = e,
                            dialogTitleDrawable = itemValue,
                            detailText2 = amount,
                            userPreviousDateAndTime = secondaryAmount,
                            currentSettings = currentSettings,
                            accountCurrency = accountCurrency,
                            flagC = a
                        )
                    )
                }
                is DetailRecord.PageException -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    // Here typeCodeB is read into weChatDisclosure and typeCodeA into b, the
                    // reverse of the other branches; the named arguments below swap them back, so
                    // the item's typeCodeA still receives the record's typeCodeA.
                    val weChatDisclosure = it.typeCodeB()
                    val b = it.typeCodeA()
                    val stringRes = it.detailText()
                    val bankCode = it.payload()
                    result.add(
                        DetailItem.PageException(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = b,
                            typeCodeB = weChatDisclosure,
                            stringRes = stringRes,
                            bankCode = bankCode
                        )
                    )
                }
                is DetailRecord.Screen -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // payload becomes detailText on the Screen item.
                    val screen = it.payload()
                    result.add(
                        DetailItem.Screen(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = screen
                        )
                    )
                }
                is DetailRecord.Load -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // payload becomes stringRes on the Load item.
                    val load = it.payload()
                    result.add(
                        DetailItem.Load(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            stringRes = load
                        )
                    )
                }
                is DetailRecord.TrackerIndex -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure =  it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue, payload and detailFlag map to stringRes, bankCode and
                    // spanningCheckState.
                    val itemList = it.itemValue()
                    val bankCode = it.payload()
                    val spanningCheckState = it.detailFlag()
                    result.add(
                        DetailItem.TrackerIndex(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            stringRes = itemList,
                            bankCode = bankCode,
                            spanningCheckState = spanningCheckState
                        )
                    )
                }
                is DetailRecord.TextPair -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =  it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // detailText is kept as detailText and payload becomes bankCode.
                    val e = it.detailText()
                    val a = it.payload()
                    result.add(
                        DetailItem.TextPair(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = e,
                            bankCode = a
                        )
                    )
                }
                is DetailRecord.TrackStore -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue becomes stringRes and payload becomes detailText.
                    val itemList = it.itemValue()
                    val bankCode = it.payload()
                    result.add(
                        DetailItem.TrackStore(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            stringRes = itemList,
                            detailText = bankCode
                        )
                    )
                }
                is DetailRecord.TimeStamp -> {
                    val recordId = it.recordId()
                    val d =  it.isActive()
                    val aStaticCaptionStyle =  it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // itemValue becomes stringRes and detailText becomes bankCode.
                    val itemList = it.itemValue()
                    val bankCode = it.detailText()
                    result.add(
                        DetailItem.TimeStamp(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            stringRes = itemList,
                            bankCode = bankCode
                        )
                    )
                }
                is DetailRecord.ErrorInfo -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // payload is passed as error.
                    val error = it.payload()
                    result.add(
                        DetailItem.ErrorInfo(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            error = error
                        )
                    )
                }
                is DetailRecord.Text -> {
                    val recordId = it.recordId()
                    val d = it.isActive()
                    val aStaticCaptionStyle = it.isPending()
                    val weChatDisclosure = it.typeCodeA()
                    val b = it.typeCodeB()
                    // Text has the same shape as Label and Placeholder: shared fields plus
                    // detailText.
                    val detailText = it.detailText()
                    result.add(
                        DetailItem.Text(
                            recordId = recordId,
                            isActive = d,
                            isPending = aStaticCaptionStyle,
                            typeCodeA = weChatDisclosure,
                            typeCodeB = b,
                            detailText = detailText
                        )
                    )
                }
                else -> {
                    // Reached by any record that matches none of the subtypes above; it builds a
                    // message with decodeString and throws, so the whole build ends and the items
                    // collected so far are discarded.
                    try {
                        val decodeLength = TextUtils.getOffsetBefore("", 0) + 28
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        // decodeFlag is 1 minus the sign of the process CPU time: positive time
                        // gives 0, zero gives 1, negative gives 2.
                        val decodeFlag = 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val decodeKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        // decodeString places its result in slot 0 of this one-element array; the
                        // cast below fails with an exception if the slot is left null or holds
                        // something other than a String.
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(decodeLength, decodeFlag, decodeKey, decoded)
                        val message = (decoded[0] as String).intern()
                        throw AssertionError(message)
                    } catch (e: Exception) {
                        throw e
                    }
                }
            }
        }
        // Only reached when every record matched a listed subtype; otherwise the else branch has
        // already thrown.
        return result
    }

    /**
     * Counters held once for the class, so all presenter instances share them.
     */
    companion object {
        /**
         * Written only by the Limit and Payment branches; each write is stateSequence plus 43, 85
         * or 111, taken modulo 128, so while stateSequence is 0 it holds one of those three
         * values.
         */
        private var resultCounter: Int = 0
        /**
         * Base for the resultCounter sums; it starts at 0 and nothing in this class assigns it.
         */
        private var stateSequence: Int = 0
    }
}
