/*
 * Prepares one row of the user list. It styles four label views with the hosting
 * ToUserListActivity's label settings and four value views with its value settings. Only the value
 * views and the card are kept in fields for later binding. The adapter's activity must be a
 * ToUserListActivity, since it is cast to that type here.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import style.ViewStyler;

public final class ToUserListViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final TextView nameValue;
    public final TextView userIdValue;
    public final TextView userNameValue;
    public final TextView userTypeValue;

    public ToUserListViewHolder(ReportListAdapter adapterHost, View view) {
        super(view);
        ToUserListActivity toUserListActivity = (ToUserListActivity) adapterHost.activity;
        // Label views are styled in place and never stored. The user ID, user name, name and user
        // type labels all share the same label color, size and style.
        ViewStyler.applyTextStyle(((TextView) view.findViewById(R.id.textView_ToUserListLayout_UserID)), "", toUserListActivity.labelColor, toUserListActivity.labelSize, toUserListActivity.labelStyle);
        ViewStyler.applyTextStyle(((TextView) view.findViewById(R.id.textView_ToUserListLayout_UserName)), "", toUserListActivity.labelColor, toUserListActivity.labelSize, toUserListActivity.labelStyle);
        ViewStyler.applyTextStyle(((TextView) view.findViewById(R.id.textView_ToUserListLayout_Name)), "", toUserListActivity.labelColor, toUserListActivity.labelSize, toUserListActivity.labelStyle);
        ViewStyler.applyTextStyle(((TextView) view.findViewById(R.id.textView_ToUserListLayout_UserType)), "", toUserListActivity.labelColor, toUserListActivity.labelSize, toUserListActivity.labelStyle);
        // Each value view is found and then styled at once, using value settings that are separate
        // from the label ones above.
        this.userIdValue = (TextView) view.findViewById(R.id.textView_ToUserListLayout_UserIDV);
        ViewStyler.applyTextStyle(this.userIdValue, "", toUserListActivity.valueColor, toUserListActivity.valueSize, toUserListActivity.valueStyle);
        this.userNameValue = (TextView) view.findViewById(R.id.textView_ToUserListLayout_UserNameV);
        ViewStyler.applyTextStyle(this.userNameValue, "", toUserListActivity.valueColor, toUserListActivity.valueSize, toUserListActivity.valueStyle);
        this.nameValue = (TextView) view.findViewById(R.id.textView_ToUserListLayout_NameV);
        ViewStyler.applyTextStyle(this.nameValue, "", toUserListActivity.valueColor, toUserListActivity.valueSize, toUserListActivity.valueStyle);
        this.userTypeValue = (TextView) view.findViewById(R.id.textView_ToUserListLayout_UserTypeV);
        ViewStyler.applyTextStyle(this.userTypeValue, "", toUserListActivity.valueColor, toUserListActivity.valueSize, toUserListActivity.valueStyle);
        // cardView gets no styling in this constructor. It is only located and stored for other
        // code to use.
        this.cardView = (CardView) view.findViewById(R.id.cardview_ToUserListLayout_ID);
    }
}
