package com.brivanex;

import java.util.List;

import json.TypeTokenBase;

class BeneficiaryListType extends TypeTokenBase<List<InstantPayBeneficiaryReportItem>> {
	public BeneficiaryListType() {}
}
