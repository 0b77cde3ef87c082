/*
 * Builds a contact screen whose theme, colors, text styles, icons and contact details all come
 * from the first stored AppConfig, read through ThemeViewModel. onCreate first copies that
 * configuration into the public fields. It then uses them to pick the theme and to color the
 * action bar, status bar, title and progress bar. It also fills a footer and four text-and-icon
 * contact rows, with Glide loading every image by URL and ViewStyler applying backgrounds and text
 * styles. The Up button in the action bar closes the activity.
 */
package com.brivanex;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import style.ViewStyler;

public class ContactActivity extends AppCompatActivity {
    /**
     * Alias of this, passed as the context to Glide.with and ViewStyler.applyBackground.
     */
    public final ContactActivity self = this;
    /**
     * Configuration values copied in onCreate; each keeps its initial value if the configuration
     * read throws before reaching its assignment.
     */
    public String logoUrl = "", backgroundUrl = "", backgroundColor = "", actionBarColor = "", titleColor = "";
    public String footerBackgroundColor = "", footerTextColor = "", statusBarColor = "", progressColor = "";
    public String bodyTextColor = "";
    public String whatsappText = "", whatsappUrl = "", toolbarLogoUrl = "",
            customerCareText = "", customerCareLogoUrl = "",
            emailText = "", emailLogoUrl = "",
            webText = "", webLogoUrl = "";
    /**
     * Sizes and style codes passed unchanged to ViewStyler for the footer and the four body rows.
     */
    public int footerTextSize = 0, footerTextStyle = 0, bodyTextSize = 0, bodyTextStyle = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeViewModel vm;
        // Any exception here, such as get(0) on an empty configuration list, skips the rest of the
        // block, so every field assigned after the failing line keeps its initial value.
        try {
            ViewModelProvider vmStore = new ViewModelProvider(this);
            vm = (ThemeViewModel) vmStore.get(ThemeViewModel.class);
            List<AppConfig> configList = vm.loadItems();
            // Only the first configuration entry is used; any others are ignored.
            AppConfig appConfig = configList.get(0);
            String themeName = "Theme." + appConfig.themesName;
            // Resolves the style resource by name, e.g. a themesName of Dark looks up Theme.Dark
            // in this package.
            int id = getResources().getIdentifier("@style/" + themeName, null, getPackageName());
            // The theme is set before super.onCreate and setContentView so the layout inflates
            // with it.
            setTheme(id);
            logoUrl = appConfig.logoUrl;
            backgroundUrl = appConfig.otherPageBackgroundImageUrl;
            backgroundColor = appConfig.otherPageBackgroundColor;
            actionBarColor = appConfig.titleBarBackgroundColor;
            titleColor = appConfig.titleBarTextColor;
            footerBackgroundColor = appConfig.footerBackgroundColor;
            footerTextColor = appConfig.footerTextColor;
            footerTextSize = appConfig.footerTextSize;
            footerTextStyle = appConfig.footerTextStyle;
            statusBarColor = appConfig.statusBarBackgroundColor;
            progressColor = appConfig.progressBarColor;
            bodyTextColor = appConfig.bodyTextColor;
            bodyTextSize = appConfig.bodyTextSize;
            bodyTextStyle = appConfig.bodyTextStyle;
            whatsappText = appConfig.whatsappNumber;
            whatsappUrl = appConfig.whatsappIconUrl;
            toolbarLogoUrl = appConfig.homeIconUrl;
            customerCareText = appConfig.customerCareNumber;
            customerCareLogoUrl = appConfig.customerCareIconUrl;
            emailText = appConfig.emailAddress;
            emailLogoUrl = appConfig.emailIconUrl;
            webText = appConfig.webAddress;
            webLogoUrl = appConfig.webIconUrl;
        } catch (Exception ex) {
            // Without a stored configuration the default values stay in place
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the current screen, e.g. 64 px at a density of 2.0, so the
        // home icon is requested as a square of that size.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder request = Glide.with(self).load(toolbarLogoUrl)
                .override(size, size)
                .centerCrop();
        // Glide loads the icon asynchronously and hands the resized, cropped result to a
        // DrawableLoadTarget built with this activity and the action bar.
        request.into(new DrawableLoadTarget(this, 5, actionbar));
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));
        // Finally change the color
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only shows when translucent status is cleared and the window draws
            // system bar backgrounds, so both flag changes must come first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // Wraps the app name in a font tag so Html.fromHtml renders the title in titleColor, e.g.
        // #FFFFFF gives a white title.
        String html = "<font color=\"" + titleColor + "\">" + getResources().getString(R.string.app_name) + "</font>";
        setTitle(Html.fromHtml(html));
        themeHelper = new ViewStyler();
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);
        ImageView imageView = findViewById(R.id.imageView_Contact_Logo);
        Glide.with(self)
                .load(logoUrl)
                .centerCrop()
                .into(imageView);
        // The fade-in starts on the logo view at once, whether or not Glide has finished loading
        // the image.
        imageView.startAnimation(myFadeInAnimation);
        RelativeLayout layoutMain = findViewById(R.id.ContactActivityPage);
        themeHelper.applyBackground(layoutMain,
                backgroundColor,
                backgroundUrl,
                self);
        ProgressBar prb = findViewById(R.id.progressBar_Contact);
        // SRC_IN keeps the spinner's shape and alpha but replaces its pixels with progressColor.
        prb.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        footerText = findViewById(R.id.textView_Contact_FooterText);
        // Footer text is footer_name, a space and v, then app_version, e.g. Support and 1.4 give
        // Support v1.4.
        String footerString = getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version);
        footerText.setText(footerString);
        ViewStyler.applyTextStyle(footerText,
                footerBackgroundColor,
                footerTextColor,
                footerTextSize,
                footerTextStyle);
        // Each of the four contact rows follows the same steps: set its text from the
        // configuration, style it with the shared body color, size and style, then load its icon
        // with centerCrop.
        customerCareBody = findViewById(R.id.textView_ContactLayout_CustomerCareBody);
        customerCareBody.setText(customerCareText);
        ViewStyler.applyPinStyle(customerCareBody,
                bodyTextColor,
                bodyTextSize,
                bodyTextStyle);
        customerCareLogo = findViewById(R.id.imageView_ContactLayout_CustomerCareLogo);
        Glide.with(self)
                .load(customerCareLogoUrl)
                .centerCrop()
                .into(customerCareLogo);
        whatsappBody = findViewById(R.id.textView_ContactLayout_WhatsappBody);
        whatsappBody.setText(whatsappText);
        ViewStyler.applyPinStyle(whatsappBody,
                bodyTextColor,
                bodyTextSize,
                bodyTextStyle);
        whatsappLogo = findViewById(R.id.imageView_ContactLayout_WhatsappLogo);
        Glide.with(self)
                .load(whatsappUrl)
                .centerCrop()
                .into(whatsappLogo);
        // Only the WhatsApp text gets a click listener; the other rows show text without reacting
        // to taps.
        whatsappBody.setOnClickListener(new CloseClickListener(2, this));
        emailBody = findViewById(R.id.textView_ContactLayout_EMailBody);
        emailBody.setText(emailText);
        ViewStyler.applyPinStyle(emailBody,
                bodyTextColor,
                bodyTextSize,
                bodyTextStyle);
        emailLogo = findViewById(R.id.imageView_ContactLayout_EMailLogo);
        Glide.with(self)
                .load(emailLogoUrl)
                .centerCrop()
                .into(emailLogo);
        webBody = findViewById(R.id.textView_ContactLayout_WebBody);
        webBody.setText(webText);
        ViewStyler.applyPinStyle(webBody,
                bodyTextColor,
                bodyTextSize,
                bodyTextStyle);
        webLogo = findViewById(R.id.imageView_ContactLayout_WebLogo);
        Glide.with(self)
                .load(webLogoUrl)
                .centerCrop()
                .into(webLogo);
    }

    /**
     * View references assigned in onCreate; they stay null until it runs.
     */
    public TextView footerText, whatsappBody, customerCareBody, emailBody, webBody;
    public ImageView whatsappLogo, customerCareLogo, emailLogo, webLogo;
    /**
     * Created in onCreate and used for backgrounds; text styling goes through ViewStyler's static
     * methods instead.
     */
    public ViewStyler themeHelper;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar finishes this activity and returns true to mark the event handled;
        // any other item falls through to the default handling.
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            try {
                finish();
            } catch (Exception ex) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
