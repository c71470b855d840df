/*
 * Routes each incoming ViewState to the records supplied by the access controller and reacts to
 * whether any record accepted it. dispatch first hands the state to the dispatcher, then calls
 * dispatchRecords, which fans the state out by record type and state kind. A handled state leads
 * to UI handling, error reporting, a records-changed notice and an optional finish, in that order.
 * An unhandled state sends QR_CODE_ERROR on the retry channel instead. The category selectors and
 * resetState talk to the dispatcher directly and leave the records alone.
 */
package o

import o.QrField as EventTracker
import o.ScanDispatcher as StringUtils

class EventRouter : RVByteBufferHelper(), Reporter, Observer {
    /**
     * Receives every routed state before the records see it, and also takes category selections
     * and the finish call.
     */
    private val dispatcher: StringUtils = StringUtils()
    /**
     * dispatch, dispatchRecords and reportError dereference this with !!, so it must be non-null
     * before any state is routed, or a NullPointerException is thrown.
     */
    private var accessController: DefaultAccessController? = null
    private var isActive: Boolean = false
    /**
     * Carries Reporter.ErrorType values; dispatch sends QR_CODE_ERROR here whenever no record
     * accepted a state.
     */
    private val retrySender: EventChannel<Reporter.ErrorType> = EventChannel()

    /**
     * Example: a ViewState.Label with a LabelRecord present is handled and follows the success
     * path. A ViewState.Empty matches no record branch and is not Complete, so QR_CODE_ERROR is
     * sent.
     */
    private fun dispatch(state: ViewState, finish: Boolean) {
        // The state reaches the dispatcher even when it later turns out to be unhandled.
        dispatcher.read(state)
        val hasHandler = dispatchRecords(state)
        if (hasHandler) {
                handleUIState()

            // The state's error code is checked only on the handled path, so an error code carried
            // by an unhandled state is never shown.
            reportError(state)
            // Runs after dispatchRecords has filled the records, so observers see the updated
            // values.
            accessController!!.notifyRecordsChanged()
            onQrCodeHandled()
            if (finish) {

                // The dispatcher is finished only when the caller asks for it and the state was
                // handled.
                dispatcher.finish()

            }
        } else {
            // Records are left untouched on this path; only the error type is sent.
            retrySender.send(Reporter.ErrorType.QR_CODE_ERROR)
        }
    }

    // Passes the state to every record that accepts its kind; true if at least one record took it.
    private fun dispatchRecords(state: ViewState): Boolean {
        var hasHandler = false
        // If dispatchRecords() returns null, the safe call skips the loop and only a Complete
        // state counts as handled. The loop never stops early, so every record that accepts the
        // kind receives the state.
        accessController!!.recordProvider().dispatchRecords()?.forEach { record ->


            when (record) {
                is RecordHandler.KeyRecord -> {
                    // KeyRecord accepts only Code states; any other kind leaves it unchanged.
                    if (state is ViewState.Code) {
                        record.setField(KeyField(event = state.write()))
                        record.read(state.qrCodeData())
                        hasHandler = true
                    }
                }

                is RecordHandler.ReferenceRecord -> {
                    // A Reference state fills both the reference and the QR data, while a Code
                    // state writes only the field and no QR data.
                    when (state) {
                        is ViewState.Reference -> {

                            record.write(ReferenceField(state.reference()))
                            record.write(state.qrCodeData())
                            hasHandler = true

                        }

                        is ViewState.Code -> {
                            record.write(ReferenceField(state.write()))
                            hasHandler = true

                        }

                        else -> {}
                    }
                }

                is RecordHandler.CodeRecord -> {
                    // Like ReferenceRecord: CodeMap supplies the field and the QR data, while Code
                    // supplies only the field.
                    when (state) {
                        is ViewState.CodeMap -> {
                            record.setField(CodeField(state.read()))
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Code -> {
                            record.setField(CodeField(state.write()))
                            hasHandler = true
                        }

                        else -> {}
                    }
                }

                is RecordHandler.ValueRecord -> {
                    // Takes read() for Reference and CreditParty states and write() for Label,
                    // Account and Detail states, and never receives QR data.
                    when (state) {
                        is ViewState.Reference -> {
                            record.setValue(state.read())
                            hasHandler = true
                        }

                        is ViewState.CreditParty -> {
                            record.setValue(state.read())
                            hasHandler = true
                        }

                        is ViewState.Label -> {
                            record.setValue(state.write())
                            hasHandler = true
                        }

                        is ViewState.Account -> {
                            record.setValue(state.write())
                            hasHandler = true
                        }

                        is ViewState.Detail -> {
                            record.setValue(state.write())
                            hasHandler = true
                        }

                        else -> {}
                    }
                }

                is RecordHandler.DisplayRecord -> {
                    // Each accepted kind also passes its QR data along. A null write() from a
                    // Reference state is replaced by an empty string.
                    when (state) {
                        is ViewState.CreditParty -> {
                            record.setValue(state.write())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Account -> {
                            record.setValue(state.read())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Reference -> {
                            record.setValue(state.write() ?: "")
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Label -> {
                            record.setValue(state.label())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Detail -> {
                            record.setValue(state.read())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        else -> {}
                    }

                }


                is RecordHandler.AccountRecord -> {
                    when (state) {
                        is ViewState.Account -> {
                            // Pairs the id from SecurityExtensionInvoker.current() with the
                            // state's account.
                            record.setField(AccountField(SecurityExtensionInvoker.current()
                                .id(),
                                state.account()))
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true

                        }

                        else -> {}
                    }
                }

                is RecordHandler.LabelRecord -> {
                    when (state) {
                        is ViewState.Label -> {
                            record.write(state.label())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        else -> {}
                    }
                }

                is RecordHandler.DetailRecord -> {
                    when (state) {
                        is ViewState.Detail -> {
                            record.setValue(state.read())
                            record.setQrCodeData(state.qrCodeData())
                            hasHandler = true
                        }

                        else -> {}
                    }
                }

                is RecordHandler.CreditPartyRecord -> {
                    when (state) {
                        is ViewState.CreditParty -> {
                            record.write(
                                CreditPartyField(
                                    state.identifier(), state.partyName()
                                )
                            )
                            record.write(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Label -> {
                            // A Label state supplies the identifier from read() and takes the
                            // party name from PartyDefaults.write().
                            record.write(
                                CreditPartyField(
                                    state.read(), PartyDefaults.write()
                                )
                            )
                            record.write(state.qrCodeData())
                            hasHandler = true
                        }

                        is ViewState.Detail -> {
                            (state.qrCodeData()?.read(
                                EventTracker.CREDIT_PARTY_IDENTIFIER.fieldName))?.let {
                                // The field is written only when the QR data exists and holds a
                                // value under the CREDIT_PARTY_IDENTIFIER field name. Either way
                                // the QR data is written and the state counts as handled.
                                record.write(
                                    CreditPartyField(
                                        phoneNumber = it, state.partyName()
                                    )
                                )
                            }
                            record.write(state.qrCodeData())
                            hasHandler = true
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // A completed state counts as handled even when no record took it.
        if (state is ViewState.Complete) {
            hasHandler = true
        }
        return hasHandler
    }


    /**
     * Maps the state's error code through InvokeException.fromCode. UNDEFINED is filtered out and
     * shows nothing; any other result shows its name through the access controller.
     */
    private fun reportError(state: ViewState) {
        InvokeException.fromCode(
            code = state.errorCode()
        ).takeIf {
            it != InvokeException.UNDEFINED
        }?.let {
            accessController!!.showError(errorCode = it.name)
        }
    }

    /**
     * These selectors only forward a category to the dispatcher; they route no state and touch no
     * records.
     */
    fun selectContacts() {
        dispatcher.select(RecipientType.Category.Contacts)
    }

    fun selectBusiness() {
        dispatcher.select(RecipientType.Category.Business)
    }

    fun selectGovernments() {
        dispatcher.select(RecipientType.Category.Governments)
    }

    /**
     * handleUIState runs first, and then an Empty state goes straight to the dispatcher. This
     * bypasses dispatch, so no records change and no error is sent.
     */
    fun resetState() {
        handleUIState()
        dispatcher.read(ViewState.Empty())
    }

}
