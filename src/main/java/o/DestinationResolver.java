/*
 * Maps a menu action to a navigation destination. Screen- and settings-style actions get a fixed
 * destination straight from the first switch. Other actions, and null, go to transactionTypeFor,
 * and a type found there is turned into a destination by the TransactionType handler together with
 * the optional initial payment data. An action with neither mapping ends at the Unknown
 * destination.
 */
package o;

import common.TransactionType;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;

public final class DestinationResolver {
    /**
     * Gives no initial payment data, so the handler receives null for it.
     */
    public static Navigation.Destination destinationFor(MenuAction action) {
        return destinationFor(action, null);
    }

    public static final Navigation.Destination destinationFor(MenuAction action, InitialPaymentData initialPaymentData) {
        if (action != null) {
            switch (action) {
                // HOME yields Unknown, the same result as an action with no mapping at all.
                case HOME:
                    return Navigation.Destination.Unknown.INSTANCE;
                case MPESA_POINTS:
                    return new Navigation.Destination.Detail(Screen.MpesaPoints, null, false);
                case SEARCH:
                    return new Navigation.Destination.Metadata(false);
                case SERVICES:
                    return new Navigation.Destination.Search(null, false);
                case MPESA_FEES:
                    return new Navigation.Destination.Item(Section.Fees, false, false);
                case CONTACT_VODACOM:
                    return new Navigation.Destination.Item(Section.ContactVodacom, false, false);
                case SETTINGS:
                    // SETTINGS passes a null section, unlike the other Item destinations, which
                    // name a Section.
                    return new Navigation.Destination.Item(null, false, false);
                case CUSTOMIZE_MENUS:
                    return new Navigation.Destination.Item(Section.Personalisation, false, false);
                case NOTIFICATION_INBOX:
                    return new Navigation.Destination.Description(false);
                case REFER_A_FRIEND:
                // Both referral-sender actions open the Invite section.
                case REFERRAL_CAMPAIGN_SENDER:
                    return new Navigation.Destination.Item(Section.Invite, false, false);
                // Every referral-receiver outcome opens the same receiver-info screen. The action
                // itself is passed as the second argument, where the MPESA_POINTS Detail passes
                // null.
                case REFERRAL_CAMPAIGN_RECEIVER:
                case REFERRAL_CAMPAIGN_ALREADY_INVITED:
                case REFERRAL_CAMPAIGN_EXPIRED:
                case REFERRAL_CAMPAIGN_DUPLICATED:
                case REFERRAL_CAMPAIGN_GENERIC_ERROR:
                    return new Navigation.Destination.Detail(Screen.ReferralReceiverInfo, action, false);
                default:
                    break;
            }
        }
        // Remaining actions (and null) resolve through their transaction type, if any.
        TransactionType transactionType = transactionTypeFor(action);
        // For example, PAY_PERSON yields PayPerson and continues to the handler. An action found
        // in neither switch yields null here and returns Unknown.
        if (transactionType == null) {
            return Navigation.Destination.Unknown.INSTANCE;
        }
        TransactionType.Handler handler = TransactionType.handler;
        return TransactionType.Handler.handle(transactionType, initialPaymentData);
    }

    /**
     * Returns the transaction type for a payment-style action. It returns null for a null action
     * and for any action not listed.
     */
    private static final TransactionType transactionTypeFor(MenuAction menuAction) {
        TransactionType transactionType;
        if (menuAction == null) {
            return null;
        }
        switch (menuAction) {
            case PAY_PERSON:
                return TransactionType.PayPerson;
            case PAY_BUSINESS:
                return TransactionType.PayBusiness;
            case PAY_BETTING:
                return TransactionType.PayBetting;
            case PAY_SCHOOL_FEES:
                return TransactionType.PaySchoolFees;
            case PAY_MERCHANT:
                return TransactionType.PayMerchant;
            case QR_CODE:
                return TransactionType.QRCode;
            case AIRTIME_TOP_UP:
                return TransactionType.TopUp;
            case AIRTIME_TOP_UP_SELF:
                return TransactionType.TopUpSelf;
            case WITHDRAW_ATM:
                // The same menu action gives different types depending on a runtime flag:
                // WithdrawCashAtm when ConfigFlags.isEnabled returns true, otherwise WithdrawAtm.
                if (ConfigFlags.isEnabled()) {
                    return TransactionType.WithdrawCashAtm;
                }
                return TransactionType.WithdrawAtm;
            case WITHDRAW_BCI_POS:
                return TransactionType.WithdrawBciPos;
            case WITHDRAW_CASH:
                return TransactionType.WithdrawCash;
            case WITHDRAW_AGENT:
                return TransactionType.WithdrawAgent;
            case PAY_INTO_BANK:
                return TransactionType.PayIntoBank;
            case AIRTIME_BUY_BUNDLE:
                return TransactionType.Bundle;
            case PAY_LUKU:
                return TransactionType.Luku;
            case DSTV:
                return TransactionType.DsTv;
            case PAY_GOVERNMENT:
                return TransactionType.GovernmentPayment;
            case INTERNATIONAL_TRANSFERS:
                return TransactionType.International;
            case CURRENCY_CONVERTER:
                return TransactionType.CurrencyConverter;
            case BANK_TO_MPESA:
                return TransactionType.BankToMpesa;
            case REQUEST_MONEY:
                return TransactionType.RequestMoney;
            case REVERSE_TRANSACTION:
                return TransactionType.ReverseTransaction;
            case SEND_MONEY_TO_MANY:
                return TransactionType.SendToMany;
            case BANK_TRANSFERS:
                return TransactionType.BankTransfers;
            // None is still a non-null type, so this action goes to the handler rather than
            // straight to Unknown.
            case MOVE_MONEY_PAGE:
                return TransactionType.None;
            case MAKE_PAYMENT_PAGE:
                return TransactionType.MakePayments;
            case P2P_LENDING:
                return TransactionType.LoanRequestList;
            case BUY_SEND_MONEY_BUNDLES:
                return TransactionType.SendMoneyBundlesList;
            case E_STATEMENT:
                return TransactionType.EStatement;
            case E_STATEMENT_PDF:
                return TransactionType.EStatementPdf;
            default:
                transactionType = null;
                break;
        }
        return transactionType;
    }
}
