/*
 * Holds one sales order row's views and styles them once, when the holder is built. The
 * constructor casts adapter.activity to SalesOrderReportActivity and reads its primaryColor,
 * secondaryColor and label and value text settings, so it only works for rows shown by that
 * activity. It colours the card's stroke and looks up the content layout and the operator image
 * through ViewUtils.findViewWithSpinner. It then styles fourteen label views that it does not
 * keep. Sixteen value views and the operator and share images are kept as public final fields.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;
import style.ViewStyler;
import util.ViewUtils;

/**
 * The styling runs only in the constructor. When RecyclerView reuses a holder for another order,
 * the colours and text styles stay as first set.
 */
public final class SalesOrderReportViewHolder2 extends RecyclerView.ViewHolder {
	/**
	 * The O and D date and time values sit under the ODate and DDate labels. No separate time
	 * label is styled.
	 */
	public final TextView oDateValue;
	public final TextView oTimeValue;
	public final TextView dDateValue;
	public final TextView dTimeValue;
	public final TextView categoryValue;
	public final TextView productValue;
	public final TextView qtyValue;
	public final TextView amountValue;
	public final TextView totalAmountValue;
	public final TextView userIdValue;
	public final TextView mobileValue;
	public final TextView customerNameValue;
	public final TextView addressValue;
	public final TextView pinCodeValue;
	public final TextView statusValue;
	public final TextView remarksValue;

	/**
	 * operatorImage is looked up inside the content layout rel, so rel must be found first.
	 */
	public final ImageView operatorImage;
	/**
	 * The share image is found directly with findViewById and gets no colour here.
	 */
	public final ImageView shareImage;

	/**
	 * Only the stroke colour of this card is set here.
	 */
	public final MaterialCardView salesOrderCard;

	/**
	 * adapter.activity must be a SalesOrderReportActivity; any other activity makes the first cast
	 * throw ClassCastException. Every styling call below reads its values from that activity.
	 */
	public SalesOrderReportViewHolder2(ReportListAdapter adapter, View itemView) {
		super(itemView);
		// primaryColor must be a colour string that Color.parseColor accepts, such as "#3F51B5".
		// Color.parseColor throws IllegalArgumentException for an empty or malformed string, and
		// primaryColor stays empty when no settings row loaded.
		salesOrderCard = (MaterialCardView) itemView.findViewById(R.id.cardView_SalesOrderReportLayout_ID);
		salesOrderCard.setStrokeColor(Color.parseColor(((SalesOrderReportActivity) adapter.activity).primaryColor));
		RelativeLayout mainLayout = itemView.findViewById(R.id.relativeLayout_SalesOrderReportLayout_Main);
		// The content layout is looked up inside mainLayout with primaryColor passed along. The
		// result is cast to RelativeLayout, so that id must name a RelativeLayout in the row
		// layout.
		RelativeLayout rel = (RelativeLayout) ViewUtils.findViewWithSpinner(((SalesOrderReportActivity) adapter.activity).primaryColor, mainLayout, itemView, R.id.relativeLayout_SalesOrderReportLayout_Content);
		// The lookup takes secondaryColor, which is empty when SalesOrderReportActivity found no
		// settings row.
		operatorImage = (ImageView) ViewUtils.findViewWithSpinner(((SalesOrderReportActivity) adapter.activity).secondaryColor, rel, itemView, R.id.imageView_SalesOrderReportLayout_Operator);
		shareImage = itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
		// Label views are styled but not kept. Each gets the empty string argument and the
		// activity's labelColor, labelSize and labelStyle, which ReportScreen copied from the
		// settings row's labelText values.
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODate), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDate), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Category), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Product), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Qty), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Amount), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		// TotalAmount has its own label, separate from Amount, and is styled the same way.
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmount), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserID), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumber), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerName), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Address), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCode), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		// The Status label is styled like the others, with no status colour.
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Status), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		ViewStyler.applyTextStyle(itemView.findViewById(R.id.textView_SalesOrderReportLayout_Remarks), "", ((SalesOrderReportActivity) adapter.activity).labelColor, ((SalesOrderReportActivity) adapter.activity).labelSize, ((SalesOrderReportActivity) adapter.activity).labelStyle);
		// Each value view is stored and then styled with valueColor, valueSize and valueStyle,
		// which ReportScreen copied from the settings row's bodyText values.
		oDateValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODateV);
		ViewStyler.applyTextStyle(oDateValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		oTimeValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_OTimeV);
		ViewStyler.applyTextStyle(oTimeValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		dDateValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDateV);
		ViewStyler.applyTextStyle(dDateValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		dTimeValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_DTimeV);
		ViewStyler.applyTextStyle(dTimeValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		categoryValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_CategoryV);
		ViewStyler.applyTextStyle(categoryValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		productValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
		ViewStyler.applyTextStyle(productValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		qtyValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_QtyV);
		ViewStyler.applyTextStyle(qtyValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		// This line has no cast, because findViewById's generic return type is inferred as
		// TextView. The view found is the same as with the casts around it.
		amountValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_AmountV);
		ViewStyler.applyTextStyle(amountValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		totalAmountValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmountV);
		ViewStyler.applyTextStyle(totalAmountValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		userIdValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserIDV);
		ViewStyler.applyTextStyle(userIdValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		mobileValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumberV);
		ViewStyler.applyTextStyle(mobileValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		customerNameValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerNameV);
		ViewStyler.applyTextStyle(customerNameValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		addressValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_AddressV);
		ViewStyler.applyTextStyle(addressValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		pinCodeValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCodeV);
		ViewStyler.applyTextStyle(pinCodeValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		// statusValue gets only the plain value style here. The activity's delivered, cancelled,
		// shipped and default colour pairs are not applied in this constructor.
		statusValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
		ViewStyler.applyTextStyle(statusValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
		// Remarks is the last value view. Like the rest, it is styled only once, here.
		remarksValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_RemarksV);
		ViewStyler.applyTextStyle(remarksValue, "", ((SalesOrderReportActivity) adapter.activity).valueColor, ((SalesOrderReportActivity) adapter.activity).valueSize, ((SalesOrderReportActivity) adapter.activity).valueStyle);
	}
}
