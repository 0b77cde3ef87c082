/*
 * Answers a dialog button by opening a web link or cancelling the dialog, where actionType decides
 * both what target holds and which URL is read. Target is cast to the handler type that actionType
 * implies, so a mismatched pair fails with ClassCastException. The pressed button index is not
 * used.
 */
package com.brivanex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class UrlDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public UrlDialogClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0: {
                // Reaches the LoginActivity through the handler's activity field and opens its
                // bannerUrl with an ACTION_VIEW intent.
                LoginActivity activity = (LoginActivity) ((DashboardResponseHandler) target).activity;
                Uri uri = Uri.parse(activity.bannerUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) ((ApiResponseHandler) target).target;
                Uri uri = Uri.parse(activity.appLink);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(intent);
                return;
            }
            case 2:
                // Only dismisses the dialog; target is not read.
                dialog.cancel();
                return;
            case 3: {
                RegisterResponseHandler holder = (RegisterResponseHandler) target;
                Uri uri = Uri.parse(holder.activity.pageUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                holder.activity.startActivity(intent);
                return;
            }
            case 4: {
                SplashActivity activity = ((SplashSettingsHandler) target).activity;
                // The link comes from SplashActivity.getAppLink rather than from a field.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.getAppLink(activity))));
                return;
            }
            // Every other actionType expects a DashboardResponseHandler.
            default: {
                DashboardResponseHandler holder = (DashboardResponseHandler) target;
                // Opens the same URL as action 0, but the cast to LoginActivity is only used to
                // read bannerUrl; the intent is started from holder.activity as declared.
                Uri uri = Uri.parse(((LoginActivity) holder.activity).bannerUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                holder.activity.startActivity(intent);
                return;
            }
        }
    }
}
