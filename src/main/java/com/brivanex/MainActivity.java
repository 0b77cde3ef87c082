/*
 * Shows a themed PIN screen and routes the user onward from it. onCreate reads the first AppConfig
 * row from ThemeViewModel into the string and int fields and applies the theme before
 * super.onCreate. It then styles each view through ViewStyler using those fields. It also starts a
 * Play in-app update check, asks for contacts and notification permission, and fetches a Firebase
 * messaging token. When no session is stored it opens LoginActivity, and it wires listeners that
 * receive the device ID. startLogin posts a login request on the shared Volley queue, using
 * showProgress to put a spinner in place of the submit button.
 */
package com.brivanex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Menu;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Objects;

import style.ViewStyler;

public class MainActivity extends AppCompatActivity {

    /**
     * Points at this activity, so anonymous callbacks such as the update success listener can pass
     * the activity where this would mean the callback object.
     */
    public final MainActivity selfRef = this;

    /**
     * Each view model is fetched in onCreate from a provider scoped to this activity; sessionModel
     * decides whether LoginActivity is opened.
     */
    public SessionViewModel sessionModel;

    public ItemViewModel accountModel;

    public BankListViewModel rechargeModel;

    public PaymentUserViewModel contactModel;

    public RechargeViewModel balanceModel;

    public RechargeReportViewModel configModel;

    public RechargeListViewModel notificationModel;

    public ReportViewModel planModel;

    public LoaderViewModel historyModel;

    /**
     * Theme values are copied from the first AppConfig in onCreate; they stay empty strings when
     * that step throws, because the catch leaves them untouched.
     */
    public String appTitle = "";

    public String appLink = "";

    public String logoUrl = "";

    public String bodyImage = "";

    public String headerImage = "";

    public String primaryColor = "";

    public String titleColor = "";

    public String footerBackgroundColor = "";

    public String footerTextColor = "";

    public String statusBarColor = "";

    public String submitColor = "";

    public String submitTextColor = "";

    public String pinHintText = "";

    public String pinLabelText = "";

    public String progressColor = "";

    public String pinTextColor = "";

    public String linkTextColor = "";

    public String whatsappNumber = "";

    public String whatsappIconUrl = "";

    public String contactIconUrl = "";

    /**
     * Theme sizes and styles start at DEFAULT_ZERO and keep it if the theme row cannot be read;
     * ViewStyler receives them as they are.
     */
    public int footerTextSize = DEFAULT_ZERO;

    public int footerTextStyle = DEFAULT_ZERO;

    public int submitTextSize = DEFAULT_ZERO;

    public int submitCornerRadius = DEFAULT_ZERO;

    public int submitElevation = DEFAULT_ZERO;

    public int pinHintSize = DEFAULT_ZERO;

    public int pinTextSize = DEFAULT_ZERO;

    public int pinLabelSize = DEFAULT_ZERO;

    public int linkTextSize = DEFAULT_ZERO;

    public int linkTextStyle = DEFAULT_ZERO;

    /**
     * Initial value of every int theme field above.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Views are looked up in onCreate after setContentView and are null before that, so
     * showProgress must not run earlier.
     */
    public TextView footerText;

    public TextInputEditText pinInput;

    public MaterialButton submitButton;

    public TextView loginAsDifferentUserText;

    public TextView forgotPasswordText;

    public TextView acceptText;

    public ProgressBar progressBar;

    /**
     * Requested together under code 100; the order matters because onRequestPermissionsResult
     * reads index 0 as contacts and index 1 as notifications.
     */
    public String[] permissions;

    /**
     * Set in onCreate by joining the domain_name string and "Android/Login" directly, with no
     * separator added between them.
     */
    public String loginUrl = "";

    public String pendingText = "";

    public ViewStyler styler;

    /**
     * Created in onCreate; checkForUpdates depends on it, and if it is null the resulting
     * exception is caught there and shown as a toast.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * startLogin sets this back to false before each request.
     */
    public boolean loginInProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        // Back press sends the whole task to the background instead of finishing this activity, so
        // returning to the app lands on this screen again.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                moveTaskToBack(true);
            }
        });

        try {

            // The theme must be applied before super.onCreate and setContentView so the inflated
            // views pick up its attributes; any failure here is swallowed and the fields keep
            // their defaults.
            ThemeViewModel themeModel = (ThemeViewModel) new ViewModelProvider(this).get(ThemeViewModel.class);

            List<AppConfig> themeItems = themeModel.loadItems();

            AppConfig theme = themeItems.get(0);

            // Builds a style reference from the stored name. For example, themesName "Dark" gives
            // "@style/Theme.Dark", which getIdentifier resolves in this package; an unknown name
            // yields 0.
            String themeName = "@style/Theme." + theme.themesName;

            int themeID = getResources().getIdentifier(themeName, null,

                    getPackageName());

            setTheme(themeID);

            appTitle = theme.appName;

            appLink = theme.appLink;

            logoUrl = theme.logoUrl;

            bodyImage = theme.backgroundImageUrl;

            headerImage = theme.backgroundColor;

            primaryColor = theme.titleBarBackgroundColor;

            titleColor = theme.titleBarTextColor;

            footerBackgroundColor = theme.footerBackgroundColor;

            footerTextColor = theme.footerTextColor;

            footerTextSize = theme.footerTextSize;

            footerTextStyle = theme.footerTextStyle;

            statusBarColor = theme.statusBarBackgroundColor;

            submitColor = theme.submitButtonBackgroundColor;

            submitTextColor = theme.submitButtonTextColor;

            submitTextSize = theme.submitButtonTextSize;

            submitCornerRadius = theme.submitButtonTextStyle;

            submitElevation = theme.submitButtonCornerRadius;

            pinHintText = theme.textBoxNormalColor;

            pinLabelText = theme.textBoxActiveColor;

            progressColor = theme.progressBarColor;

            pinTextColor = theme.textBoxTextColor;

            pinHintSize = theme.textBoxTextSize;

            pinTextSize = theme.textBoxTextStyle;

            pinLabelSize = theme.textBoxCornerRaidus;

            linkTextColor = theme.linkTextColor;

            linkTextSize = theme.linkTextSize;

            linkTextStyle = theme.linkTextStyle;

            whatsappNumber = theme.whatsappNumber;

            whatsappIconUrl = theme.whatsappIconUrl;

            contactIconUrl = theme.contactIconUrl;

        } catch (Exception e) {}

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ActionBar supportActionBar = getSupportActionBar();

        // The second argument is the mask, so only the show-home flag is turned on and the other
        // display options are left as they were.
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);

        // show the launcher icon as the action bar logo
        supportActionBar.setIcon(AppCompatResources.getDrawable(supportActionBar.getThemedContext(), R.mipmap.ic_launcher));

        // The title bar colour comes from a theme string, which must be in a form Color.parseColor
        // accepts, such as "#RRGGBB".
        supportActionBar.setBackgroundDrawable(
            new ColorDrawable(Color.parseColor(primaryColor)));

        // setStatusBarColor exists from API 21; the translucent flag is cleared and the
        // draw-bar-backgrounds flag added so that the colour actually shows.
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // Colours the title through an HTML font tag. For example, titleColor "#FFFFFF" and
        // appTitle "Pay" give <font color="#FFFFFF">Pay</font>.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">"
        + appTitle + "</font>"));

        styler = new ViewStyler();

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),

                    R.anim.fade_transition_animation);

        ImageView imageView = findViewById(R.id.imageView_Main_Logo);

        // Glide loads the logo URL asynchronously and centre-crops it into the image view, while
        // the fade animation starts at once.
        Glide.with(selfRef).load(logoUrl).centerCrop().into(imageView);

        imageView.startAnimation(animation);

        RelativeLayout resultLayout = findViewById(R.id.MainActivityPage);

        // Passes the theme background colour (held in headerImage) and the background image URL to
        // ViewStyler for the root layout.
        styler.applyBackground(resultLayout,headerImage,

        bodyImage,selfRef);

        // A failed update check is reported by a toast and does not stop the rest of setup.
        try {

            appUpdateManager =

                    AppUpdateManagerFactory.create(
                            this.getApplicationContext());

            checkForUpdates();

        } catch (Exception e) {

            Toast.makeText(selfRef,
                    "Check Update Exception Error 001",
                    Toast.LENGTH_LONG).show();
        }

        loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";

        progressBar = findViewById(R.id.progressBar_Main);

        // Tints the spinner drawable with the theme colour; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerText = findViewById(R.id.textView_Main_FooterText);

        // The footer shows the footer name and version from two string resources, for example
        // "Name v1.2".
        footerText.setText(getResources().getString(R.string.footer_name) + " v"
        + getResources().getString(R.string.app_version));

        styler.applyTextStyle(footerText, footerBackgroundColor, footerTextColor,
            footerTextSize, footerTextStyle);

        TextInputLayout pinInputLayout = findViewById(R.id.textInputLayout_Main_PinNumber);

        styler.applyInputStyle(pinInputLayout, pinLabelText,
        pinHintText, pinLabelSize);

        pinInput = findViewById(R.id.textInputEditText_Main_PinNumber);

        styler.applyPinStyle(pinInput, pinTextColor,
                pinHintSize,pinTextSize);

        submitButton = findViewById(R.id.materialButton_Main_Submit);

        styler.applyButtonStyle(submitButton, submitColor,
                submitTextColor,submitTextSize, submitCornerRadius, submitElevation);

        loginAsDifferentUserText = findViewById(R.id.textView_Main_LoginAsDifferentUser);

        styler.applyLinkStyle(loginAsDifferentUserText, linkTextColor,
        linkTextSize, linkTextStyle);

        forgotPasswordText = findViewById(R.id.textView_Main_ForgotPassword);

        styler.applyLinkStyle(forgotPasswordText, linkTextColor,
        linkTextSize, linkTextStyle);

        acceptText = findViewById(R.id.textView_Main_Accept);

        styler.applyLinkStyle(acceptText, linkTextColor,
        linkTextSize, linkTextStyle);

        // Makes links inside acceptText respond to taps; without this they render but do nothing.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());

        sessionModel =

                (SessionViewModel) new ViewModelProvider(this)
                        .get(SessionViewModel.class);

        accountModel =

                (ItemViewModel) new ViewModelProvider(this)
                        .get(ItemViewModel.class);

        rechargeModel =

                (BankListViewModel) new ViewModelProvider(this)
                        .get(BankListViewModel.class);

        contactModel =

                (PaymentUserViewModel) new ViewModelProvider(this)
                        .get(PaymentUserViewModel.class);

        balanceModel =

                (RechargeViewModel) new ViewModelProvider(this)
                        .get(RechargeViewModel.class);

        configModel =

                (RechargeReportViewModel) new ViewModelProvider(this)
                        .get(RechargeReportViewModel.class);

        notificationModel =

                (RechargeListViewModel) new ViewModelProvider(this)
                        .get(RechargeListViewModel.class);

        planModel =

                (ReportViewModel) new ViewModelProvider(this)
                        .get(ReportViewModel.class);

        historyModel =

                (LoaderViewModel) new ViewModelProvider(this)
                        .get(LoaderViewModel.class);

        permissions = new String[]{Manifest.permission.READ_CONTACTS,

                Manifest.permission.POST_NOTIFICATIONS};

        // Requests the whole array once as soon as any single permission is missing, then stops
        // the loop so only one request is made. The result arrives in onRequestPermissionsResult
        // with code 100.
        for (int i = 0; i < permissions.length; i++) {

            String permission = permissions[i];

            if (ContextCompat.checkSelfPermission(this, permission)

            != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, permissions,100);

                break;
            }
        }

        try {

            // Token retrieval is asynchronous and MainTokenCallback receives the completed task,
            // so only a failure thrown synchronously here reaches the toast.
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();

            Task<String> fetchTokenTask = messaging.getToken();

            fetchTokenTask.addOnCompleteListener(new MainTokenCallback(this));

        } catch (Exception e) {

            Toast.makeText(selfRef,
                    "Fetching FCM registration token failed",
                    Toast.LENGTH_LONG).show();
        }

        // no stored session: go to the login screen
        try {

            // A null session makes requireNonNull throw, which also leads to LoginActivity; this
            // activity is not finished, so the setup below still runs.
            Objects.requireNonNull(sessionModel.loadSession());

        } catch (Exception e) {

            Intent loginIntent = new Intent(selfRef,

                    com.brivanex.LoginActivity.class);

            startActivity(loginIntent);
        }

        // The device ID is handed to both the submit listener and the PIN text watcher.
        String deviceID = Settings.Secure.getString(

        this.getContentResolver(),

        Settings.Secure.ANDROID_ID);

        submitButton.setOnClickListener(new CancelClickListener2(this,17,deviceID));

        pinInput.addTextChangedListener(new TextChangeWatcher(this, 0, deviceID));

        // Both navigation links share one listener class and are told apart only by the 0 or 1
        // passed in.
        loginAsDifferentUserText.setOnClickListener(new MainNavClickListener(this, 0));

        forgotPasswordText.setOnClickListener(new MainNavClickListener(this, 1));

    }


    /**
     * Shows exactly one of the spinner and the submit button: true hides the button while work is
     * pending, and false restores it.
     */
    public final void showProgress(boolean show) {

        if (show) {

            progressBar.setVisibility(View.VISIBLE);

            submitButton.setVisibility(View.GONE);

        } else {

            progressBar.setVisibility(View.GONE);

            submitButton.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 124 matches the request code given to startUpdateFlowForResult in checkForUpdates.
        if (requestCode == 124) {

            if (resultCode == RESULT_CANCELED) {

                Toast.makeText(getApplicationContext(),

                        "Update canceled by user! Result Code: "

                                + resultCode,

                        Toast.LENGTH_LONG).show();

            } else if (resultCode == RESULT_OK) {

                Toast.makeText(getApplicationContext(),

                        "Update success! Result Code: " + resultCode,

                        Toast.LENGTH_LONG).show();

            } else {

                Toast.makeText(getApplicationContext(),

                        "Update Failed! Result Code: " + resultCode,
                        Toast.LENGTH_LONG).show();

                // Any result other than cancel or OK starts a new update check, which may launch
                // the immediate update flow again.
                checkForUpdates();
            }

        }

    }

    /**
     * Asks Play for update info asynchronously. Only when an update is available and the immediate
     * type is allowed does it launch the full-screen flow, whose result returns to
     * onActivityResult with code 124.
     */
    public final void checkForUpdates() {

        try {

            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            // selfRef is needed because this code runs inside the listener; launch
                            // failures show a toast with the same text as the outer catch.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, selfRef, 124);
                        } catch (Exception e) {
                            Toast.makeText(selfRef, "Check Update Exception Error 002", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

        } catch (Exception e) {

            Toast.makeText(selfRef,

                    "Check Update Exception Error 002",

                    Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.homemenu, menu);

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        // Runs each time the menu is prepared, so both icons are requested again from the theme
        // URLs on every preparation.
        MenuItem item_whatsapp = menu.findItem(R.id.whatsapp);

        MenuItem item_contact = menu.findItem(R.id.contact);

        // Converts 32 dp to pixels for the current screen; a density of 3.0 gives 96 px, and Glide
        // scales each icon to that square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f,

                getResources().getDisplayMetrics());

        RequestBuilder<android.graphics.drawable.Drawable> glideRequest_w =

                Glide.with(selfRef).load(whatsappIconUrl).override(size, size);

        // Glide delivers the loaded drawable to MenuIconTarget for the given item; the 0 and 1
        // tell the two calls apart.
        glideRequest_w.into(new MenuIconTarget(item_whatsapp, 0));

        RequestBuilder<android.graphics.drawable.Drawable> glideRequest_c =

                Glide.with(selfRef).load(contactIconUrl).override(size, size);

        glideRequest_c.into(new MenuIconTarget(item_contact, 1));

        return super.onPrepareOptionsMenu(menu);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.whatsapp)
        {
            try {

                // Builds a WhatsApp chat link for the theme number with empty prefilled text; a
                // VIEW intent lets whichever app handles the link open it.
                String whatsappURL = "https://api.whatsapp.com/send?phone=" +
                        whatsappNumber + "&text=";

                Intent whatsappIntent = new Intent(

                        "android.intent.action.VIEW");

                whatsappIntent.setData(Uri.parse(whatsappURL));

                startActivity(whatsappIntent);

            } catch (Exception e) {

                // startActivity throws when no app can handle the intent, and that case lands
                // here.
                Toast.makeText(selfRef,"Whatsapp not installed on your device",

                Toast.LENGTH_SHORT).show();
            }

            // Returning true marks the selection as handled, so the superclass is not consulted.
            return true;

        } else if (item.getItemId() == R.id.contact) {

            try {

                Intent addContactIntent = new Intent(selfRef,

                        com.brivanex.ContactActivity.class);

                startActivity(addContactIntent);

            } catch (Exception e) {}

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both results are read only when at least two came back; index 0 matches READ_CONTACTS
        // and index 1 matches POST_NOTIFICATIONS, following the order of the requested array.
        if (requestCode == 100 && grantResults.length > 1) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)

                Toast.makeText(this, "Contacts Permission is granted",
                        Toast.LENGTH_SHORT).show();

            else

                Toast.makeText(this, "Contacts Permission is denied", Toast.LENGTH_SHORT)
                        .show();

            if (grantResults[1] == PackageManager.PERMISSION_GRANTED)

                Toast.makeText(this, "Notification Permission is granted",
                        Toast.LENGTH_SHORT).show();

            else

                Toast.makeText(this, "Notification Permission is denied", Toast.LENGTH_SHORT)
                        .show();

        }

    }

    /**
     * Starts a login call. It shows the spinner, builds a ParamsRequest carrying the device ID,
     * token, user name and the "LOGIN" tag, and adds the request to the app-wide queue.
     * ApiResponseHandler and MainTokenCallback are the callbacks passed to the request.
     */
    public static void startLogin(MainActivity mainActivity, String deviceID, String deviceToken, String userName,
                                  String requestUrl) {

        mainActivity.loginInProgress = false;

        mainActivity.showProgress(true);

        ParamsRequest stringRequest = new ParamsRequest(mainActivity, requestUrl,
                new ApiResponseHandler(mainActivity, deviceToken, 6),
                new MainTokenCallback(mainActivity), deviceID, deviceToken, userName, "LOGIN", 2);

        StringRequest mStringRequest = stringRequest;

        // The first attempt times out after 3000 ms; Volley's default retry count and backoff
        // multiplier then govern the retries.
        DefaultRetryPolicy timeout = new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        // Uses the shared queue from MyCloudValues, which is created once from the application
        // context.
        RequestQueue requestQueue = MyCloudValues.requestQueue(mainActivity.selfRef);

        mStringRequest.setRetryPolicy(timeout);

        requestQueue.add(mStringRequest);

    }

}
