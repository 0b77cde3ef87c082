/*
 * Shows a themed registration form whose colors, sizes, text styles, logo and icon URLs come from
 * the first stored app config. onCreate copies that config into the public fields, applies the
 * theme before the activity is created, then inflates the layout and styles every view from those
 * fields. It also fills the state dropdown, asks for contacts permission and attaches click
 * listeners to the submit button and login text. The options menu loads WhatsApp and contact icons
 * from URLs and opens a WhatsApp chat or the contact screen. setLoading and the static
 * showResponseDialog are public helpers that reuse the same styling fields after onCreate has set
 * them.
 */
package com.brivanex;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;
import util.ViewUtils;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Same object as this; the code passes it wherever a Context or the activity is needed, and
     * the static showResponseDialog reaches it through the activity argument.
     */
    public final RegisterActivity self =this;

    /**
     * Form views, looked up and styled in onCreate; setLoading needs progressBar and submitButton,
     * so it must not run before onCreate has assigned them.
     */
    public TextInputEditText usernameInput;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public TextInputEditText addressInput;
    public TextInputEditText pinCodeInput;
    public AutoCompleteTextView stateInput;
    public MaterialButton submitButton;
    public ProgressBar progressBar;
    public TextView footerText;
    public TextView loginText;
    public TextView acceptText;

    /**
     * Styling strings copied from the first AppConfig in onCreate; if any loading step throws, the
     * fields not yet copied keep these empty defaults.
     */
    public String headerText = "";
    public String logoUrl = "";
    public String footerLinkText = "";
    public String footerLinkUrl = "";
    public String primaryColor = "";
    public String titleTextColor = "";
    public String headerTextColor = "";
    public String headerSubColor = "";
    public String statusBarColor = "";
    public String submitButtonColor = "";
    public String submitButtonTextColor = "";
    public String fieldHintColor = "";
    public String fieldLabelColor = "";
    public String progressColor = "";
    public String fieldTextColor = "";
    public String responseMessageColor = "";
    public String linkColor = "";
    public String whatsappNumber = "";
    public String whatsappIconUrl = "";
    public String contactIconUrl = "";

    /**
     * Size, style and radius values from the same config; fields not yet copied when loading fails
     * stay 0.
     */
    public int titleTextSize = 0;
    public int titleTextStyle = 0;
    public int headerTextSize = 0;
    public int headerTextStyle = 0;
    public int buttonTextSize = 0;
    public int buttonTextStyle = 0;
    public int buttonCornerRadius = 0;
    public int fieldTextSize = 0;
    public int fieldTextStyle = 0;
    public int fieldLabelSize = 0;
    public int responseMessageSize = 0;
    public int responseMessageStyle = 0;
    public int linkTextSize = 0;
    public int linkTextStyle = 0;

    /**
     * Replaced with a fresh list in onCreate and then handed to the state dropdown adapter.
     */
    public ArrayList<String> stateList = new ArrayList<String>();

    public ViewStyler styler;

    /**
     * domainUrl is built in onCreate from a string resource; pageUrl holds the config's appLink.
     * Both are public so code holding the activity can read them.
     */
    public String domainUrl="";
    public String pageUrl="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Any exception in this block, such as an empty config list making get(0) fail, is caught
        // and ignored, so the activity goes on with whatever fields were copied before the
        // failure.
        try {
            // ViewModelProvider scoped to this activity returns the existing ThemeViewModel or
            // creates one, so it survives configuration changes.
            ThemeViewModel themeViewModel = (ThemeViewModel) new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> appConfigs = themeViewModel.loadItems();
            AppConfig appConfig = appConfigs.get(0);

            // The theme is looked up by name at runtime; for a themesName of "Blue" the resource
            // asked for is style Theme.Blue. getIdentifier returns 0 when no such style exists.
            int resId = getResources().getIdentifier("@style/Theme." + appConfig.themesName, null, getPackageName());
            // setTheme has to come before super.onCreate and setContentView, because views take
            // the theme that is active when they are inflated.
            setTheme(resId);

            headerText = appConfig.appName;
            pageUrl = appConfig.appLink;
            logoUrl = appConfig.logoUrl;
            // footerLinkText receives the config's backgroundImageUrl and footerLinkUrl its
            // backgroundColor; onCreate passes them to applyLayoutStyle as color first, then image
            // URL.
            footerLinkText = appConfig.backgroundImageUrl;
            footerLinkUrl = appConfig.backgroundColor;
            primaryColor = appConfig.titleBarBackgroundColor;
            titleTextColor = appConfig.titleBarTextColor;
            titleTextSize = appConfig.titleBarTextSize;
            titleTextStyle = appConfig.titleBarTextStyle;
            // The header color fields hold the config's footer colors and are only used to style
            // footerText.
            headerTextColor = appConfig.footerBackgroundColor;
            headerSubColor = appConfig.footerTextColor;
            headerTextSize = appConfig.footerTextSize;
            headerTextStyle = appConfig.footerTextStyle;
            statusBarColor = appConfig.statusBarBackgroundColor;

            submitButtonColor = appConfig.submitButtonBackgroundColor;
            submitButtonTextColor = appConfig.submitButtonTextColor;
            buttonTextSize = appConfig.submitButtonTextSize;
            buttonTextStyle = appConfig.submitButtonTextStyle;
            buttonCornerRadius = appConfig.submitButtonCornerRadius;
            fieldHintColor = appConfig.textBoxNormalColor;
            fieldLabelColor = appConfig.textBoxActiveColor;
            progressColor = appConfig.progressBarColor;
            fieldTextColor = appConfig.textBoxTextColor;
            fieldTextSize = appConfig.textBoxTextSize;
            fieldTextStyle = appConfig.textBoxTextStyle;
            // fieldLabelSize receives the config's textBoxCornerRaidus value and is passed as the
            // third argument of every applyInputStyle call.
            fieldLabelSize = appConfig.textBoxCornerRaidus;
            responseMessageColor = appConfig.bodyTextColor;
            responseMessageSize = appConfig.bodyTextSize;
            responseMessageStyle = appConfig.bodyTextStyle;
            linkColor = appConfig.linkTextColor;
            linkTextSize = appConfig.linkTextSize;
            linkTextStyle = appConfig.linkTextStyle;
            whatsappNumber = appConfig.whatsappNumber;
            whatsappIconUrl = appConfig.whatsappIconUrl;
            contactIconUrl = appConfig.contactIconUrl;
        }
        catch (Exception e)
        {}

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActionBar actionBar = getSupportActionBar();
        // The second argument is a mask, so only the show-home bit is turned on and the other
        // display options are left unchanged.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        // Put the launcher icon on the toolbar
        actionBar.setIcon(AppCompatResources.getDrawable(actionBar.getThemedContext(), R.mipmap.ic_launcher));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));

            // setStatusBarColor exists from API 21. The translucent flag is cleared and the
            // system-bar-background flag is added because otherwise the window does not draw the
            // color.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
            }

            // The title color is inserted into a font tag, and Html.fromHtml turns that into a
            // colored span, so titleTextColor must be a color string the font tag accepts.
            setTitle(Html.fromHtml("<font color=\"" + titleTextColor + "\">REGISTER</font>"));

            styler = new ViewStyler();

        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);
        ImageView imageView = (ImageView) findViewById(R.id.imageView_Register_Logo);

        // Glide loads the logo from its URL asynchronously, scales it with centerCrop, and drops
        // the load when the activity is destroyed; the fade animation starts at once on the view,
        // whether or not the image has arrived.
        Glide.with(self).load(logoUrl).centerCrop().into(imageView);
        imageView.startAnimation(myAnim);

        RelativeLayout RegisterActivityPage = findViewById(R.id.RegisterActivityPage);

        // Applies the background color and background image from the config to the root layout.
        styler.applyLayoutStyle(RegisterActivityPage,footerLinkUrl,footerLinkText,self);

            // The resource and the path are joined with no separator, so any slash must already
            // end domain_name; a resource ending in "/" gives ".../Android/Register".
            domainUrl = getResources().getString(R.string.domain_name) + "Android/Register";

        progressBar = (ProgressBar) findViewById(R.id.progressBar_Register);
        // SRC_IN keeps the spinner's shape and replaces its pixels with progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

            footerText = (TextView)findViewById(R.id.textView_Register_FooterText);

            String AppVersion = getResources().getString(R.string.app_version);
            // Builds the footer as footer name, " v", then version, for example "Name v1.2" when
            // the resources hold "Name" and "1.2".
            AppVersion = getResources().getString(R.string.footer_name) + " v" + AppVersion;

            footerText.setText(AppVersion);
            styler.applyTextStyle(footerText,headerTextColor,headerSubColor,headerTextSize,headerTextStyle);

        // Let's style all the screen view parts now
        TextInputLayout textInputLayout_Register_Name = findViewById(R.id.textInputLayout_Register_Name);
        // Each field is a pair: applyInputStyle styles the outer TextInputLayout's label and hint,
        // and applyPinStyle styles the text typed into the inner edit text.
        styler.applyInputStyle(textInputLayout_Register_Name,fieldLabelColor,fieldHintColor,fieldLabelSize);

        nameInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Name);
        styler.applyPinStyle(nameInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        TextInputLayout textInputLayout_Register_Username = findViewById(R.id.textInputLayout_Register_Username);
        styler.applyInputStyle(textInputLayout_Register_Username,fieldLabelColor,fieldHintColor,fieldLabelSize);

        usernameInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Username);
        styler.applyPinStyle(usernameInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        TextInputLayout textInputLayout_Register_EMailID = findViewById(R.id.textInputLayout_Register_EMailID);
        styler.applyInputStyle(textInputLayout_Register_EMailID,fieldLabelColor,fieldHintColor,fieldLabelSize);

        emailInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_EMailID);
        styler.applyPinStyle(emailInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        TextInputLayout textInputLayout_Register_Address = findViewById(R.id.textInputLayout_Register_Address);
        styler.applyInputStyle(textInputLayout_Register_Address,fieldLabelColor,fieldHintColor,fieldLabelSize);

        addressInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Address);
        styler.applyPinStyle(addressInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        TextInputLayout textInputLayout_Register_PinCode = findViewById(R.id.textInputLayout_Register_PinCode);
        styler.applyInputStyle(textInputLayout_Register_PinCode,fieldLabelColor,fieldHintColor,fieldLabelSize);

        pinCodeInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_PinCode);
        styler.applyPinStyle(pinCodeInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        TextInputLayout textInputLayout_Register_State = findViewById(R.id.textInputLayout_Register_State);
        styler.applyInputStyle(textInputLayout_Register_State,fieldLabelColor,fieldHintColor,fieldLabelSize);

        stateInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_Register_State);
        // The state field is an AutoCompleteTextView, so it is styled with applyDropdownStyle
        // instead of applyPinStyle.
        styler.applyDropdownStyle(stateInput,fieldTextColor,fieldTextSize,fieldTextStyle);

        // 36 entries in alphabetical order; the dropdown shows them in this order, so new entries
        // should keep that order.
        stateList = new ArrayList<String>();
        stateList.add("Andaman and Nicobar Islands");
        stateList.add("Andhra Pradesh");
        stateList.add("Arunachal Pradesh");
        stateList.add("Assam");
        stateList.add("Bihar");
        stateList.add("Chandigarh");
        stateList.add("Chattisgarh");
        stateList.add("Dadra and Nagar Haveli");
        stateList.add("Daman and Diu");
        stateList.add("Delhi");
        stateList.add("Goa");
        stateList.add("Gujarat");
        stateList.add("Haryana");
        stateList.add("Himachal Pradesh");
        stateList.add("Jammu and Kashmir");
        stateList.add("Jharkhand");
        stateList.add("Karnataka");
        stateList.add("Kerala");
        stateList.add("Lakshadweep Islands");
        stateList.add("Madhya Pradesh");
        stateList.add("Maharashtra");
        stateList.add("Manipur");
        stateList.add("Meghalaya");
        stateList.add("Mizoram");
        stateList.add("Nagaland");
        stateList.add("Odisha");
        stateList.add("Pondicherry");
        stateList.add("Punjab");
        stateList.add("Rajasthan");
        stateList.add("Sikkim");
        stateList.add("Tamil Nadu");
        stateList.add("Telangana");
        stateList.add("Tripura");
        stateList.add("Uttar Pradesh");
        stateList.add("Uttarakhand");
        stateList.add("West Bengal");

        // The adapter gets the same field color, size and style, so dropdown rows match the typed
        // text.
        OperatorDropdownAdapter arrayAdapter
                = new OperatorDropdownAdapter(self, R.layout.dropdownrow,stateList,fieldTextColor,fieldTextSize,fieldTextStyle);
        stateInput.setAdapter(arrayAdapter);

        loginText = (TextView)findViewById(R.id.textView_Register_Login);
        styler.applyLinkStyle(loginText,linkColor,linkTextSize,linkTextStyle);

        acceptText = (TextView)findViewById(R.id.textView_Register_Accept);
        styler.applyLinkStyle(acceptText,linkColor,linkTextSize,linkTextStyle);
        // Without LinkMovementMethod, link spans in the accept text would be drawn but could not
        // be clicked.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());

        submitButton = (MaterialButton)findViewById(R.id.materialButton_Register_Submit);
        styler.applyButtonStyle(submitButton,submitButtonColor,submitButtonTextColor,buttonTextSize,buttonTextStyle,buttonCornerRadius);

        // Create the view models used by the app
        SessionViewModel sessionViewModel = (SessionViewModel) new ViewModelProvider(this).get(SessionViewModel.class);
        ItemViewModel itemViewModel = (ItemViewModel) new ViewModelProvider(this).get(ItemViewModel.class);
        BankListViewModel bankListViewModel = (BankListViewModel) new ViewModelProvider(this).get(BankListViewModel.class);
        ReportViewModel reportViewModel = (ReportViewModel) new ViewModelProvider(this).get(ReportViewModel.class);
        LoaderViewModel loaderViewModel = (LoaderViewModel) new ViewModelProvider(this).get(LoaderViewModel.class);
        PaymentUserViewModel paymentUserViewModel = (PaymentUserViewModel) new ViewModelProvider(this).get(PaymentUserViewModel.class);
        RechargeViewModel rechargeViewModel = (RechargeViewModel) new ViewModelProvider(this).get(RechargeViewModel.class);
        RechargeReportViewModel rechargeReportViewModel = (RechargeReportViewModel) new ViewModelProvider(this).get(RechargeReportViewModel.class);
        RechargeListViewModel rechargeListViewModel = (RechargeListViewModel) new ViewModelProvider(this).get(RechargeListViewModel.class);

        // Asks for contacts permission only when it is not already granted; request code 100 is
        // passed back to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request contact permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }

            // One listener class serves both views, and the integer picks the action: 0 for the
            // submit button, 1 for the login text.
            submitButton.setOnClickListener(new RegisterClickListener(this, 0));

        loginText.setOnClickListener(new RegisterClickListener(this, 1));

    }
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Find the MenuItem by its ID
        MenuItem whatsappMenuItem = menu.findItem(R.id.whatsapp);
            // Both items come from homemenu, which onCreateOptionsMenu inflates before the menu is
            // prepared.
            MenuItem contactMenuItem = menu.findItem(R.id.contact);

        // 32 dp is converted to pixels for the screen density: at density 2.0 that is 64 px, at
        // 1.5 it is 48 px.
        int d = 32;//dpi
        final int facSizeInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, d, getResources().getDisplayMetrics());

        // override makes Glide decode the remote icon at exactly the computed square size, so both
        // icons come out the same size on the toolbar.
        RequestBuilder<android.graphics.drawable.Drawable> whatsappRequest = Glide.with(self)
            .load(whatsappIconUrl)
            .override(facSizeInPx,facSizeInPx);
        // MenuItemIconCallback receives the loaded drawable for the given item; the second
        // argument, 0 here and 1 for the contact item, tells the two callbacks apart.
        whatsappRequest.into(new MenuItemIconCallback((whatsappMenuItem),0));

            RequestBuilder<android.graphics.drawable.Drawable> contactRequest = Glide.with(self)
                    .load(contactIconUrl)
                    .override(facSizeInPx,facSizeInPx);
            contactRequest.into(new MenuItemIconCallback((contactMenuItem),1));


        // A new pair of icon loads starts every time the menu is prepared.
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Only the first result is checked, since only one permission is requested; an empty
            // array, which a cancelled request gives, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Contacts Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                // The Snackbar attaches to a parent it finds from footerText, so footerText must
                // already be set, which onCreate does.
                Snackbar.make(footerText, "Contacts Permission Denied. Some application features may not work", Snackbar.LENGTH_LONG).show();
            }
    }
    public final void setLoading(boolean value)
    {
        // Exactly one of the two views is shown at a time; GONE also frees the button's space, and
        // a hidden button cannot be tapped twice while a request runs.
        if(value)
        {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.homemenu, menu);
        // Returning true makes the menu show; the icons are filled in later by
        // onPrepareOptionsMenu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.whatsapp) {
            try {
                // A VIEW intent on a WhatsApp send URL with the stored number and an empty text
                // parameter opens a chat with that number.
                Intent sendIntent = new Intent("android.intent.action.VIEW");
                sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text="));
                startActivity(sendIntent);
            }
            catch (Exception e)
            {
                Toast.makeText(self,"Whatsapp not installed on your device",Toast.LENGTH_SHORT).show();
            }
            // Returning true marks the item as handled so the superclass does not process it as
            // well.
            return true;
        }
            else if(item.getItemId() == R.id.contact) {

                // Any failure while opening the contact screen is caught and ignored, and the item
                // still counts as handled.
                try {
                    Intent intent = new Intent(self, ContactActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

        // Items other than the two handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

        /**
         * Builds a response dialog from the responsedialog layout and styles it with the
         * activity's stored fields, so it should only be called after onCreate. The title bar is
         * red when Error is true and primaryColor otherwise.
         */
        public static void showResponseDialog(RegisterActivity activity, String Caption,String Message,boolean Error)
    {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(activity.self);
        View customDialog = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);

        RelativeLayout titleLayout = customDialog.findViewById(R.id.relativeLayout_Response_Title);
        if (Error) {
            titleLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorRed));
        }
        else {
            titleLayout.setBackgroundColor(Color.parseColor(activity.primaryColor));
        }

        TextView title = (TextView)customDialog.findViewById(R.id.textView_Response_Title);
        // The title uses the title-bar color, size and style, and the message uses the body-text
        // settings.
        activity.styler.applyTextStyle(title,"",activity.titleTextColor,activity.titleTextSize,activity.titleTextStyle);
        title.setText(Caption);

        TextView msg = (TextView)customDialog.findViewById(R.id.textView_Response_Message);
        activity.styler.applyTextStyle(msg,"",activity.responseMessageColor,activity.responseMessageSize,activity.responseMessageStyle);
        msg.setText(Message);

        MaterialButton ok = (MaterialButton) customDialog.findViewById(R.id.materialButton_Response_Ok);
        // The OK button reuses the submit button's styling so both look the same.
        activity.styler.applyButtonStyle(ok,activity.submitButtonColor,activity.submitButtonTextColor,activity.buttonTextSize,activity.buttonTextStyle,activity.buttonCornerRadius);

        // The third argument to createDialog is false; the resulting dialog is what the OK
        // listener receives.
        AlertDialog customalert_dialog = ViewUtils.createDialog(dialogbuilder,customDialog, false);
        // The listener gets the activity, the error flag, the dialog and code 11, so the OK
        // button's action can depend on whether the response was an error.
        ok.setOnClickListener(new DialogButtonListener2(activity,Error,customalert_dialog,11));


    }

}
