/*
 * Holds one bank's row for the bank report: its id, name and two IFSC values, plus an enabled flag
 * and a failure rate for each of NEFT, IMPS and UPI. All ten values are set only through the
 * constructor and read back through getters, with no setters. Every value, flags and rates
 * included, is kept as a String, so callers parse it themselves.
 */
package com.brivanex;

public class InstantPayBankReportItem {

    private String bankId;
    private String name;
    private String ifscAlias;
    private String ifscGlobal;
    private String neftEnabled;
    private String neftFailureRate;
    private String impsEnabled;
    private String impsFailureRate;
    private String upiEnabled;
    private String upiFailureRate;

    /**
     * All ten parameters are Strings, so swapping two positions still compiles. The order is
     * bankId, name, ifscAlias, ifscGlobal, then the enabled flag and failure rate for NEFT, IMPS
     * and UPI in turn.
     */
    public InstantPayBankReportItem(String bankId, String name, String ifscAlias, String ifscGlobal, String neftEnabled, String neftFailureRate, String impsEnabled, String impsFailureRate, String upiEnabled, String upiFailureRate) {
        this.bankId = bankId;
        this.name = name;
        this.ifscAlias = ifscAlias;
        this.ifscGlobal = ifscGlobal;
        this.neftEnabled = neftEnabled;
        this.neftFailureRate = neftFailureRate;
        this.impsEnabled = impsEnabled;
        this.impsFailureRate = impsFailureRate;
        this.upiEnabled = upiEnabled;
        this.upiFailureRate = upiFailureRate;
    }

    public String getBankId() {
        return bankId;
    }

    public String getIfscAlias() {
        return ifscAlias;
    }

    public String getIfscGlobal() {
        return ifscGlobal;
    }

    public String getImpsEnabled() {
        return impsEnabled;
    }

    public String getImpsFailureRate() {
        return impsFailureRate;
    }

    public String getName() {
        return name;
    }

    public String getNeftEnabled() {
        return neftEnabled;
    }

    public String getNeftFailureRate() {
        return neftFailureRate;
    }

    public String getUpiEnabled() {
        return upiEnabled;
    }

    public String getUpiFailureRate() {
        return upiFailureRate;
    }

}
