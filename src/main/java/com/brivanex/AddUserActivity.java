/*
 * Screen for creating a new user account, themed at runtime. onCreate copies the first AppConfig
 * from ThemeViewModel into the colour, size and style fields, applies them to the action bar,
 * status bar, inputs and buttons, then loads the signed-in session from SessionViewModel. The
 * session role decides which user types the dropdown offers. Submit and cancel both go to
 * AddUserClickListener, which setLoading and showResponseDialog serve. Both helpers read the
 * fields onCreate fills, so they depend on onCreate having run first.
 */
package com.brivanex;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;

public class AddUserActivity extends AppCompatActivity
{
    /**
     * Activity reference passed wherever a Context or owner is needed, such as Glide.with and the
     * AlertDialog.Builder in showResponseDialog.
     */
    public final AddUserActivity self = this;
    public ProgressBar progressBar;
    public MaterialButton submitButton, cancelButton;
    /**
     * Static, so it is shared by every instance; it stays empty until onCreate builds the endpoint
     * from the domain_name resource.
     */
    public static String baseUrl = "";
    public static String logTag = "AddUserActivity";
    public SessionViewModel userViewModel;
    public TextInputEditText userNameInput, nameInput, emailInput;
    public AutoCompleteTextView userTypeDropdown;
    /**
     * Filled from the loaded session record; all four stay null when no session loads.
     */
    public String userId, userName, userRole, userKey;
    public String androidId;
    public ViewStyler viewStyler;
    /**
     * Theme colours and image URLs; the empty defaults remain for any value not reached if the
     * theme load throws partway.
     */
    public String screenColor = "", backgroundImageUrl = "", primaryColor = "", titleColor = "", statusBarColor = "", submitColor = "", submitTextColor = "", cancelColor = "", cancelTextColor = "";
    public String labelColor = "", inputBoxColor = "", progressColor = "", inputColor = "", messageColor = "",  logoUrl = "";
    /**
     * Text sizes, styles and corner radii from the theme; each keeps 0 if the theme load fails
     * before reaching it.
     */
    public int titleSize = 0, titleStyle = 0, submitTextSize = 0, submitStyle = 0, submitCornerRadius = 0, cancelTextSize = 0, cancelStyle = 0, cancelCornerRadius = 0;
    public int inputTextSize = 0, inputStyle = 0, labelStyle = 0, messageSize = 0, messageStyle = 0;

    /**
     * Builds and shows a non-cancelable result dialog styled from the activity's theme fields. The
     * title bar uses the colorRed resource when isError is true and primaryColor otherwise. The OK
     * button is styled like the submit button.
     */
    public static void showResponseDialog(AddUserActivity itm, String title, String message, boolean isError)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(itm.self);
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is called.
        final View dialogView = LayoutInflater.from(itm.self).inflate(R.layout.responsedialog, null);

        RelativeLayout titleLayout = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        titleLayout.setBackgroundColor(isError ? itm.getResources().getColor(R.color.colorRed) : Color.parseColor(itm.primaryColor));

        TextView dialogTitle = dialogView.findViewById(R.id.textView_Response_Title);
        itm.viewStyler.applyTextStyle(dialogTitle, "", itm.titleColor, itm.titleSize, itm.titleStyle);
        dialogTitle.setText(title);

        TextView dialogMessage = dialogView.findViewById(R.id.textView_Response_Message);
        itm.viewStyler.applyTextStyle(dialogMessage, "", itm.messageColor, itm.messageSize, itm.messageStyle);
        dialogMessage.setText(message);

        MaterialButton dialogButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        itm.viewStyler.applyButtonStyle(dialogButton, itm.submitColor, itm.submitTextColor, itm.submitTextSize, itm.submitStyle, itm.submitCornerRadius);

        dialogBuilder.setView(dialogView);
        // Back presses and outside taps do not close the dialog, so the OK button's listener is
        // the only way out.
        dialogBuilder.setCancelable(false);
        final  AlertDialog b = dialogBuilder.create();
        b.show();
        // The listener gets the activity, the error flag, the shown dialog and the code 0.
        dialogButton.setOnClickListener(new DialogButtonListener2(itm, isError, b, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Any exception here, such as an empty theme list at get(0), is swallowed and the field
        // defaults stay in place.
        try
        {
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> themeData = themeViewModel.loadItems();
            // Resolves the style named Theme.<themesName> to a resource id at runtime. It runs
            // before super.onCreate and setContentView so the inflated views use that theme.
            setTheme(getResources().getIdentifier("@style/Theme." + themeData.get(0).themesName, null, getPackageName()));

            this.screenColor = themeData.get(0).otherPageBackgroundColor;
            this.backgroundImageUrl = themeData.get(0).otherPageBackgroundImageUrl;
            this.primaryColor = themeData.get(0).titleBarBackgroundColor;
            this.titleColor = themeData.get(0).titleBarTextColor;
            this.titleSize = themeData.get(0).titleBarTextSize;
            this.titleStyle = themeData.get(0).titleBarTextStyle;
            this.statusBarColor = themeData.get(0).statusBarBackgroundColor;
            this.submitColor = themeData.get(0).submitButtonBackgroundColor;
            this.submitTextColor = themeData.get(0).submitButtonTextColor;
            this.submitTextSize = themeData.get(0).submitButtonTextSize;
            this.submitStyle = themeData.get(0).submitButtonTextStyle;
            this.submitCornerRadius = themeData.get(0).submitButtonCornerRadius;
            this.cancelColor = themeData.get(0).cancelButtonBackgroundColor;
            this.cancelTextColor = themeData.get(0).cancelButtonTextColor;
            this.cancelTextSize = themeData.get(0).cancelButtonTextSize;
            this.cancelStyle = themeData.get(0).cancelButtonTextStyle;
            this.cancelCornerRadius = themeData.get(0).cancelButtonCornerRadius;
            this.labelColor = themeData.get(0).labelTextColor;
            this.inputBoxColor = themeData.get(0).textBoxNormalColor;
            this.progressColor = themeData.get(0).progressBarColor;
            this.inputColor = themeData.get(0).textBoxTextColor;
            this.inputTextSize = themeData.get(0).textBoxTextSize;
            this.inputStyle = themeData.get(0).textBoxTextStyle;
            this.labelStyle = themeData.get(0).labelTextStyle;
            this.messageColor = themeData.get(0).bodyTextColor;
            this.messageSize = themeData.get(0).bodyTextSize;
            this.messageStyle = themeData.get(0).bodyTextStyle;
            this.logoUrl = themeData.get(0).logoUrl;
        }
        catch (Exception ignored) { }

        // Runs only after setTheme so the chosen theme is already in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32dp to pixels for the logo size; on a screen with density 2.0 that is 64 px.
        // The logo is then resized to w by w and center-cropped.
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder<Drawable> logoRequest = Glide.with(this.self).load(this.logoUrl).override(w, w).centerCrop();
        // DrawableLoadTarget receives the activity, the code 1 and the action bar to place the
        // loaded logo.
        logoRequest.into(new DrawableLoadTarget(this, 1, actionBar));

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.primaryColor)));
        // setStatusBarColor exists from API 21 (Lollipop). The translucent flag is cleared and the
        // system-bar-background flag added so the colour is actually drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(this.statusBarColor));
        }

        // Default title, replaced by the "title" extra; if the intent has no extras the exception
        // is caught and the default is kept.
        String title = "ADD USER";
        try
        {
            title = this.getIntent().getExtras().getString("title");
        }
        catch (Exception ignored) { }
        // Wraps the title in a font tag to colour it. With titleColor "#FFFFFF" the markup is
        // <font color="#FFFFFF">ADD USER</font>.
        setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + title + "</font>"));

        this.viewStyler = new ViewStyler();
        final RelativeLayout mRel = findViewById(R.id.AddUserScreen);
        // Paints the root layout with the theme background image or colour.
        this.viewStyler.applyScreenStyle(mRel, this.backgroundImageUrl, this.screenColor, this.self);

        // Joins the domain_name string and the path with no separator, so any slash between them
        // must come from the resource value.
        baseUrl = this.getResources().getString(R.string.domain_name) + "Android/AddUser";
        this.userViewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        this.androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID); //Get device Id
        try
        {
            // If no session loads, the exception is swallowed and userId, userName, userRole and userKey
            // stay unset.
            Record usr = this.userViewModel.loadSession();
            this.userId = usr.userId;
            this.userName = usr.userName;
            // The session's userType becomes userRole, which later selects the dropdown choices.
            this.userRole = usr.userType;
            this.userKey = usr.password;
        }
        catch (Exception ignored) { }

        TextInputLayout userNameLayout = findViewById(R.id.textInputLayout_User_UserName);
        // All four input layouts get the same box and label colours and label style.
        this.viewStyler.applyInputStyle(userNameLayout, this.inputBoxColor, this.labelColor, this.labelStyle);

        TextInputLayout nameLayout = findViewById(R.id.textInputLayout_User_Name);
        this.viewStyler.applyInputStyle(nameLayout, this.inputBoxColor, this.labelColor, this.labelStyle);

        TextInputLayout emailLayout = findViewById(R.id.textInputLayout_User_EmailID);
        this.viewStyler.applyInputStyle(emailLayout, this.inputBoxColor, this.labelColor, this.labelStyle);

        TextInputLayout userTypeLayout = findViewById(R.id.textInputLayout_User_UserType);
        this.viewStyler.applyInputStyle(userTypeLayout, this.inputBoxColor, this.labelColor, this.labelStyle);

        this.userNameInput = findViewById(R.id.textInputEditText_User_UserName);
        // applyPinStyle sets the colour, size and style of the text typed into each of the three
        // fields.
        this.viewStyler.applyPinStyle(this.userNameInput, this.inputColor, this.inputTextSize, this.inputStyle);

        this.nameInput = findViewById(R.id.textInputEditText_User_Name);
        this.viewStyler.applyPinStyle(this.nameInput, this.inputColor, this.inputTextSize, this.inputStyle);

        this.emailInput = findViewById(R.id.textInputEditText_User_EmailID);
        this.viewStyler.applyPinStyle(this.emailInput, this.inputColor, this.inputTextSize, this.inputStyle);

        this.progressBar = findViewById(R.id.progressBar_User);
        // SRC_IN tints the spinning drawable with the theme progress colour while keeping its
        // shape.
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);

        this.userTypeDropdown = findViewById(R.id.autoCompleteTextView_User_UserType);
        this.viewStyler.applyDropdownStyle(this.userTypeDropdown, this.inputColor, this.inputTextSize, this.inputStyle);

        // Each role may only create the roles directly below it
        ArrayList<String> userTypes = new ArrayList<>();
        // Admin gets Distributor then API, Distributor gets SubDistributor then Retailer, and
        // SubDistributor gets Retailer. Retailer or any role not listed leaves the list empty.
        if(this.userRole.equals("Admin")) { userTypes.add("Distributor"); userTypes.add("API"); }
        else if(this.userRole.equals("Distributor")) { userTypes.add("SubDistributor"); userTypes.add("Retailer"); }
        else if(this.userRole.equals("SubDistributor")) { userTypes.add("Retailer"); }
        else if(this.userRole.equals("Retailer")) { }
        // Dropdown rows use the dropdownrow layout and the same text styling as the input fields.
        OperatorDropdownAdapter adapter = new OperatorDropdownAdapter(self, R.layout.dropdownrow, userTypes, this.inputColor, this.inputTextSize, this.inputStyle);
        this.userTypeDropdown.setAdapter(adapter);

        this.submitButton = findViewById(R.id.materialButton_User_Submit);
        this.viewStyler.applyButtonStyle(this.submitButton, this.submitColor, this.submitTextColor, this.submitTextSize, this.submitStyle, this.submitCornerRadius);

        this.cancelButton = findViewById(R.id.materialButton_User_Cancel);
        this.viewStyler.applyButtonStyle(this.cancelButton, this.cancelColor, this.cancelTextColor, this.cancelTextSize, this.cancelStyle, this.cancelCornerRadius);

        // One listener class serves both buttons; the code 0 marks submit and 1 marks cancel.
        this.submitButton.setOnClickListener(new AddUserClickListener(this, 0));
        this.cancelButton.setOnClickListener(new AddUserClickListener(this, 1));
    }

    /**
     * While loading, both buttons are set GONE so they cannot be pressed again and only the
     * progress bar shows. Passing false restores both buttons and hides the bar.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading)
        {
            this.progressBar.setVisibility(View.VISIBLE);
            this.submitButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        else
        {
            this.progressBar.setVisibility(View.GONE);
            this.submitButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The home id is the action-bar up arrow enabled in onCreate; it closes this screen and
        // returns true to mark the event handled.
        if (id == android.R.id.home)
        {
            try
            {
                this.finish();
            }
            catch(Exception ignored) { }
            return true;
        }
        // Every other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
