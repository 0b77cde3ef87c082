package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import style.ViewStyler;

/**
 * Holds the label and value text views of one user row. Labels take the activity's label font,
 * colour and size, and values take its value style, all applied once here.
 */
public final class UserListViewHolder extends RecyclerView.ViewHolder {

        public final TextView userIdValueText;
        public final TextView userNameValueText;
        public final TextView nameValueText;
        public final TextView parentIdValueText;
        public final TextView userTypeValueText;
        public final TextView statusValueText;
        public final TextView balanceValueText;
        public final TextView dmrBalanceValueText;
        public final MaterialCardView userCardView;
        public final TextView userNameText;

        public UserListViewHolder(ReportListAdapter adapter, View itemView) {
            super(itemView);

            // Assumes the adapter belongs to a UserListActivity; any other activity makes this
            // cast throw ClassCastException.
            UserListActivity activity = (UserListActivity) adapter.activity;

            // Label views are styled with empty text and not kept as fields, so they cannot be
            // reached after construction.
            TextView userIdText = itemView.findViewById(R.id.textView_UserListLayout_UserID);
            ViewStyler.applyTextStyle(userIdText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            // Unlike the other labels, userNameText is kept as a field, so code outside the
            // constructor can still change it.
            userNameText = itemView.findViewById(R.id.textView_UserListLayout_UserName);
            ViewStyler.applyTextStyle(userNameText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView nameText = itemView.findViewById(R.id.textView_UserListLayout_Name);
            ViewStyler.applyTextStyle(nameText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView parentIdText = itemView.findViewById(R.id.textView_UserListLayout_ParentID);
            ViewStyler.applyTextStyle(parentIdText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView userTypeText = itemView.findViewById(R.id.textView_UserListLayout_UserType);
            ViewStyler.applyTextStyle(userTypeText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView statusText = itemView.findViewById(R.id.textView_UserListLayout_Status);
            ViewStyler.applyTextStyle(statusText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView balanceText = itemView.findViewById(R.id.textView_UserListLayout_Balance);
            ViewStyler.applyTextStyle(balanceText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            TextView dmrBalanceText = itemView.findViewById(R.id.textView_UserListLayout_DMRBalance);
            ViewStyler.applyTextStyle(dmrBalanceText, "", activity.labelFont, activity.labelColor, activity.labelSize);

            // Value views start with empty text and the value style; they are kept as fields so a
            // row can be filled in later.
            userIdValueText = itemView.findViewById(R.id.textView_UserListLayout_UserIDV);
            ViewStyler.applyTextStyle(userIdValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            userNameValueText = itemView.findViewById(R.id.textView_UserListLayout_UserNameV);
            ViewStyler.applyTextStyle(userNameValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            nameValueText = itemView.findViewById(R.id.textView_UserListLayout_NameV);
            ViewStyler.applyTextStyle(nameValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            parentIdValueText = itemView.findViewById(R.id.textView_UserListLayout_ParentIDV);
            ViewStyler.applyTextStyle(parentIdValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            userTypeValueText = itemView.findViewById(R.id.textView_UserListLayout_UserTypeV);
            ViewStyler.applyTextStyle(userTypeValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            statusValueText = itemView.findViewById(R.id.textView_UserListLayout_StatusV);
            ViewStyler.applyTextStyle(statusValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            balanceValueText = itemView.findViewById(R.id.textView_UserListLayout_BalanceV);
            ViewStyler.applyTextStyle(balanceValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            dmrBalanceValueText = itemView.findViewById(R.id.textView_UserListLayout_DMRBalanceV);
            ViewStyler.applyTextStyle(dmrBalanceValueText, "", activity.valueFont, activity.valueColor, activity.valueSize);

            // The card is only looked up, not styled, so it keeps whatever the layout gives it.
            userCardView = itemView.findViewById(R.id.cardview_UserListLayout_ID);

        }
    }
