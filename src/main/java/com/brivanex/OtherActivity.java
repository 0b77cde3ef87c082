/*
 * Displays a themed secondary screen. During onCreate it reads the first AppConfig from
 * ThemeViewModel, applies the named theme and copies colors, sizes and URLs into the public
 * fields. It then uses those fields to style the action bar, status bar, header layout and footer,
 * so the copying must come before super.onCreate and setContentView. Glide loads the home-icon
 * image asynchronously into the action bar through DrawableLoadTarget. Pressing the up arrow ends
 * the activity in onOptionsItemSelected.
 */
package com.brivanex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import style.ViewStyler;

public class OtherActivity extends AppCompatActivity {
    //region Variable Declaration
    public String headerText = "";
    /**
     * Holds the config's otherPageBackgroundColor, while headerText holds
     * otherPageBackgroundImageUrl; applyHeader receives them in that order.
     */
    public String headerImage = "";
    public String toolbarColor = "";
    public String titleColor = "";
    public String footerBackgroundColor = "";
    public String footerTextColor = "";
    public int footerTextSize = 0;
    public int footerTextStyle = 0;
    public String statusBarColor = "";
    public String imageUrl = "";
    public final OtherActivity activity = this;

    public ViewStyler layoutHelper;
    public TextView footerText;
    //endregion

    //region OnCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //Set Theme Settings Here
        try {
            // If loading or indexing the config list throws, the catch swallows it, the theme is
            // not set and every field keeps its empty-string or zero default.
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            AppConfig themeSettings = (AppConfig) themeViewModel.loadItems().get(0);

            //Set Theme Name
            int resId = this.getResources().getIdentifier("@style/Theme." + themeSettings.themesName, null, this.getPackageName());
            // Called before super.onCreate and setContentView so the views inflated below take
            // this theme's attributes.
            this.setTheme(resId);

            headerText = themeSettings.otherPageBackgroundImageUrl;
            headerImage = themeSettings.otherPageBackgroundColor;
            toolbarColor = themeSettings.titleBarBackgroundColor;
            titleColor = themeSettings.titleBarTextColor;
            footerBackgroundColor = themeSettings.footerBackgroundColor;
            footerTextColor = themeSettings.footerTextColor;
            footerTextSize = themeSettings.footerTextSize;
            footerTextStyle = themeSettings.footerTextStyle;
            statusBarColor = themeSettings.statusBarBackgroundColor;
            imageUrl = themeSettings.homeIconUrl;
        }catch(Exception ex)
        {

        }
        //Theme Settings End
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ActionBar toolbar = getSupportActionBar();
        toolbar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the current screen; at density 2.0 that is 64 px, so the
        // icon is resized and center-cropped to a 64 by 64 square.
        int logoSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder<Drawable> requestToolbar = Glide.with(activity)
                .load(imageUrl)
                .override(logoSize, logoSize)
                .centerCrop();

        requestToolbar.into(new DrawableLoadTarget(activity,16,toolbar));

        toolbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        //Set Status Bar Color
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Clearing the translucent flag and adding the system-bar-background flag lets the
            // window draw the color passed to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The font element wraps no text, so the title is set to an empty styled string.
        this.setTitle(Html.fromHtml("<font color=\"" + titleColor + "\"></font>"));

        layoutHelper = new ViewStyler();
        RelativeLayout mainView = (RelativeLayout) findViewById(R.id.OtherScreen);
        layoutHelper.applyHeader(mainView, headerImage, headerText, activity);

        footerText = (TextView) findViewById(R.id.textView_Other_FooterText);
        // Builds text of the form "<footer_name> v<app_version>" from string resources.
        String footer = activity.getResources().getString(R.string.footer_name) + " v" + activity.getResources().getString(R.string.app_version);
        footerText.setText(footer);

        //Bottom footer
        ViewStyler.applyTextStyle(footerText, footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle);
    }
    //endregion

    //region OnOptionsItemSelected
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home; returning true marks it
        // handled, while other items go to the superclass.
        if (id == android.R.id.home) {
            try {
                this.finish();
            } catch (Exception ignored) {
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion
}
