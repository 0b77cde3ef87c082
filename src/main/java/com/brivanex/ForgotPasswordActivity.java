/*
 * Shows the forgot-password screen. onCreate copies the first AppConfig row from ThemeViewModel
 * into the colour, size and URL fields and applies the named theme, and only then lets the
 * superclass build the activity and inflate the layout. Those stored values are then pushed onto
 * the action bar, status bar, logo, background, footer, username field and submit button through
 * ViewStyler and Glide. A tap on submit is handed to CloseClickListener along with this activity,
 * and showLoading swaps the submit button for the progress bar while work is pending. Menu
 * selections either close the screen, open a WhatsApp chat link or start ContactActivity.
 */
package com.brivanex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import style.ViewStyler;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Reference to this activity, passed as the Context for the Glide, ViewStyler and Toast calls
     * below.
     */
    public final ForgotPasswordActivity self = ForgotPasswordActivity.this;

    public TextInputEditText usernameEditText;
    public TextView footerTextView;
    public MaterialButton submitButton;
    public ProgressBar progressBar;

    public ViewStyler styler;
    /**
     * Theme values are copied from the first AppConfig in onCreate. If that copy fails part way,
     * the fields not yet reached keep their declared defaults.
     */
    public String logoUrl = "";
    public String backgroundUrl = "";
    public String backgroundColor = "";
    public String actionBarColor = "";
    public String titleColor = "";
    public String footerBackgroundColor = "";
    public String footerTextColor = "";
    public String statusBarColor = "";
    public String buttonColor = "";
    public String buttonTextColor = "";
    public String inputBodyColor = "";
    public String inputHintColor = "";
    public String progressColor = "";
    public String textFieldColor = "";
    public String whatsappNumber = "";
    public String toolbarLogoUrl = "";
    public int footerTextSize = 0;
    public int footerTextStyle = 0;
    public int buttonTextSize = 0;
    public int buttonTextStyle = 0;
    public int buttonCornerRadius = 0;
    public int textFieldSize = 0;
    public int textFieldStyle = 0;
    public int inputTextSize = 0;

    /**
     * Set in onCreate from the domain_name string resource plus the ForgotLogin path.
     */
    public String endpointUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The settings are read before super.onCreate so that setTheme takes effect before any
        // view is inflated with the default theme. Any exception here is swallowed, including
        // get(0) throwing on an empty list from loadItems, and the remaining fields keep their
        // defaults.
        try {

            ViewModelProvider vmStoreOwner = new ViewModelProvider(this);

            ThemeViewModel themeViewModel = vmStoreOwner.get(ThemeViewModel.class);

            List<AppConfig> appThemeSettings = themeViewModel.loadItems();

            // Resolves the style by name at runtime. For example, a themesName of Blue looks up
            // @style/Theme.Blue in this package's resources.
            setTheme(getResources().getIdentifier("@style/Theme." + appThemeSettings.get(0).themesName, null, getPackageName()));
            logoUrl = appThemeSettings.get(0).logoUrl;
            backgroundUrl = appThemeSettings.get(0).backgroundImageUrl;
            backgroundColor = appThemeSettings.get(0).backgroundColor;
            actionBarColor = appThemeSettings.get(0).titleBarBackgroundColor;
            titleColor = appThemeSettings.get(0).titleBarTextColor;
            footerBackgroundColor = appThemeSettings.get(0).footerBackgroundColor;
            footerTextColor = appThemeSettings.get(0).footerTextColor;
            footerTextSize = appThemeSettings.get(0).footerTextSize;
            footerTextStyle = appThemeSettings.get(0).footerTextStyle;
            statusBarColor = appThemeSettings.get(0).statusBarBackgroundColor;
            buttonColor = appThemeSettings.get(0).submitButtonBackgroundColor;
            buttonTextColor = appThemeSettings.get(0).submitButtonTextColor;
            inputTextSize = appThemeSettings.get(0).textBoxCornerRaidus;
            textFieldSize = appThemeSettings.get(0).textBoxTextSize;
            textFieldStyle = appThemeSettings.get(0).textBoxTextStyle;
            inputBodyColor = appThemeSettings.get(0).textBoxNormalColor;
            inputHintColor = appThemeSettings.get(0).textBoxActiveColor;
            progressColor = appThemeSettings.get(0).progressBarColor;
            textFieldColor = appThemeSettings.get(0).textBoxTextColor;
            buttonTextSize = appThemeSettings.get(0).submitButtonTextSize;
            buttonTextStyle = appThemeSettings.get(0).submitButtonTextStyle;
            buttonCornerRadius = appThemeSettings.get(0).submitButtonCornerRadius;
            whatsappNumber = appThemeSettings.get(0).whatsappNumber;
            toolbarLogoUrl = appThemeSettings.get(0).homeIconUrl;
        } catch (Exception e) {
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgotpassword);

        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the toolbar logo. On a screen of density 2.0 this gives 64,
        // so the image is requested at 64 by 64 pixels and centre-cropped.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        RequestBuilder target = Glide.with(ForgotPasswordActivity.this.self)
                .load(toolbarLogoUrl)
                .override(size, size)
                .centerCrop();

        // Loads the toolbar logo into the action bar
        target.into(new DrawableLoadTarget(ForgotPasswordActivity.this, 12, actionBar));

        // Color.parseColor needs a form such as #RRGGBB and throws IllegalArgumentException
        // otherwise. This call and the later parse calls run outside the try block above, so a
        // malformed config colour stops onCreate.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));

        // setStatusBarColor exists only from API 21, hence the version check. The translucent flag
        // must be cleared and system-bar background drawing enabled for the colour to be painted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The colour string is spliced into a font tag and parsed as HTML, so the title renders in
        // titleColor; for example, #FFFFFF gives white text.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">FORGOT PASSWORD</font>"));

        styler = new ViewStyler();

        Animation mTransition = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView imageView = findViewById(R.id.imageView_ForgotPassword_Logo);

        RequestBuilder glide = Glide.with(ForgotPasswordActivity.this.self)
                .load(logoUrl)
                .centerCrop();

        glide.into(imageView);

        // Glide loads asynchronously, so the fade animation starts on the view at once rather than
        // after the image arrives.
        imageView.startAnimation(mTransition);

        RelativeLayout relativeLayout = findViewById(R.id.ForgotPasswordActivityPage);

        styler.applyBackgroundStyle(relativeLayout, backgroundColor, backgroundUrl, ForgotPasswordActivity.this.self);

        // The path is appended directly to the domain_name resource, with no separator inserted
        // between them.
        endpointUrl = getResources().getString(R.string.domain_name) + "Android/ForgotLogin";

        progressBar = findViewById(R.id.progressBar_ForgotPassword);

        // SRC_IN tints the indeterminate spinner to progressColor while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerTextView = findViewById(R.id.textView_ForgotPassword_FooterText);

        // Combines two string resources; for example, footer_name Demo and app_version 1.2 give
        // "Demo v1.2".
        footerTextView.setText(getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version));

        styler.applyTextStyle(footerTextView, footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle);

        TextInputLayout usernameInputLayout = findViewById(R.id.textInputLayout_ForgotPassword_Username);

        styler.applyInputStyle(usernameInputLayout, inputHintColor, inputBodyColor, inputTextSize);

        usernameEditText = findViewById(R.id.textInputEditText_ForgotPassword_Username);

        styler.applyPinStyle(usernameEditText, textFieldColor, textFieldSize, textFieldStyle);

        submitButton = findViewById(R.id.materialButton_ForgotPassword_Submit);

        styler.applyButtonStyle(submitButton, buttonColor, buttonTextColor, buttonTextSize, buttonTextStyle, buttonCornerRadius);

        SessionViewModel sessionViewModel = new ViewModelProvider(this).get(SessionViewModel.class);

        // Submit handling is delegated to CloseClickListener, which is given this activity.
        submitButton.setOnClickListener(new CloseClickListener(4, this));
    }

    /**
     * Keeps exactly one of the progress bar and the submit button visible. Passing true hides the
     * button so it cannot be tapped again while work runs, and false restores it.
     */
    public final void showLoading(boolean loading) {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Finishing returns to the previous activity in the task, and returning true marks the
        // item as handled.
        if (item.getItemId() == android.R.id.home) {

            try {
                finish();
            } catch (Exception e) {
            }
            return true;

        } else if (item.getItemId() == R.id.whatsapp) {
            try {
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                // The configured number is appended to the chat link as it stands, followed by an
                // empty text parameter.
                whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text="));
                startActivity(whatsappIntent);

            } catch (Exception e) {
                // startActivity throws ActivityNotFoundException when no app handles the link;
                // that case lands here and shows a toast instead of crashing.
                Toast.makeText(ForgotPasswordActivity.this.self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }

            return true;
        } else if (item.getItemId() == R.id.contact) {
            try {
                // Opens ContactActivity on top of this screen; a failure to start it is ignored,
                // and the item still counts as handled.
                Intent contactIntent = new Intent(ForgotPasswordActivity.this.self, ContactActivity.class);
                startActivity(contactIntent);
            } catch (Exception e) {

            }

            return true;
        }

        // Items not matched above fall through to the default AppCompat handling.
        return super.onOptionsItemSelected(item);
    }


    public static final int defaultValue = 0;
}
