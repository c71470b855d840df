/*
 * Gson data holder: the four private fields are read and written by reflection under the JSON keys
 * named in @SerializedName.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class NodeBinder {

    @SerializedName("amount")
    private double amount;
    @SerializedName("bundleDescription")
    private String bundleDescription;

    @SerializedName("treatmentCode")
    private String treatmentCode;

    @SerializedName("billReferenceNumber")
    private String billReferenceNumber;

}
