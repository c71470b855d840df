package com.calmetra.configurationmanager.entities;

import android.util.Pair;

import java.util.List;

/**
 * Interface that represents a group of settings in the configuration arrays/lists of the configuration framework
 */
public interface ConfigSettings {
    /**
     * Getter that returns the allowed characters for string of contact field.
     *
     * @return String with allowed characters in contact string
     */
    String getContactAcceptedChars();

    /**
     * Getter that returns the allowed size of reason type field.
     *
     * @return Integer with allowed size of reason type field.
     */
    int getMaxReasonTypeLength();

    /**
     * Getter that returns the allowed size of amount field.
     *
     * @return Integer with allowed size of amount field.
     */
    int getMaxAmountLength();

    /**
     * Getter for the minimum date
     *
     * @return Long with the minimum date
     */
    long getMinimumDate();

    /**
     * Getter for list of send money to another country reasons
     *
     * @return List of Pair&lt;Integer, String&gt; reasons
     */
    List<Pair<Integer, String>> getSendMoneyToForeignCountryReasons();

    /**
     * Setter for list of send money to another country reasons
     *
     * @param reasons List of Pair&lt;Integer, String&gt; reasons
     */
    void setSendMoneyToForeignCountryReasons(final List<Pair<Integer, String>> reasons);

    /**
     * Getter for maximum size allowed for text area of reference field.
     *
     * @return Int containing the maximum size allowed
     */
    int getMaxReferenceLength();

    /**
     * Getter for maximum size allowed for text area field of contact.
     *
     * @return Int containing the maximum size allowed
     */
    int getMaxContactLength();

    /**
     * Getter for maximum size allowed for text area field of email.
     *
     * @return Int containing the maximum size allowed
     */
    int getMaxEmailLength();

    /**
     * Getter for the minimum date of e-statements
     *
     * @return Long with the minimum date
     */
    long getEStatementsMinimumDate();

    /**
     * Getter for the minimum date of e-statements PDF
     *
     * @return Long with the minimum date
     */
    long getEStatementsPdfMinimumDate();

    /**
     * Setter for the minimum date threshold of e-statements
     *
     * @param threshold Threshold value
     */
    void setEStatementsMinimumDateThreshold(final int threshold);

    /**
     * Setter for the minimum date threshold of e-statements PDF
     *
     * @param threshold Threshold value
     */
    void setEStatementsPdfMinimumDateThreshold(final int threshold);

}
