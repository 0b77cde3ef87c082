/*
 * Captures the generic type List<InstantPayBeneficiaryReportItem> as a Gson TypeToken.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class BeneficiaryListType extends TypeToken<List<InstantPayBeneficiaryReportItem>> {
	public BeneficiaryListType() {}
}
