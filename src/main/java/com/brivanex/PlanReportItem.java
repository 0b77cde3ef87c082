package com.brivanex;

/**
 * One plan row of the plans screens, read by Gson from {rs, desc, validity}.
 */
public class PlanReportItem {
    private String rs;
    private String desc;
    private String validity;

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    public String getValidity() {
        return validity;
    }
}
