/*
 * Holds one beneficiary row for the report: id, name, account, IFSC, bank and verificationDt. All
 * are Strings, set only through the constructor and read through getters, with no setters.
 */
package com.brivanex;

public class InstantPayBeneficiaryReportItem {

    private String id;
    private String name;
    private String account;
    private String ifsc;
    private String bank;
    private String verificationDt;

    /**
     * Every argument is a String taken by position, so passing account and ifsc in swapped order
     * compiles without error.
     */
    public InstantPayBeneficiaryReportItem(String id, String name, String account, String ifsc, String bank, String verificationDt) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.ifsc = ifsc;
        this.bank = bank;
        this.verificationDt = verificationDt;
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getVerificationDt() {
        return verificationDt;
    }
}
