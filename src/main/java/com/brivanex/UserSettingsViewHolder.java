/*
 * Sets up one user-settings row shown by the recharge list adapter. The constructor finds two
 * icons, four label views and four value views, styles each text view through the owning
 * UserSettingsActivity's styler, and keeps the icons and value views in final fields. Labels are
 * styled with headerColor, textSize and textStyle. Value views pass accentColor, margin and
 * padding in the same three argument positions.
 */
package com.brivanex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class UserSettingsViewHolder extends RecyclerView.ViewHolder {

    /**
     * The icons are looked up but not styled here; they stay as found until code holding the
     * holder changes them.
     */
    public final ImageView operatorIcon;
    public final ImageView rechargeIcon;
    public final TextView operatorNameValue;
    public final TextView dailyLimitValue;
    public final TextView discountTypeValue;
    public final TextView discountValue;

    /**
     * ra.activity must be a UserSettingsActivity. Each block casts it again, so a wrong type
     * throws ClassCastException at the first label, before any value field is assigned.
     */
    public UserSettingsViewHolder(RechargeListAdapter ra, View view) {

        super(view);
        operatorIcon = view.findViewById(R.id.imageView_UserSettingsLayout_Operator);
        rechargeIcon = view.findViewById(R.id.imageView_UserSettingsLayout_Recharge);

        // Labels use the label font and colours, values use the value font and colours
        TextView view_6 = view.findViewById(R.id.textView_UserSettingsLayout_OperatorName); {
            // The braces give each block its own scope, so the local name activity can be declared
            // again for every view.
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(view_6, "", activity.headerColor, activity.textSize, activity.textStyle);
        }
        TextView view_5 = view.findViewById(R.id.textView_UserSettingsLayout_DailyLimit); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(view_5, "", activity.headerColor, activity.textSize, activity.textStyle);
        }
        TextView view_9 = view.findViewById(R.id.textView_UserSettingsLayout_DiscountType); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(view_9, "", activity.headerColor, activity.textSize, activity.textStyle);
        }
        TextView view_13 = view.findViewById(R.id.textView_UserSettingsLayout_Discount); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(view_13, "", activity.headerColor, activity.textSize, activity.textStyle);
        }
        // Value views are kept for later filling. Their style comes from accentColor, margin and
        // padding, not the label set.
        operatorNameValue = view.findViewById(R.id.textView_UserSettingsLayout_OperatorNameV); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            // margin and padding fill the argument slots that labels fill with textSize and
            // textStyle, so any change to applyTextStyle's parameters affects both groups.
            activity.styler.applyTextStyle(operatorNameValue, "", activity.accentColor, activity.margin, activity.padding);
        }
        dailyLimitValue = view.findViewById(R.id.textView_UserSettingsLayout_DailyLimitV); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(dailyLimitValue, "", activity.accentColor, activity.margin, activity.padding);
        }
        discountTypeValue = view.findViewById(R.id.textView_UserSettingsLayout_DiscountTypeV); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(discountTypeValue, "", activity.accentColor, activity.margin, activity.padding);
        }
        discountValue = view.findViewById(R.id.textView_UserSettingsLayout_DiscountV); {
            UserSettingsActivity activity = (UserSettingsActivity) ra.activity;
            activity.styler.applyTextStyle(discountValue, "", activity.accentColor, activity.margin, activity.padding);
        }
        MaterialCardView view_14 = view.findViewById(R.id.cardView_UserSettingsLayout_ID);
    }
}
