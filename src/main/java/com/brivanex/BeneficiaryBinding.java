/*
 * Holds the views of one beneficiary row in a RecyclerView list and styles them once, when the
 * holder is created. Every style value comes from the adapter's activity. The four label text
 * views use the label colour, size and style, and the four value text views use the value ones.
 * The select button takes the submit-button style and the delete button the cancel-button style.
 * Only the value views and the two buttons are kept as fields, so they are the parts callers can
 * reach after construction.
 */
package com.brivanex;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BeneficiaryBinding extends RecyclerView.ViewHolder {
    /**
     * Value views for the beneficiary's name, account number, bank name and IFSC, styled with the
     * activity's value settings.
     */
    public final TextView nameValue,accountNumberValue,bankNameValue,ifscValue;
    /**
     * The select button carries the activity's submit-button colours, text and corner radius, and
     * the delete button carries the cancel-button ones.
     */
    public final MaterialButton selectButton, deleteButton;

    /**
     * Reads every style setting through adapter.activity, so that activity's view styler and style
     * fields must be ready before any row holder is built.
     */
    public BeneficiaryBinding(FilterableAdapter adapter, View view) {
        super(view);
        // Labels are styled here but not kept, because nothing outside the constructor needs them.
        TextView nameLabel = view.findViewById(R.id.textView_BeneficiaryList_Name);
        adapter.activity.viewStyler.applyTextStyle(nameLabel,"",adapter.activity.labelTextColor,adapter.activity.labelTextSize,adapter.activity.labelTextStyle);
        TextView accountNumberLabel = view.findViewById(R.id.textView_BeneficiaryList_AccountNumber);
        adapter.activity.viewStyler.applyTextStyle(accountNumberLabel,"",adapter.activity.labelTextColor,adapter.activity.labelTextSize,adapter.activity.labelTextStyle);
        TextView bankNameLabel = view.findViewById(R.id.textView_BeneficiaryList_BankName);
        adapter.activity.viewStyler.applyTextStyle(bankNameLabel,"",adapter.activity.labelTextColor,adapter.activity.labelTextSize,adapter.activity.labelTextStyle);
        TextView ifscLabel = view.findViewById(R.id.textView_BeneficiaryList_IFSC);
        adapter.activity.viewStyler.applyTextStyle(ifscLabel,"",adapter.activity.labelTextColor,adapter.activity.labelTextSize,adapter.activity.labelTextStyle);

        nameValue = view.findViewById(R.id.textView_BeneficiaryList_NameV);
        adapter.activity.viewStyler.applyTextStyle(nameValue,"",adapter.activity.valueTextColor,adapter.activity.valueTextSize,adapter.activity.valueTextStyle);
        accountNumberValue = view.findViewById(R.id.textView_BeneficiaryList_AccountNumberV);
        adapter.activity.viewStyler.applyTextStyle(accountNumberValue,"",adapter.activity.valueTextColor,adapter.activity.valueTextSize,adapter.activity.valueTextStyle);
        bankNameValue = view.findViewById(R.id.textView_BeneficiaryList_BankNameV);
        adapter.activity.viewStyler.applyTextStyle(bankNameValue,"",adapter.activity.valueTextColor,adapter.activity.valueTextSize,adapter.activity.valueTextStyle);
        ifscValue = view.findViewById(R.id.textView_BeneficiaryList_IFSCV);
        adapter.activity.viewStyler.applyTextStyle(ifscValue,"",adapter.activity.valueTextColor,adapter.activity.valueTextSize,adapter.activity.valueTextStyle);

        MaterialCardView cardView = view.findViewById(R.id.cardView_BeneficiaryList_ID);

        // applyButtonStyle takes the background colour, text colour, text size, text style and
        // corner radius, in that order.
        selectButton = view.findViewById(R.id.materialButton_BeneficiaryList_Select);
        adapter.activity.viewStyler.applyButtonStyle(selectButton, adapter.activity.submitButtonBackgroundColor, adapter.activity.submitButtonTextColor, adapter.activity.submitButtonTextSize, adapter.activity.submitButtonTextStyle, adapter.activity.submitButtonCornerRadius);
        deleteButton = view.findViewById(R.id.materialButton_BeneficiaryList_Delete);
        adapter.activity.viewStyler.applyButtonStyle(deleteButton, adapter.activity.cancelButtonBackgroundColor, adapter.activity.cancelButtonTextColor, adapter.activity.cancelButtonTextSize, adapter.activity.cancelButtonTextStyle, adapter.activity.cancelButtonCornerRadius);
    }
}
