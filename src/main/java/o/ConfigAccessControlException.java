/*
 * Builds the filter parameters and download actions for e-statement PDF documents on top of the
 * base AccessControlException behaviour. clearCache publishes three filters: the base parameter, a
 * start date one month back and an end date of now, both bounded below by the configured minimum
 * date. getActions chooses an identifier, stores it, hashes it with the formatted dates and action
 * type into the checksum, and returns one ActionMeta carrying these values and the current
 * timestamp. createFlows turns each action into a flow through MetaMapper. The identifier and
 * checksum are instance state that resetState returns to HashUtil's default value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import app.Resource;

import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.ArraysKt;

public final class ConfigAccessControlException extends AccessControlException {
    // Rolling counters that steer the branch checks in the methods below.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Stays null from construction until getActions or resetState first assigns it.
     */
    private String checksum;
    /**
     * Supplies the minimum date that bounds both date filters in clearCache.
     */
    private final ConfigSettings EStatementsPdf;
    private SettingsReader EstatementsPdf;
    /**
     * Holds the name of DocumentCategory.EStatementPdf, which getToken returns.
     */
    private final String documentCategory;
    /**
     * Read by updateChecksum, so it must be assigned before the checksum is rebuilt.
     */
    private String identifier;
    /**
     * Holds the name of DocumentType.EStatementPdf, which getAccountId returns.
     */
    private final String documentType;

    @Override
    protected final SettingsReader getReader() {
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        // Returns the reader given to the constructor, not one held by the superclass.
        SettingsReader settingsReader = this.EstatementsPdf;
        int i2 = primaryCounter + 107;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
        return settingsReader;
    }

    @Override
    public final String getAccountId() {
        int i = primaryCounter + 59;
        secondaryCounter = i % 128;
        String str = this.documentType;
        int i2 = primaryCounter + 53;
        secondaryCounter = i2 % 128;
        return str;
    }

    @Override
    public final String getToken() {
        int i = secondaryCounter + 35;
        primaryCounter = i % 128;
        String str = this.documentCategory;
        int i2 = secondaryCounter + 55;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final void clearCache() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 2 is Calendar.MONTH, so this moves back one month. For example, 15 January becomes
        // 15 December of the previous year, and 31 March becomes the last day of February because
        // add clamps the day.
        calendar.add(2, -1);
        Date time = calendar.getTime();
        MutableLiveData<List<FilterParameter>> parameters = getParameters();
        FilterParameter[] parameterArr = new FilterParameter[3];
        parameterArr[0] = (FilterParameter) getBaseParameter();
        String str = getStartDateKey();
        ConfigSettings configSettings = this.EStatementsPdf;
        // Both date filters share the configured minimum date. The start filter defaults to one
        // month ago and the end filter defaults to now.
        parameterArr[1] = new FilterParameter.DateParameter(str, false, 0, 0, configSettings.getEStatementsPdfMinimumDate(), time.getTime(), FilterParameter.DateParameter.Bound.StartDate);
        String str2 = getEndDateKey();
        ConfigSettings configSettings2 = this.EStatementsPdf;
        parameterArr[2] = new FilterParameter.DateParameter(str2, false, 0, 0, configSettings2.getEStatementsPdfMinimumDate(), date.getTime(), FilterParameter.DateParameter.Bound.EndDate);
        Intrinsics.checkNotNullParameter(parameterArr, "");
        Intrinsics.checkNotNullParameter(parameterArr, "");
        // Replaces the whole list, in the order base, start, end, so observers receive a new list
        // instead of an edited one.
        parameters.setValue((List) ArraysKt.toCollection(parameterArr, new ArrayList()));
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
    }

    @Override
    public final FileRequest createRequest(String tempFilePath, String fileName) {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        // Only tempFilePath is required to be non-null; fileName goes to the superclass unchecked.
        Intrinsics.checkNotNullParameter(tempFilePath, "");
        FileRequest request = super.createRequest(tempFilePath, fileName);
        // Sets download mode on the request after the superclass has built it.
        request.setMode(RequestOptions.Mode.DOWNLOAD);
        int i2 = secondaryCounter + 91;
        primaryCounter = i2 % 128;
        return request;
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> createFlows(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // A List is always a Collection, so the capacity ends up equal to list.size(). The value
        // 10 is only the fallback.
        int capacity = 10;
        Intrinsics.checkNotNullParameter(list, "");
        if (list instanceof Collection) {
            capacity = list.size();
            int i = secondaryCounter + 109;
            primaryCounter = i % 128;
        }
        ArrayList arrayList = new ArrayList(capacity);
        Iterator<ActionMeta> it = list.iterator();
        while (it.hasNext()) {
            int i2 = primaryCounter + 105;
            secondaryCounter = i2 % 128;
            ActionMeta actionMeta = it.next();
            if (i2 % 2 != 0) {
                // Produces one flow per action, keeping the input order and length.
                arrayList.add(MetaMapper.current().toFlow(actionMeta));
            } else {
                arrayList.add(MetaMapper.current().toFlow(actionMeta));
                ((ConfigAccessControlException) null).superHashCode();
            }
        }
        return (List) arrayList;
    }

    @Override
    public final List<ActionMeta> getActions() {
        String timestamp = null;
        String newIdentifier;
        int i = primaryCounter + 97;
        secondaryCounter = i % 128;
        boolean enabled;
        if (i % 2 == 0) {
            enabled = SecurityExtensionInvoker.INSTANCE.isEnabled();
            ((ConfigAccessControlException) null).superHashCode();
        } else {
            enabled = SecurityExtensionInvoker.INSTANCE.isEnabled();
        }
        if (enabled) {
            // A null profile identifier becomes an empty string, so the hash input never contains
            // the text "null" that StringBuilder would otherwise append.
            newIdentifier = getProfile().getIdentifier();
            if (newIdentifier == null) {
                newIdentifier = "";
            }
        } else {
            // When the security extension is off, the default identifier from IdentifierProvider
            // is used instead of the profile's.
            newIdentifier = IdentifierProvider.defaultIdentifier();
            Intrinsics.checkNotNullExpressionValue(newIdentifier, "");
            int i2 = primaryCounter + 87;
            secondaryCounter = i2 % 128;
        }
        // The identifier is stored before updateChecksum runs, because the hash reads this field.
        this.identifier = newIdentifier;
        updateChecksum();
        ActionMeta actionMeta = createActionMeta();
        actionMeta.setType(getActionType());
        // Uses the same date format as updateChecksum, so the checksum matches the dates sent in
        // the action.
        actionMeta.setStartDate(getDateFormat().format(Long.valueOf(getStartDate())));
        actionMeta.setEndDate(getDateFormat().format(Long.valueOf(getEndDate())));
        actionMeta.setIdentifier(this.identifier);
        String str = this.checksum;
        // A null checksum raises Kotlin's uninitialized-property exception instead of passing null
        // on.
        if (str == null) {
            int i3 = secondaryCounter + 43;
            primaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                int i4 = 9 / 0;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            str = null;
        }
        actionMeta.setChecksum(str);
        // Leaves the timestamp null when there is no state value or the state holds no data.
        ResultState<TimestampEntry> result = (ResultState) getTimestampState().getValue();
        if (result != null) {
            TimestampEntry entry = result.getData();
            if (entry != null) {
                int i5 = secondaryCounter + 115;
                primaryCounter = i5 % 128;
                timestamp = entry.getTimestamp();
            }
        }
        actionMeta.setTimestamp(timestamp);
        // Returns an immutable list holding exactly one action.
        List list = Collections.singletonList(actionMeta);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i6 = primaryCounter + 1;
        secondaryCounter = i6 % 128;
        return list;
    }

    @Override
    public final void resetState() {
        int i = secondaryCounter + 49;
        primaryCounter = i % 128;
        // Both values go back to HashUtil's default before the superclass resets its own state.
        this.checksum = HashUtil.defaultValue();
        this.identifier = HashUtil.defaultValue();
        super.resetState();
        int i2 = secondaryCounter + 7;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private final void updateChecksum() {
        // The four parts are joined with no separator. For example, identifier "A1", dates "0102"
        // and "0103", and type "X" hash the string "A101020103X".
        String str = HashUtil.hash(new StringBuilder()
                .append(this.identifier)
                .append(getDateFormat().format(Long.valueOf(getStartDate())))
                .append(getDateFormat().format(Long.valueOf(getEndDate())))
                .append(getActionType()).toString());
        // A null hash is stored as an empty string, so the checksum is never null once this method
        // has run.
        if (str == null) {
            int i = primaryCounter + 63;
            secondaryCounter = i % 128;
            str = "";
        }
        this.checksum = str;
        int i2 = secondaryCounter + 121;
        primaryCounter = i2 % 128;
    }

    /**
     * Returns null if neither getActions nor resetState has run since construction.
     */
    public final String getChecksum() {
        int i = primaryCounter + 115;
        secondaryCounter = i % 128;
        String str = this.checksum;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (str != null) {
            int i2 = primaryCounter + 35;
            secondaryCounter = i2 % 128;
        }
        return str;
    }

    public ConfigAccessControlException(ConfigSettings configSettings, SettingsReader settingsReader) {
        // Fixes the interruptor to E_STATEMENTS_PDF. The null check on configSettings only runs
        // after the superclass constructor.
        super(configSettings, settingsReader, Interruptor.E_STATEMENTS_PDF);
        Intrinsics.checkNotNullParameter(configSettings, "");
        this.EStatementsPdf = configSettings;
        this.EstatementsPdf = settingsReader;
        this.documentType = DocumentType.EStatementPdf.name();
        this.documentCategory = DocumentCategory.EStatementPdf.name();
        // The identifier starts at the default value, while the checksum stays unset.
        this.identifier = HashUtil.defaultValue();
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
