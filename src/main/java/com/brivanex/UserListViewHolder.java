/*
 * Holds the views of one row in the user list and styles them once, when the holder is built. Each
 * row pairs eight label TextViews with eight value TextViews: labels take the activity's label
 * colour, size and style, and values take its value colour, size and style. The value views, the
 * user-name label and the card are kept as fields. The other seven labels are looked up and styled
 * here only, then dropped. Styling depends on the adapter's activity being a UserListActivity,
 * whose label and value settings must be ready before any row is created.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import style.ViewStyler;

public final class UserListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each value field pairs with the label of the same name, found by the label's view ID
         * plus a V suffix, so balanceValueText sits beside the Balance label.
         */
        public final TextView userIdValueText;
        public final TextView userNameValueText;
        public final TextView nameValueText;
        public final TextView parentIdValueText;
        public final TextView userTypeValueText;
        public final TextView statusValueText;
        public final TextView balanceValueText;
        public final TextView dmrBalanceValueText;
        public final MaterialCardView userCardView;
        /**
         * The user-name label is the only label kept as a field, so code outside the constructor
         * can still reach it.
         */
        public final TextView userNameText;

        public UserListViewHolder(ReportListAdapter adapter, View itemView) {
            super(itemView);

            // The adapter's activity must be a UserListActivity; any other activity makes this
            // cast throw ClassCastException the moment a row holder is built.
            UserListActivity activity = (UserListActivity) adapter.activity;

            TextView userIdText = itemView.findViewById(R.id.textView_UserListLayout_UserID);
            // Every applyTextStyle call here passes an empty string as its text argument; labels
            // and values differ only in the colour, size and style fields read from the activity.
            ViewStyler.applyTextStyle(userIdText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            userNameText = itemView.findViewById(R.id.textView_UserListLayout_UserName);
            ViewStyler.applyTextStyle(userNameText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView nameText = itemView.findViewById(R.id.textView_UserListLayout_Name);
            ViewStyler.applyTextStyle(nameText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView parentIdText = itemView.findViewById(R.id.textView_UserListLayout_ParentID);
            ViewStyler.applyTextStyle(parentIdText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView userTypeText = itemView.findViewById(R.id.textView_UserListLayout_UserType);
            ViewStyler.applyTextStyle(userTypeText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView statusText = itemView.findViewById(R.id.textView_UserListLayout_Status);
            ViewStyler.applyTextStyle(statusText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView balanceText = itemView.findViewById(R.id.textView_UserListLayout_Balance);
            ViewStyler.applyTextStyle(balanceText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            TextView dmrBalanceText = itemView.findViewById(R.id.textView_UserListLayout_DMRBalance);
            ViewStyler.applyTextStyle(dmrBalanceText, "", activity.labelColor, activity.labelSize, activity.labelStyle);

            // From here on the value views take the value colour, size and style instead of the
            // label ones.
            userIdValueText = itemView.findViewById(R.id.textView_UserListLayout_UserIDV);
            ViewStyler.applyTextStyle(userIdValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            userNameValueText = itemView.findViewById(R.id.textView_UserListLayout_UserNameV);
            ViewStyler.applyTextStyle(userNameValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            nameValueText = itemView.findViewById(R.id.textView_UserListLayout_NameV);
            ViewStyler.applyTextStyle(nameValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            parentIdValueText = itemView.findViewById(R.id.textView_UserListLayout_ParentIDV);
            ViewStyler.applyTextStyle(parentIdValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            userTypeValueText = itemView.findViewById(R.id.textView_UserListLayout_UserTypeV);
            ViewStyler.applyTextStyle(userTypeValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            statusValueText = itemView.findViewById(R.id.textView_UserListLayout_StatusV);
            ViewStyler.applyTextStyle(statusValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            balanceValueText = itemView.findViewById(R.id.textView_UserListLayout_BalanceV);
            ViewStyler.applyTextStyle(balanceValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            dmrBalanceValueText = itemView.findViewById(R.id.textView_UserListLayout_DMRBalanceV);
            ViewStyler.applyTextStyle(dmrBalanceValueText, "", activity.valueColor, activity.valueSize, activity.valueStyle);

            // The card is stored without any styling; only the TextViews above are passed to
            // ViewStyler.
            userCardView = itemView.findViewById(R.id.cardview_UserListLayout_ID);

        }
    }
