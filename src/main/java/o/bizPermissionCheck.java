/*
 * Drives a two-field merchant payment form: a merchant field and an amount field. It also turns
 * the entered data into a sorted confirmation summary and a single outgoing request. buildRecords,
 * reached through refresh or onInitialPaymentData, publishes the fields into the inherited records
 * LiveData. queueLabel, buildSummary and actionList later read those fields back. buildSummary
 * copies the merchant's QR data into the inherited QR holder and writes the amount into it;
 * actionList serialises that holder when supportsMultiWindow allows. Amount bounds come from
 * balance and findDecimal, which fall back to the amount rules for the current currency when the
 * superclass gives none.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import app.ConfirmationItem;
import com.ixvoza.mpesa.R;
import com.obsarix.qrcode.enums.QRPayloadID;
import kotlin.collections.CollectionsKt;
import app.FormField;
import kotlin.text.StringsKt;

import app.Resource;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.logic.entities.AccountBalance;
import com.ixvoza.mpesa.network.logic.entities.QrCodeData;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
/**
 * Leans on members it inherits for the records LiveData, currency, QR data, request building and
 * summary publishing; this class supplies the field layout and the mapping between fields, summary
 * items and action metadata.
 */
public final class bizPermissionCheck extends DefaultAccessController {
   /**
    * Byte table that decodeStringBytes reads, subtracting each entry from its running value.
    */
   public static final byte[] encodedBytes19 = {};
   public static final int byteSeed;
   /**
    * Static counters shared by every instance; methods overwrite one from the other plus a
    * constant reduced modulo 128, so each stays in 0..127.
    */
   private static int selectCounter;
   private static int selectIndex;
   private static int flowCounter;
   private static int flowIndex;
   /**
    * Passed as the second integer argument to the first cached decoder method in decodeChars, once
    * for every character.
    */
   private static int updateTileSize;
   /**
    * Returned as is by read().
    */
   private Addressee addressee;
   /**
    * Supplies the maximum contact and amount lengths that buildRecords gives the two form fields.
    */
   private final ConfigSettings settings;
   /**
    * Handed to the superclass and returned by getControllerSettings; buildSummary shows only the
    * first balance it lists.
    */
   private SettingsSource balanceSource;
   /**
    * Fixed to BOTH in the constructor and returned by currentMode.
    */
   private final ChargeMode indexMode;
   /**
    * Filled once from decodeChars in the constructor and returned by write().
    */
   private final String displayName;
   /**
    * serviceName and categoryName hold the same enum name; primaryText returns one and actionText
    * the other.
    */
   private final String serviceName;
   private final String categoryName;
   /**
    * Returned by controllerType.
    */
   private final ControllerType jsapiList;

   static {
      byteSeed = 58;
      selectCounter = 0;
      selectIndex = 1;
      flowCounter = 0;
      flowIndex = 1;
      updateTileSize = 1972952990;
   }

   /**
    * The superclass gets a null second argument, so this controller relies only on the given
    * balance source for balances.
    */
   public bizPermissionCheck(ConfigSettings settings, SettingsSource balanceSource) {
      super(Interruptor.PAY_BETTING, null, balanceSource);
      // Kotlin's check throws a NullPointerException here if settings is null, before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(settings, "");
      this.settings = settings;
      this.balanceSource = balanceSource;
      indexMode = ChargeMode.BOTH;
      char[] encoded = {};
      // All four decodeChars arguments come from platform calls on empty or zero inputs; the
      // decoder writes its String into decoded[0], which is then interned.
      int rotation = 8 - KeyEvent.keyCodeFromString("");
      int offset = 259 - TextUtils.getTrimmedLength("");
      int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
      Object[] decoded = new Object[1];
      decodeChars(true, encoded, rotation, offset, length, decoded);
      displayName = ((String) decoded[0]).intern();
      serviceName = TransferFlow.PayBetting.name();
      categoryName = TransferFlow.PayBetting.name();
      jsapiList = ControllerType.PAY_BETTING;
   }

   @Override
   protected final SettingsSource getControllerSettings() {
      int step = flowCounter + 37;
      flowIndex = step % 128;
      SettingsSource source = balanceSource;
      int next = flowCounter + 31;
      flowIndex = next % 128;
      return source;
   }

   @Override
   public final Addressee read() {
      int step = flowIndex + 89;
      flowCounter = step % 128;
      Addressee current = addressee;
      int next = flowCounter + 15;
      flowIndex = next % 128;
      if (next % 2 != 0) {
         return current;
      }
      int trap = 46 / 0;
      return current;
   }

   @Override
   public final ChargeMode currentMode() {
      int step = flowCounter + 125;
      flowIndex = step % 128;
      if (step % 2 != 0) {
         return indexMode;
      }
      ChargeMode mode = indexMode;
      int length = ((Object[]) null).length;
      return mode;
   }

   @Override
   public final String write() {
      int step = flowCounter + 67;
      flowIndex = step % 128;
      String value;
      if (step % 2 != 0) {
         value = displayName;
      } else {
         value = displayName;
         int trap = 52 / 0;
      }
      return value;
   }

   @Override
   public final String primaryText() {
      int step = flowCounter + 81;
      flowIndex = step % 128;
      String value;
      if (step % 2 != 0) {
         value = serviceName;
      } else {
         value = serviceName;
         int trap = 56 / 0;
      }
      int next = flowIndex + 71;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         ((bizPermissionCheck) null).superHashCode();
         return value;
      }
      return value;
   }

   @Override
   public final String actionText() {
      int step = flowIndex + 13;
      flowCounter = step % 128;
      String value;
      if (step % 2 == 0) {
         value = categoryName;
      } else {
         value = categoryName;
         ((bizPermissionCheck) null).superHashCode();
      }
      return value;
   }

   @Override
   public final ControllerType controllerType() {
      int step = flowCounter + 81;
      flowIndex = step % 128;
      ControllerType value;
      if (step % 2 == 0) {
         value = jsapiList;
         int length = ((Object[]) null).length;
      } else {
         value = jsapiList;
      }
      return value;
   }

   @Override
   public final void refresh() {
      int step = flowIndex + 37;
      flowCounter = step % 128;
      boolean even = step % 2 == 0;
      dispatchZero(this);
      if (!even) {
         ((bizPermissionCheck) null).superHashCode();
      }
   }

   @Override
   public final BigDecimal balance() {
      int step = flowIndex + 109;
      flowCounter = step % 128;
      BigDecimal decimal;
      if (step % 2 != 0) {
         decimal = super.balance();
         int trap = 96 / 0;
         if (decimal != null) {
            return decimal;
         }
      } else {
         decimal = super.balance();
         if (decimal != null) {
            return decimal;
         }
      }
      // Reached only when the superclass gave null, so the rule-based maximum is the fallback.
      int next = flowIndex + 113;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         decimal = SecurityExtensionInvoker.amountRules()
               .maxAmount(getCurrency());
         ((bizPermissionCheck) null).superHashCode();
      } else {
         decimal = SecurityExtensionInvoker.amountRules()
               .maxAmount(getCurrency());
      }
      int last = flowCounter + 91;
      flowIndex = last % 128;
      return decimal;
   }

   @Override
   public final BigDecimal findDecimal() {
      int step = flowIndex + 87;
      flowCounter = step % 128;
      BigDecimal decimal;
      if (step % 2 != 0) {
         decimal = super.findDecimal();
         int length = ((Object[]) null).length;
         if (decimal != null) {
            return decimal;
         }
      } else {
         decimal = super.findDecimal();
         if (decimal != null) {
            return decimal;
         }
      }
      int next = flowCounter + 71;
      flowIndex = next % 128;
      decimal = SecurityExtensionInvoker.amountRules()
            .minAmount(getCurrency());
      return decimal;
   }

   @Override
   public final String referenceText() {
      int step = flowIndex + 73;
      flowCounter = step % 128;
      String value;
      if (step % 2 == 0) {
         value = SecurityExtensionInvoker.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver();
      } else {
         value = SecurityExtensionInvoker.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver();
         ((bizPermissionCheck) null).superHashCode();
      }
      int next = flowIndex + 47;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         return value;
      }
      int length = ((Object[]) null).length;
      return value;
   }

   @Override
   public final String queueLabel() {
      int step = flowCounter + 121;
      flowIndex = step % 128;
      LiveData<List<FormField>> data = getRecordsLiveData();
      String reference = StringUtils2.write();
      List<FormField> records = data.getValue();
      String result = "";
      String name = null;
      FormField match;
      if (records != null) {
         Intrinsics.checkNotNullExpressionValue(records, "");
         // A merchant field matches when its id equals the reference, or when the reference is
         // blank; so with a blank reference the first merchant field wins whatever its id.
         Iterator iterator = ((Iterable) records).iterator();
         while (true) {
            Object candidate;
            // When the list runs out, the candidate is null, so the break below leaves match null.
            // Example: reference "x" with merchant id "y" fails both tests, the amount field never
            // matches, and the result is "".
            if (!iterator.hasNext()) {
               candidate = null;
            } else {
               int itemStep = flowIndex + 5;
               flowCounter = itemStep % 128;
               candidate = iterator.next();
               FormField record = (FormField) candidate;
               boolean matches;
               check: {
                  if (record instanceof FormField.MerchantField) {
                     int compareStep = flowCounter + 69;
                     flowIndex = compareStep % 128;
                     if (compareStep % 2 == 0) {
                        boolean same = Intrinsics.areEqual((Object) record.getId(),
                              (Object) reference);
                        int trap = 82 / 0;
                        if (same) {
                           matches = true;
                           break check;
                        }
                     } else {
                        boolean same = Intrinsics.areEqual((Object) record.getId(), (Object) reference);
                        if (same) {
                           matches = true;
                           break check;
                        }
                     }
                     int emptyStep = flowIndex + 49;
                     flowCounter = emptyStep % 128;
                     // Reached only when the ids differ, so a blank reference still selects this
                     // merchant field.
                     matches = StringsKt.isBlank((CharSequence) reference);
                  } else {
                     matches = false;
                  }
               }
               if (!matches) {
                  continue;
               }
            }
            match = (FormField) candidate;
            break;
         }
      } else {
         int emptyStep = flowCounter + 17;
         flowIndex = emptyStep % 128;
         match = null;
      }
      // The cast guard also covers a null match, which gives null and keeps name null.
      FormField.MerchantField metadata = match instanceof FormField.MerchantField
            ? (FormField.MerchantField) match : null;
      if (metadata != null) {
         MerchantReference map = metadata.getMerchant();
         if (map != null) {
            name = map.getNumber();
         }
      }
      if (name == null) {
         int nullStep = flowIndex + 11;
         flowCounter = nullStep % 128;
      } else {
         result = name;
      }
      return result;
   }

   @Override
   public final void buildSummary(Resource<TransferRecord> full) {
      Intrinsics.checkNotNullParameter(full, "");
      List entries = CollectionsKt.createListBuilder();
      // The account item appears only when this flag is set, a controller balance source exists
      // and it lists at least one balance; only the first balance is shown.
      boolean balanceEnabled = SecurityExtensionInvoker.INSTANCE.getActivityResultRegistry();
      boolean readOnly = false;
      if (balanceEnabled) {
         SettingsSource source = getControllerSettings();
         if (source != null) {
            int step = flowIndex + 55;
            flowCounter = step % 128;
            List<AccountBalance> balances = source.getBalances();
            if (balances != null) {
               int listStep = flowIndex + 33;
               flowCounter = listStep % 128;
               Intrinsics.checkNotNullParameter(balances, "");
               Object first;
               if (balances.isEmpty()) {
                  int emptyStep = flowIndex + 25;
                  flowCounter = emptyStep % 128;
                  first = null;
               } else {
                  first = balances.get(0);
               }
               AccountBalance balance = (AccountBalance) first;
               if (balance != null) {
                  entries.add(new ConfirmationItem.Account((IndexedSelection) new IndexedSelection.Account(0,
                        balance)));
               }
            }
         }
      }
      // The records come from the LiveData's current value; a null value gives a summary with at
      // most the account item.
      List<FormField> records = (List) getRecordsLiveData().getValue();
      if (records != null) {
         int step = flowCounter + 69;
         flowIndex = step % 128;
         Iterator iterator;
         if (step % 2 != 0) {
            Intrinsics.checkNotNullExpressionValue(records, "");
            iterator = ((Iterable) records).iterator();
         } else {
            Intrinsics.checkNotNullExpressionValue(records, "");
            iterator = ((Iterable) records).iterator();
            int trap = 59 / 0;
         }
         while (iterator.hasNext()) {
            FormField record = (FormField) iterator.next();
            // In the list buildRecords publishes, the merchant field comes before the amount
            // field, so the merchant's QR data is stored before the amount branch writes the
            // amount into it.
            if (record instanceof FormField.MerchantField) {
               int recordStep = flowIndex + 45;
               flowCounter = recordStep % 128;
               TransferRecord transfer = full.getData();
               // The contact label prefers the name in the transfer response and falls back to the
               // merchant's own name when that is blank.
               String prefix = transfer != null ? transfer.getName() : null;
               FormField.MerchantField metadata = (FormField.MerchantField) record;
               String label = StringUtils2.defaultIfBlank(prefix,
                     metadata.getMerchant().getName());
               entries.add(new ConfirmationItem.Contact(label,
                     metadata.getMerchant().getNumber(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
               setQrCodeData(metadata.getQrCodeData());
               continue;
            }
            // The amount in the QR payload is updated only when QR data was stored earlier;
            // otherwise this step is skipped.
            if (record instanceof FormField.AmountField) {
               FormField.AmountField amountRecord = (FormField.AmountField) record;
               QrCodeData qrData = getQrCodeData();
               if (qrData != null) {
                  qrData.setValue(QRPayloadID.AMOUNT,
                        formatAmount(amountRecord.getAmount()));
               }
               TransferRecord transfer = full.getData();
               // The separate amount and fee items are added only when the response carries a
               // non-empty fee; a fee string that does not parse gives a Fee item with a null
               // amount.
               if (StringUtils2.isNotEmpty(transfer != null
                     ? transfer.getFee() : null)) {
                  entries.add(new ConfirmationItem.Amount(amountRecord.getAmount(),
                        getCurrency(), null, null));
                  TransferRecord current = full.getData();
                  String amount;
                  BigDecimal decimal;
                  if (current != null && (amount = current.getFee()) != null) {
                     int amountStep = flowCounter + 69;
                     flowIndex = amountStep % 128;
                     decimal = StringsKt.toBigDecimalOrNull(amount);
                  } else {
                     decimal = null;
                  }
                  entries.add(new ConfirmationItem.Fee(decimal, getCurrency(), null,
                        ConfirmationItem.Fee.Type.TransactionFee));
               }
               // The combined amount item is added in every case, built by combineAmounts from the
               // entered amount and the response data.
               entries.add(new ConfirmationItem.Amount(combineAmounts(amountRecord.getAmount(),
                     full.getData()),
                     getCurrency(), null, null));
               continue;
            }
            // Any field other than merchant or amount is passed to onUnsupportedField and adds no
            // item.
            onUnsupportedField();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
         }
      }
      // Collections.sort is a stable merge sort, so items the comparator ranks equal keep the
      // order in which they were added; lists of zero or one item skip sorting.
      Comparator comparator = (Comparator) new SummaryItemComparator();
      Intrinsics.checkNotNullParameter(entries, "");
      Intrinsics.checkNotNullParameter(comparator, "");
      if (entries.size() > 1) {
         Collections.sort(entries, comparator);
      }
      Intrinsics.checkNotNullParameter(entries, "");
      // Finalises the Kotlin list builder into the list that publishSummary receives.
      List built = CollectionsKt.build(entries);
      int step = flowCounter + 23;
      flowIndex = step % 128;
      publishSummary(full, built);
   }

   @Override
   public final void initialize() {
      int step = flowCounter + 123;
      flowIndex = step % 128;
      List<FormField> records = (List) getRecordsSource().getValue();
      if (records != null) {
         // The loop changes objects already held by the LiveData; LiveData notifies observers only
         // on setValue or postValue, and this loop makes neither call.
         Iterator iterator = ((Iterable) records).iterator();
         while (iterator.hasNext()) {
            int itemStep = flowCounter + 35;
            flowIndex = itemStep % 128;
            FormField record = (FormField) iterator.next();
            if (record instanceof FormField.MerchantField) {
               FormField.MerchantField metadata = (FormField.MerchantField) record;
               MerchantReference map = new MerchantReference();
               metadata.setMerchant(map);
               int resetStep = flowIndex + 5;
               flowCounter = resetStep % 128;
               continue;
            }
            // Fields other than merchant and amount are left untouched.
            if (!(record instanceof FormField.AmountField)) {
               continue;
            }
            FormField.AmountField amountRecord = (FormField.AmountField) record;
            BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "");
            amountRecord.setAmount(zero);
         }
      }
      // Clears the stored QR data so that a later actionList or summary does not reuse the
      // previous merchant's payload.
      setQrCodeData((QrCodeData) null);
      DefaultRemoteController.read(getRecordsSource());
      resetSession();
   }

   @Override
   public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
      // Scene items are cleared on every call, even when no request flow is added.
      sceneItems().clear();
      ArrayList<Flow<Resource<TransferRecord>>> flows = new ArrayList<>();
      RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
      read(priority);
      if (priority != null) {
         flows.add(MetaMapper.current().requestFlow(priority));
         int addStep = flowIndex + 31;
         flowCounter = addStep % 128;
      }
      int step = flowCounter + 13;
      flowIndex = step % 128;
      if (step % 2 != 0) {
         return flows;
      }
      int length = ((Object[]) null).length;
      return flows;
   }

   @Override
   public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
      Intrinsics.checkNotNullParameter(list, "");
      Iterable<ActionMeta> iterable = (Iterable) list;
      Intrinsics.checkNotNullParameter(iterable, "");
      // Pre-sizes the result to the input size when it is a Collection, else to ten.
      int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
      Collection<Flow<Resource<SimpleSorter>>> flows = (Collection) new ArrayList<>(capacity);
      Iterator<ActionMeta> iterator = iterable.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            return (List) flows;
         }
         int step = flowCounter + 63;
         flowIndex = step % 128;
         if (step % 2 != 0) {
            ActionMeta meta = iterator.next();
            flows.add(MetaMapper.current().toFlow(meta));
         } else {
            ActionMeta meta = iterator.next();
            flows.add(MetaMapper.current().toFlow(meta));
            int length = ((Object[]) null).length;
         }
         int next = flowIndex + 17;
         flowCounter = next % 128;
      }
   }

   @Override
   public final List<ActionMeta> actionList() {
      int step = flowCounter + 33;
      flowIndex = step % 128;
      ActionMeta meta;
      String reference;
      resolved: {
         if (step % 2 != 0) {
            meta = buildActionMeta();
            String registry = ListUtils.randomUuid();
            Intrinsics.checkNotNullExpressionValue(registry, "");
            meta.setRequestId(registry);
            // The session id uses the same chain as referenceText.
            meta.setSessionId(SecurityExtensionInvoker.RemoteActionCompatParcelizer()
                  .MediaBrowserCompat$CustomActionResultReceiver());
            reference = firstRecordAmount();
            if (reference != null) {
               break resolved;
            }
         } else {
            meta = buildActionMeta();
            String registry = ListUtils.randomUuid();
            Intrinsics.checkNotNullExpressionValue(registry, "");
            meta.setRequestId(registry);
            meta.setSessionId(SecurityExtensionInvoker.RemoteActionCompatParcelizer()
                  .MediaBrowserCompat$CustomActionResultReceiver());
            reference = firstRecordAmount();
            int length = ((Object[]) null).length;
            if (reference != null) {
               break resolved;
            }
         }
         int emptyStep = flowIndex + 83;
         flowCounter = emptyStep % 128;
         // A missing first-record amount is sent as an empty string, not as null.
         reference = "";
      }
      meta.setAmount(reference);
      meta.setCurrency(getCurrency());
      // The QR payload is attached only when supportsMultiWindow is true; Gson turns a null QR
      // holder into the text "null" rather than skipping the field.
      if (supportsMultiWindow()) {
         QrCodeData qrData = getQrCodeData();
         String json = new Gson().toJson(qrData);
         Intrinsics.checkNotNullExpressionValue(json, "");
         meta.setQrData(json);
      }
      // The recipient is the merchant number that queueLabel resolves, so it is "" when no
      // merchant field matches.
      meta.setRecipientNumber(queueLabel());
      List list = Collections.singletonList(meta);
      Intrinsics.checkNotNullExpressionValue(list, "");
      return list;
   }

   @Override
   public final boolean supportsMultiWindow() {
      int step = flowIndex + 111;
      flowCounter = step % 128;
      boolean created = matchesCreditParty();
      boolean result = false;
      if (created) {
         int next = flowCounter + 5;
         flowIndex = next % 128;
         if (next % 2 != 0) {
            if (!isAmountUnchanged()) {
               return result;
            }
         } else {
            boolean panelCreated = isAmountUnchanged();
            ((bizPermissionCheck) null).superHashCode();
            if (!panelCreated) {
               return result;
            }
         }
         result = true;
      }
      return result;
   }

   @Override
   public final void onInitialPaymentData(InitialPaymentData data) {
      Intrinsics.checkNotNullParameter(data, "");
      Addressee payee = data.getAddressee();
      MerchantReference map = null;
      Addressee.BusinessAddressee business;
      if (!(payee instanceof Addressee.BusinessAddressee)) {
         business = null;
      } else {
         int step = flowCounter + 107;
         flowIndex = step % 128;
         business = (Addressee.BusinessAddressee) payee;
      }
      // For any other addressee type the merchant stays null, and buildRecords then substitutes an
      // empty MerchantReference.
      if (business != null) {
         map = new MerchantReference(business.getName(), business.getAccountNumber());
         int step = flowCounter + 13;
         flowIndex = step % 128;
      }
      // The amount is passed through unchanged, so its non-null rule is whatever buildRecords and
      // the AmountField accept.
      buildRecords(map, data.getAmount());
   }

   /**
    * Static entry point that refresh uses to rebuild the given instance's form with no merchant
    * and a zero amount.
    */
   private static void dispatchZero(bizPermissionCheck check) {
      int step = flowCounter + 3;
      flowIndex = step % 128;
      if (step % 2 != 0) {
         BigDecimal zero = BigDecimal.ZERO;
         Intrinsics.checkNotNullExpressionValue(zero, "");
         check.buildRecords((MerchantReference) null, zero);
      } else {
         BigDecimal zero = BigDecimal.ZERO;
         Intrinsics.checkNotNullExpressionValue(zero, "");
         check.buildRecords((MerchantReference) null, zero);
         ((bizPermissionCheck) null).superHashCode();
      }
      int next = flowIndex + 83;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         return;
      }
      ((bizPermissionCheck) null).superHashCode();
   }

   /**
    * Replaces the whole records list with a new two-element list: merchant at index 0, amount at
    * index 1; the other methods here rely on that order.
    */
   private final void buildRecords(MerchantReference map, BigDecimal amount) {
      int step = flowCounter + 93;
      flowIndex = step % 128;
      MutableLiveData<List<FormField>> target = getRecordsSource();
      // LiveData.setValue must run on the main thread, so refresh and onInitialPaymentData, which
      // reach this method, must too.
      FormField[] records = new FormField[2];
      int maxContactLength = settings.getMaxContactLength();
      MerchantReference contact;
      if (map != null) {
         contact = map;
      } else {
         contact = new MerchantReference();
      }
      records[0] = (FormField) new FormField.MerchantField("", false, 0, maxContactLength, contact, null);
      int maxAmountLength = settings.getMaxAmountLength();
      // Both bounds are computed anew on every rebuild, so a change in the amount rules or the
      // superclass balance shows up in the next form.
      BigDecimal lowerBound = findDecimal();
      BigDecimal upperBound = balance();
      records[1] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
            null, amount, null, false, false, lowerBound, upperBound, false, false);
      Intrinsics.checkNotNullParameter(records, "");
      Intrinsics.checkNotNullParameter(records, "");
      // Arrays.asList gives a fixed-size list backed by the array; callers cannot add or remove
      // fields from it.
      List list = Arrays.asList(records);
      Intrinsics.checkNotNullExpressionValue(list, "");
      int next = flowCounter + 111;
      flowIndex = next % 128;
      if (next % 2 != 0) {
         target.setValue(list);
      } else {
         target.setValue(list);
         int trap = 42 / 0;
      }
      int last = flowIndex + 23;
      flowCounter = last % 128;
   }

   // Decodes an obfuscated string through a reflectively resolved, cached char decoder.
   private static void decodeChars(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] out) {
      // Any Throwable raised inside, checked or not, is rethrown unchanged through rethrow.
      try {
         singleton state = new singleton();
         char[] chars = new char[length];
         state.write = 0;
         // Each character is the encoded char plus offset, then passed with updateTileSize to a
         // static method found by reflection and cached in ReflectionCache under a fixed integer
         // key.
         while (state.write < length) {
            // Loop and index state live in a singleton object; state.write controls the loop but
            // is not incremented here, so the loop advances only if the second reflective call
            // changes it.
            state.MediaBrowserCompat$CustomActionResultReceiver = encoded[state.write];
            chars[state.write] = (char) (offset + state.MediaBrowserCompat$CustomActionResultReceiver);
            int index = state.write;
            char current = chars[index];
            int key = updateTileSize;
            char decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) current;
               // The resolved Method is cached, so the reflective lookup runs only on the first
               // call after the cache is empty.
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
               if (method == null) {
                  method = ((Class) ReflectionCache.read(15 - Color.argb(0, 0, 0, 0),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 1838)).getMethod("", int.class, int.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, method);
               }
               decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps the target's exception in InvocationTargetException; the cause
               // is rethrown so callers see the original error.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            chars[index] = decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
               if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) ReflectionCache.read((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 3,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        1248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeStringBytes(zero, zeroCopy, (byte) zeroCopy, name);
                  // The method name is built by decodeStringBytes, and the method is cached under
                  // its own key for later calls and for the reverse pass below.
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int counterStep = selectCounter + 9;
            selectIndex = counterStep % 128;
         }
         // Rotates left by rotation places. Example: length 5, rotation 2, "abcde": copy[0..1]
         // goes to the end, copy[2..4] to the front, giving "cdeab". A rotation larger than length
         // makes arraycopy throw.
         if (rotation > 0) {
            state.RemoteActionCompatParcelizer = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
            System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer);
         }
         // When reverse is set, the order is flipped: position i takes chars[length - 1 - i], so
         // "cdeab" becomes "baedc"; the same state-advancing call drives this loop.
         if (reverse) {
            char[] reversed = new char[length];
            state.write = 0;
            while (state.write < length) {
               int target = state.write;
               int source = state.write;
               reversed[target] = chars[length - source - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.read(Color.red(0) + 3,
                           (char) View.MeasureSpec.getSize(0),
                           1248 - (ViewConfiguration.getPressedStateDuration() >> 16));
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     Object[] name = new Object[1];
                     decodeStringBytes(zero, zeroCopy, (byte) zeroCopy, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               int counterStep = selectIndex + 41;
               selectCounter = counterStep % 128;
            }
            chars = reversed;
         }
         // The result goes into out[0], since the method returns void.
         out[0] = new String(chars);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private static void decodeStringBytes(int lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
      // The three seeds set the start index, start value and output length; with all seeds zero
      // the length is 1, so one byte is written and the method returns before reading the table.
      int index = 3 - indexSeed * 3;
      int value = 98 - valueSeed * 4;
      int length = 1 - lengthSeed * 3;
      byte[] source = encodedBytes19;
      byte[] bytes = new byte[length];
      int position = -1;
      int last = length - 1;
      if (source == null) {
         position = -1;
         value = -last + index;
      }
      while (true) {
         position++;
         index++;
         // Each output byte is the running value; later bytes subtract the next table entry from
         // it.
         bytes[position] = (byte) value;
         if (position == last) {
            // Uses the String(byte[], int) constructor with high byte 0, so each byte becomes one
            // char.
            out[0] = new String(bytes, 0);
            return;
         }
         value = -source[index] + value;
      }
   }

   /**
    * The unchecked cast to T is erased, so any Throwable, checked or not, leaves without a throws
    * clause; the RuntimeException return type only lets callers write "throw rethrow(e)", and the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns the identity-based hash from the superclass chain, bypassing any override in this
    * class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
