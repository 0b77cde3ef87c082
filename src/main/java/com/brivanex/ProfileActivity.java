/*
 * Shows and styles the signed-in user's profile form. onCreate first copies theme values from the
 * first stored app configuration into the activity's fields and applies the theme before the
 * superclass sets up the window. It then inflates the layout and styles the action bar, status
 * bar, inputs, dropdowns and buttons from those fields. Next it reads the stored session
 * credentials and device id, hides the buttons behind a progress bar and queues a form request
 * whose callbacks receive this activity. showResponseDialog and the listeners read the same public
 * fields, and onResume reattaches the dropdown adapters to the shared option lists.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import style.ViewStyler;
import util.ViewUtils;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity
{
    /**
     * Self-reference, so static helpers and listeners that are handed this activity can reach it
     * as a Context through one field.
     */
    public final ProfileActivity context = this;
    /**
     * Theme values copied in onCreate: the strings hold colour values or URLs, and the ints are
     * sizes and styles handed to ViewStyler. When loading the configuration throws, every one of
     * them keeps the default shown here.
     */
    public String screenBackground = "";
    public String screenGradient = "";
    public String toolbarColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String submitColor = "";
    public String submitTextColor = "";
    public String cancelColor = "";
    public String cancelTextColor = "";
    public String fieldHintColor = "";
    public String fieldBoxColor = "";
    public String progressColor = "";
    public String inputTextColor = "";
    public String messageColor = "";
    public String logoUrl = "";

    public int titleFontSize = 0;
    public int titleFontStyle = 0;
    public int submitTextSize = 0;
    public int submitTextStyle = 0;
    public int submitCornerRadius = 0;
    public int cancelTextSize = 0;
    public int cancelTextStyle = 0;
    public int cancelCornerRadius = 0;
    public int fieldTextSize = 0;
    public int fieldTextStyle = 0;
    public int fieldHintStyle = 0;
    public int messageFontSize = 0;
    public int messageFontStyle = 0;

    /**
     * The credentials come from the stored session and stay null if loading it fails. The two URLs
     * are built in onCreate from the domain_name string resource.
     */
    public String userId, userSecret, deviceId, getUserDetailsUrl = "", updateUserDetailsUrl = "";

    public TextInputEditText userIdEdit, userNameEdit, nameEdit, emailEdit, businessNameEdit, aadhaarEdit, panEdit, gstEdit,
            addressEdit, pinCodeEdit;
    public AutoCompleteTextView gstTypeView, stateView;
    /**
     * Option lists for the two dropdowns. They are final, so onResume always hands the same list
     * instances to the new adapters it builds.
     */
    public final ArrayList gstTypeOptions = new ArrayList<>();
    public final ArrayList stateOptions = new ArrayList<>();
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public SessionViewModel profileViewModel;
    public ViewStyler styler;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The whole theme block is guarded. A failure such as get(0) on an empty item list is
        // swallowed, and the screen continues with the default field values.
        try {
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            // Only the first stored configuration record is used; any further records are ignored.
            AppConfig appConfig = (AppConfig) themeViewModel.loadItems().get(0);

            //region Theme Settings
            int themeId = getResources().getIdentifier("@style/Theme." + appConfig.themesName, null, getPackageName());
            // setTheme runs before super.onCreate and setContentView so that the theme resolved by
            // name through getIdentifier applies to the views inflated below.
            setTheme(themeId);
            screenBackground = appConfig.otherPageBackgroundColor;
            screenGradient = appConfig.otherPageBackgroundImageUrl;
            toolbarColor = appConfig.titleBarBackgroundColor;
            titleColor = appConfig.titleBarTextColor;
            titleFontSize = appConfig.titleBarTextSize;
            titleFontStyle = appConfig.titleBarTextStyle;
            statusBarColor = appConfig.statusBarBackgroundColor;
            submitColor = appConfig.submitButtonBackgroundColor;
            submitTextColor = appConfig.submitButtonTextColor;
            submitTextSize = appConfig.submitButtonTextSize;
            submitTextStyle = appConfig.submitButtonTextStyle;
            submitCornerRadius = appConfig.submitButtonCornerRadius;
            cancelColor = appConfig.cancelButtonBackgroundColor;
            cancelTextColor = appConfig.cancelButtonTextColor;
            cancelTextSize = appConfig.cancelButtonTextSize;
            cancelTextStyle = appConfig.cancelButtonTextStyle;
            cancelCornerRadius = appConfig.cancelButtonCornerRadius;
            fieldHintColor = appConfig.labelTextColor;
            fieldBoxColor = appConfig.textBoxNormalColor;
            progressColor = appConfig.progressBarColor;
            inputTextColor = appConfig.textBoxTextColor;
            fieldTextSize = appConfig.textBoxTextSize;
            fieldTextStyle = appConfig.textBoxTextStyle;
            fieldHintStyle = appConfig.labelTextStyle;
            messageColor = appConfig.bodyTextColor;
            messageFontSize = appConfig.bodyTextSize;
            messageFontStyle = appConfig.bodyTextStyle;
            logoUrl = appConfig.logoUrl;
            //endregion
        }
        catch (Exception ex){
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);

        //region Set Action Bar Properties
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the logo. At a display density of 2.0 this gives 64 px, so
        // Glide scales the image to 64x64 and centre-crops it before DrawableLoadTarget receives
        // it along with the action bar.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder<Drawable> requester = Glide.with(context).load(logoUrl).override(iconSize, iconSize).centerCrop();
        requester.into(new DrawableLoadTarget(this, 22, actionBar));

        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on a
        // string it cannot parse. The same applies to the status bar and progress colours below.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        // Setting the status bar colour exists only from Lollipop on. The translucent flag must be
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        String title;
        try{
            // When the intent carries no extras, getExtras returns null and this call throws, so
            // the title falls back to My Profile.
            title = getIntent().getExtras().getString("title");
        }catch (Exception e) { title = "My Profile"; }
        // The title text is wrapped in a font element whose color attribute is titleColor, joined
        // piece by piece through ViewUtils.appendAll.
        setTitle(ViewUtils.appendAll(new StringBuilder("<font color=\""), titleColor, "\">", title, "</font>"));
        //endregion

        //region Get Controls
        styler = new ViewStyler();
        RelativeLayout profileLayout = findViewById(R.id.ProfileScreen);
        styler.applyScreenStyle(profileLayout, screenGradient, screenBackground, context);
        // Both endpoints use the domain_name resource as their prefix, so changing that one string
        // moves both calls.
        getUserDetailsUrl = getResources().getString(R.string.domain_name) + "Android/GetUserDetails";
        updateUserDetailsUrl = getResources().getString(R.string.domain_name) + "Android/UpdateUserDetails";

        profileViewModel = new ViewModelProvider(this).get(SessionViewModel.class);

        // ANDROID_ID is sent to the server together with the session credentials in the request
        // queued at the end of onCreate.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try
        {
            // A failure to load the session is swallowed, which leaves userId and userSecret null
            // when the request is built.
            Record userInfo = profileViewModel.loadSession();
            userId = userInfo.userId;
            userSecret = userInfo.password;
        }catch (Exception ex) {
        }

        progressBar = findViewById(R.id.progressBar_Profile);
        // SRC_IN keeps the spinner's shape and replaces its colour with progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_Profile_Submit);
        styler.applyButtonStyle(submitButton, submitColor, submitTextColor,
                submitTextSize, submitTextStyle, submitCornerRadius);
        cancelButton = findViewById(R.id.materialButton_Profile_Cancel);
        styler.applyButtonStyle(cancelButton, cancelColor, cancelTextColor,
                cancelTextSize, cancelTextStyle, cancelCornerRadius);
        // Each labelled container gets the same box colour, hint colour and hint style. The edit
        // fields inside them are styled separately below with the text colour, size and style.
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_UserID), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_UserName), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_Name), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_EMailID), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_BusinessName), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_AadhaarNumber), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_PanNumber), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_GSTNumber), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_GSTType), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_Address), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_State), fieldBoxColor, fieldHintColor, fieldHintStyle);
        styler.applyInputStyle(findViewById(R.id.textInputLayout_Profile_PinCode), fieldBoxColor, fieldHintColor, fieldHintStyle);

        userIdEdit = findViewById(R.id.textInputEditText_Profile_UserID);
        styler.applyPinStyle(userIdEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        userNameEdit = findViewById(R.id.textInputEditText_Profile_UserName);
        styler.applyPinStyle(userNameEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        nameEdit = findViewById(R.id.textInputEditText_Profile_Name);
        styler.applyPinStyle(nameEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        emailEdit = findViewById(R.id.textInputEditText_Profile_EMailID);
        styler.applyPinStyle(emailEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        businessNameEdit = findViewById(R.id.textInputEditText_Profile_BusinessName);
        styler.applyPinStyle(businessNameEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        aadhaarEdit = findViewById(R.id.textInputEditText_Profile_AadhaarNumber);
        styler.applyPinStyle(aadhaarEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        panEdit = findViewById(R.id.textInputEditText_Profile_PanNumber);
        styler.applyPinStyle(panEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        gstEdit = findViewById(R.id.textInputEditText_Profile_GSTNumber);
        styler.applyPinStyle(gstEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        addressEdit = findViewById(R.id.textInputEditText_Profile_Address);
        styler.applyPinStyle(addressEdit, inputTextColor, fieldTextSize, fieldTextStyle);
        pinCodeEdit = findViewById(R.id.textInputEditText_Profile_PinCode);
        styler.applyPinStyle(pinCodeEdit, inputTextColor, fieldTextSize, fieldTextStyle);

        // The two dropdowns get their adapters in onResume, which runs after onCreate, not here.
        gstTypeView = findViewById(R.id.autoCompleteTextView_Profile_GSTType);
        styler.applyDropdownStyle(gstTypeView, inputTextColor, fieldTextSize, fieldTextStyle);
        stateView = findViewById(R.id.autoCompleteTextView_Profile_State);
        styler.applyDropdownStyle(stateView, inputTextColor, fieldTextSize, fieldTextStyle);

        //endregion

        //region Events
        submitButton.setOnClickListener(new ProfileClickListener(this, 0));
        cancelButton.setOnClickListener(new ProfileClickListener(this, 1));
        //endregion

        // call server for result
        showProgress(true);
        // The progress bar has already replaced the buttons, so neither can be pressed while the
        // details load. The request carries the session credentials and device id, and two
        // ProfileCallback instances, told apart by their integer, receive the outcome along with
        // this activity.
        FormRequest getUserDetails = new FormRequest(this,
                getUserDetailsUrl, new ProfileCallback(this, 0), new ProfileCallback(this, 1),
                userId, userSecret, deviceId, 7);
        // Each attempt waits up to 30000 ms, using Volley's default retry count and backoff
        // multiplier.
        getUserDetails.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = MyCloudValues.requestQueue(this);
        queue.add(getUserDetails);
    }

    /**
     * Switches between the loading and idle states, so the progress bar and the two buttons are
     * never visible at the same time. It needs onCreate to have assigned all three views first.
     */
    public final void showProgress(boolean enable)
    {
        if (enable){
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        } else{
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so callers holding only the activity can use it. It styles the title with the
     * activity's title settings, the message with its body settings and the OK button like the
     * submit button. It then builds the dialog through ViewUtils.createDialog and hands that
     * dialog to the OK button's listener.
     */
    public static void showResponseDialog(ProfileActivity context, String title, String message)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context.context);
        LayoutInflater inflater = LayoutInflater.from(context.context);
        View dialogLayout = inflater.inflate(R.layout.responsedialog, null);
        RelativeLayout titleView = dialogLayout.findViewById(R.id.relativeLayout_Response_Title);
        // The title view is found through ViewUtils.findViewWithSpinner, which is given the
        // toolbar colour and the title container along with the inflated layout.
        TextView phoneTitle = (TextView) ViewUtils.findViewWithSpinner(context.toolbarColor, titleView, dialogLayout, R.id.textView_Response_Title);
        context.styler.applyTextStyle(phoneTitle, "", context.titleColor,
                context.titleFontSize, context.titleFontStyle);
        phoneTitle.setText(title);
        TextView phoneMessage = dialogLayout.findViewById(R.id.textView_Response_Message);
        context.styler.applyTextStyle(phoneMessage, "", context.messageColor,
                context.messageFontSize, context.messageFontStyle);
        phoneMessage.setText(message);
        MaterialButton buttonOk = dialogLayout.findViewById(R.id.materialButton_Response_Ok);
        context.styler.applyButtonStyle(buttonOk, context.submitColor, context.submitTextColor,
                context.submitTextSize, context.submitTextStyle, context.submitCornerRadius);
        final AlertDialog d = ViewUtils.createDialog(builder, dialogLayout, false);
        // The listener holds the dialog instance, so the OK click can act on it.
        buttonOk.setOnClickListener(new DialogButtonListener2(context, false, d, 10));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // android.R.id.home is the up arrow enabled in onCreate. It closes this screen and
            // reports the item as handled, so the superclass does not also process it.
            case android.R.id.home:
                try {
                    finish();
                }catch (Exception ex){}
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        try {
            // Adapters are rebuilt on every resume from the shared option lists, so each return to
            // the screen shows the lists' current contents. Any failure here is swallowed and the
            // dropdowns keep whatever adapter they had.
            gstTypeView.setAdapter(new OperatorDropdownAdapter(context, R.layout.dropdownrow,
                    gstTypeOptions, inputTextColor, fieldTextSize, fieldTextStyle));
            stateView.setAdapter(new OperatorDropdownAdapter(context, R.layout.dropdownrow,
                    stateOptions, inputTextColor, fieldTextSize, fieldTextStyle));
        }catch (Exception ex){
        }
    }
}
