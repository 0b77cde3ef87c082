package com.brivanex;

/**
 * A row of operator_table. rcType is stored as 0/1; inputSetup is the JSON array of extra input
 * fields the operator needs.
 */
public final class Operator {
    public int id;
    public String name, operatorType, rechargeType;
    public boolean rcType;
    public String imageUrl, inputSetup;

    public Operator(int id, String name, String operatorType, String rechargeType, boolean rcType, String imageUrl, String inputSetup) {
        this.id = id; this.name = name; this.operatorType = operatorType; this.rechargeType = rechargeType;
        this.rcType = rcType; this.imageUrl = imageUrl; this.inputSetup = inputSetup;
    }
}
