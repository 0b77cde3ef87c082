/*
 * Runs the login screen. onCreate registers a back handler and copies the first AppConfig row from
 * ThemeViewModel into the style fields, applying its theme before the superclass builds the
 * activity. It then styles the views, obtains the activity-scoped view models, requests missing
 * runtime permissions, starts an FCM token fetch reported to LoginCallback, and attaches
 * LoginClickListener to the submit and forgot-password views. performLogin is static and is handed
 * the activity; it shows the progress bar through setLoading and queues a Volley LoginRequest
 * whose response goes to DashboardResponseHandler. The options menu reloads its WhatsApp and
 * contact icons on every prepare, and permission results are reported as toasts.
 */
package com.brivanex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import style.ViewStyler;

public class LoginActivity extends AppCompatActivity {

    /**
     * Reference to this activity, used as the Context for the Glide, ViewStyler and Toast calls.
     */
    public final LoginActivity self = LoginActivity.this;

    public TextInputLayout otpNumberLayout;
    public TextInputEditText usernameEditText;
    public TextInputEditText passwordEditText, otpNumberEditText;
    public TextView footerTextView;
    public TextView forgotPasswordView;
    public TextView resendTextView;
    public TextView acceptView;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;
    public MaterialButton tertiaryButton;
    public ProgressBar progressBar;

    public ViewStyler styler;
    /**
     * Theme values are copied from the first AppConfig in onCreate and keep their declared
     * defaults if that copy fails. Several take values from config fields with different names, so
     * check the assignments in onCreate before reusing one.
     */
    public String titleText = "";
    public String bannerUrl = "";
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
    public String subtitleColor = "";
    public String tagline = "";
    public String inputBodyColor = "";
    public String inputHintColor = "";
    public String progressColor = "";
    public String textFieldColor = "";
    public String spareColor = "";
    public String linkColor = "";
    public String whatsappNumber = "";
    public String whatsappLogoUrl = "";
    public String customerCareLogoUrl = "";
    public int titleSize = 0;
    public int spareSize = 0;
    public int footerTextSize = 0;
    public int footerTextStyle = 0;
    public int buttonTextSize = 0;
    public int buttonTextStyle = 0;
    public int buttonCornerRadius = 0;
    public int hintColor = 0;
    public int hintTextSize = 0;
    public int hintTextStyle = 0;
    public int textFieldSize = 0;
    public int textFieldStyle = 0;
    public int inputTextSize = 0;
    public int spareStyle = 0;
    public int spareStyle2 = 0;
    public int linkTextSize = 0;
    public int linkTextStyle = 0;

    public String endpointUrl = "";
    /**
     * Requested together in onCreate; their order fixes the indexes read in
     * onRequestPermissionsResult.
     */
    public String[] permissionList;
    /**
     * Activity-scoped view models obtained in onCreate. The provider returns the same instances
     * for this activity across configuration changes.
     */
    public SessionViewModel sessionViewModel;
    public ItemViewModel itemViewModel;
    public BankListViewModel bankListViewModel;
    public ReportViewModel reportViewModel;
    public LoaderViewModel loaderViewModel;
    public PaymentUserViewModel paymentUserViewModel;
    public RechargeViewModel rechargeViewModel;
    public RechargeReportViewModel rechargeReportViewModel;
    public RechargeListViewModel rechargeListViewModel;

    public String fcmToken = "";
    /**
     * Cleared by performLogin before a new request is queued.
     */
    public boolean loginInProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Registers this screen's back-press handling with the dispatcher
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Sends the whole task to the background instead of finishing. Pressing back on
                // this screen therefore neither destroys it nor returns to an earlier screen.
                moveTaskToBack(true);
            }
        };

        // Passing this activity as the LifecycleOwner ties the callback to its lifecycle, so the
        // callback is removed automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Read before super.onCreate so that setTheme applies before any view is inflated. An
        // empty list from loadItems, or any other exception, is swallowed, and the remaining
        // fields keep their defaults.
        try {

            ViewModelProvider vmStoreOwner = new ViewModelProvider(this);

            ThemeViewModel themeViewModel = vmStoreOwner.get(ThemeViewModel.class);

            List<AppConfig> appThemeSettings = themeViewModel.loadItems();

            // Resolves the theme by name; for example, a themesName of Blue becomes
            // @style/Theme.Blue in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + appThemeSettings.get(0).themesName, null, getPackageName()));
            titleText = appThemeSettings.get(0).appName;
            bannerUrl = appThemeSettings.get(0).appLink;
            logoUrl = appThemeSettings.get(0).logoUrl;
            backgroundUrl = appThemeSettings.get(0).backgroundImageUrl;
            backgroundColor = appThemeSettings.get(0).backgroundColor;
            actionBarColor = appThemeSettings.get(0).titleBarBackgroundColor;
            titleColor = appThemeSettings.get(0).titleBarTextColor;
            titleSize = appThemeSettings.get(0).titleBarTextSize;
            spareSize = appThemeSettings.get(0).titleBarTextStyle;
            footerBackgroundColor = appThemeSettings.get(0).footerBackgroundColor;
            footerTextColor = appThemeSettings.get(0).footerTextColor;
            footerTextSize = appThemeSettings.get(0).footerTextSize;
            footerTextStyle = appThemeSettings.get(0).footerTextStyle;
            statusBarColor = appThemeSettings.get(0).statusBarBackgroundColor;
            buttonColor = appThemeSettings.get(0).submitButtonBackgroundColor;
            buttonTextColor = appThemeSettings.get(0).submitButtonTextColor;
            buttonTextSize = appThemeSettings.get(0).submitButtonTextSize;
            buttonTextStyle = appThemeSettings.get(0).submitButtonTextStyle;
            buttonCornerRadius = appThemeSettings.get(0).submitButtonCornerRadius;
            subtitleColor = appThemeSettings.get(0).cancelButtonBackgroundColor;
            tagline = appThemeSettings.get(0).cancelButtonTextColor;
            hintColor = appThemeSettings.get(0).cancelButtonTextSize;
            hintTextSize = appThemeSettings.get(0).cancelButtonTextStyle;
            hintTextStyle = appThemeSettings.get(0).cancelButtonCornerRadius;
            inputBodyColor = appThemeSettings.get(0).textBoxNormalColor;
            inputHintColor = appThemeSettings.get(0).textBoxActiveColor;
            progressColor = appThemeSettings.get(0).progressBarColor;
            textFieldColor = appThemeSettings.get(0).textBoxTextColor;
            textFieldSize = appThemeSettings.get(0).textBoxTextSize;
            textFieldStyle = appThemeSettings.get(0).textBoxTextStyle;
            inputTextSize = appThemeSettings.get(0).textBoxCornerRaidus;
            spareColor = appThemeSettings.get(0).labelTextColor;
            spareStyle = appThemeSettings.get(0).labelTextSize;
            spareStyle2 = appThemeSettings.get(0).labelTextStyle;
            linkColor = appThemeSettings.get(0).linkTextColor;
            linkTextSize = appThemeSettings.get(0).linkTextSize;
            linkTextStyle = appThemeSettings.get(0).linkTextStyle;
            whatsappNumber = appThemeSettings.get(0).whatsappNumber;
            whatsappLogoUrl = appThemeSettings.get(0).whatsappIconUrl;
            customerCareLogoUrl = appThemeSettings.get(0).contactIconUrl;
        } catch (Exception e) {
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        ActionBar actionBar = getSupportActionBar();
        // The second argument is a mask, so only the show-home bit is switched on and the other
        // display options keep their values. This lets the launcher icon set next appear in the
        // bar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);

        // Loaded through the bar's themed context so the icon resolves against the action bar's
        // theme.
        Drawable launcherIcon = AppCompatResources.getDrawable(actionBar.getThemedContext(), R.mipmap.ic_launcher);

        actionBar.setIcon(launcherIcon);

        // Color.parseColor needs a form such as #RRGGBB and throws IllegalArgumentException
        // otherwise. These parse calls sit outside the try block above, so a malformed config
        // colour stops onCreate.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));

        // setStatusBarColor needs API 21. The translucent flag must be cleared and system-bar
        // drawing enabled for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // Wraps appName in a font tag so the title renders in titleColor; for example, #000000
        // with appName Pay shows "Pay" in black.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + titleText + "</font>"));

        styler = new ViewStyler();

        Animation mTransition = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView imageView = findViewById(R.id.imageView_Login_Logo);

        RequestBuilder glide = Glide.with(LoginActivity.this.self)
                .load(logoUrl)
                .centerCrop();

        glide.into(imageView);

        // Glide loads the logo asynchronously, so the fade starts on the view immediately rather
        // than when the image arrives.
        imageView.startAnimation(mTransition);

        RelativeLayout relativeLayout = findViewById(R.id.LoginActivityPage);

        styler.applyBackgroundStyle(relativeLayout, backgroundColor, backgroundUrl, LoginActivity.this.self);

        // The path is appended straight to the domain_name resource, with no separator inserted.
        endpointUrl = getResources().getString(R.string.domain_name) + "Android/Login";

        progressBar = findViewById(R.id.progressBar_Login);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerTextView = findViewById(R.id.textView_Login_FooterText);

        footerTextView.setText(getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version));

        styler.applyTextStyle(footerTextView, footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle);

        TextInputLayout usernameLayout = findViewById(R.id.textInputLayout_Login_Username);

        styler.applyInputStyle(usernameLayout, inputHintColor, inputBodyColor, inputTextSize);

        usernameEditText = findViewById(R.id.textInputEditText_Login_Username);

        styler.applyPinStyle(usernameEditText, textFieldColor, textFieldSize, textFieldStyle);

        TextInputLayout passwordInputLayout = findViewById(R.id.textInputLayout_Login_Password);

        styler.applyInputStyle(passwordInputLayout, inputHintColor, inputBodyColor, inputTextSize);

        passwordEditText = findViewById(R.id.textInputEditText_Login_password);

        styler.applyPinStyle(passwordEditText, textFieldColor, textFieldSize, textFieldStyle);

        forgotPasswordView = findViewById(R.id.textView_Login_ForgotPassword);

        styler.applyLinkStyle(forgotPasswordView, linkColor, linkTextSize, linkTextStyle);

        acceptView = findViewById(R.id.textView_Login_Accept);

        styler.applyLinkStyle(acceptView, linkColor, linkTextSize, linkTextStyle);

        // Without LinkMovementMethod, link spans in this text would display but not respond to
        // taps.
        acceptView.setMovementMethod(LinkMovementMethod.getInstance());

        submitButton = findViewById(R.id.materialButton_Login_Submit);

        styler.applyButtonStyle(submitButton, buttonColor, buttonTextColor, buttonTextSize, buttonTextStyle, buttonCornerRadius);

        // A second provider on the same activity reads the same ViewModelStore, so these models
        // share one scope with ThemeViewModel above. Each get creates its model on first request
        // and returns the existing one after that.
        ViewModelProvider vmStoreOwner = new ViewModelProvider(this);

        sessionViewModel = vmStoreOwner.get(SessionViewModel.class);

        itemViewModel = vmStoreOwner.get(ItemViewModel.class);

        bankListViewModel = vmStoreOwner.get(BankListViewModel.class);

        reportViewModel = vmStoreOwner.get(ReportViewModel.class);

        loaderViewModel = vmStoreOwner.get(LoaderViewModel.class);

        paymentUserViewModel = vmStoreOwner.get(PaymentUserViewModel.class);

        rechargeViewModel = vmStoreOwner.get(RechargeViewModel.class);

        rechargeReportViewModel = vmStoreOwner.get(RechargeReportViewModel.class);

        rechargeListViewModel = vmStoreOwner.get(RechargeListViewModel.class);

        // The loop stops at the first permission not yet granted and requests the whole list once
        // with code 100, so at most one request is made. For example, if contacts is granted and
        // notifications is not, the loop breaks at index 1 and requests both; the already-granted
        // one comes back granted without a prompt.
        permissionList = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS};

        for (int n = 0; n < permissionList.length; n++) {

            if (ContextCompat.checkSelfPermission(LoginActivity.this, permissionList[n]) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(LoginActivity.this, permissionList, 100);
                break;
            }
        }

        // Only exceptions thrown while starting the fetch reach the catch below. A token task that
        // fails is delivered to the listener instead.
        try {

            FirebaseMessaging messaging = FirebaseMessaging.getInstance();

            // Fetch the FCM registration token and hand the result to the login callback
            Task<String> tokenFetch = messaging.getToken();

            tokenFetch.addOnCompleteListener(new LoginCallback(LoginActivity.this));

        } catch (Exception e) {

            Toast.makeText(LoginActivity.this.self, "Fetching FCM registration token failed", Toast.LENGTH_LONG).show();
        }

        // Both views share LoginClickListener and are told apart by the integer passed along with
        // this activity.
        submitButton.setOnClickListener(new LoginClickListener(this, 0));

        forgotPasswordView.setOnClickListener(new LoginClickListener(this, 1));
    }

    /**
     * Static, so the caller passes the activity explicitly, and all state touched here belongs to
     * that activity. It clears loginInProgress and swaps the submit button for the progress bar
     * before queuing, so the button is already hidden before any response can arrive.
     */
    public static void performLogin(LoginActivity loginActivity, String username, String password, String mobileNumber, String operatorName, String domainName) {

        loginActivity.loginInProgress = false;

        loginActivity.setLoading(true);

        // The response goes to a DashboardResponseHandler built from the same password, username
        // and mobile number, with a LoginCallback for the activity. The request also carries the
        // LOGIN label and operatorName.
        LoginRequest loginRequest = new LoginRequest(loginActivity, domainName, new DashboardResponseHandler(loginActivity, password, username, mobileNumber, 4), new LoginCallback(loginActivity), username, password, mobileNumber, "LOGIN", operatorName, 3);

        // The first attempt waits up to 30000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry's timeout grows to 60000 ms, so a server that never answers
        // takes about 90 seconds to fail.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        RequestQueue requestQueue = MyCloudValues.requestQueue(loginActivity);

        // The policy is set before the request is queued, so the request never runs with Volley's
        // default timeout.
        loginRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(loginRequest);
    }

    /**
     * Shows exactly one of the progress bar and the submit button. Hiding the button while a
     * request is pending blocks a second tap, and passing false restores it.
     */
    public final void setLoading(boolean loading) {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu homemenu) {
        // Returning true makes the inflated homemenu visible.
        getMenuInflater().inflate(R.menu.homemenu, homemenu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        // This method runs each time the menu is about to be shown, so both icons are requested
        // again on every prepare. Glide loads them asynchronously and hands each image to a
        // MenuIconConsumer for its item when the load completes.
        MenuItem whatsappMenu = menu.findItem(R.id.whatsapp);

        MenuItem contactMenu = menu.findItem(R.id.contact);

        // Converts 32 dp to pixels; on a density 3.0 screen this gives 96, so each icon is fetched
        // at 96 by 96.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        RequestBuilder target0, target1;

        target0 = Glide.with(LoginActivity.this.self)
                .load(whatsappLogoUrl)
                .override(size, size);

        target0.into(new MenuIconConsumer(whatsappMenu, 0));

        target1 = Glide.with(LoginActivity.this.self)
                .load(customerCareLogoUrl)
                .override(size, size);

        target1.into(new MenuIconConsumer(contactMenu, 1));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.whatsapp) {
            try {
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                // The configured number is appended to the link as it stands, followed by an empty
                // text parameter.
                whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text="));
                startActivity(whatsappIntent);

            } catch (Exception e) {
                // startActivity throws ActivityNotFoundException when nothing handles the link;
                // the catch turns that into a toast.
                Toast.makeText(LoginActivity.this.self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }

            return true;
        } else if (item.getItemId() == R.id.contact) {
            try {
                // Opens ContactActivity. A failure to start it is ignored, and the item still
                // counts as handled.
                Intent contactIntent = new Intent(LoginActivity.this.self, ContactActivity.class);
                startActivity(contactIntent);
            } catch (Exception e) {

            }

            return true;
        }

        // Unmatched items fall through to the AppCompat default.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only on code 100 with at least two results, so a cancelled dialog, which delivers
        // an empty array, shows nothing. The indexes follow permissionList: 0 is contacts and 1 is
        // notifications.
        if (requestCode == 100 && grantResults.length > 1) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(LoginActivity.this.self, "Contacts Permission is granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this.self, "Contacts Permission is denied", Toast.LENGTH_SHORT).show();
            }

            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(LoginActivity.this.self, "Notification Permission is granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this.self, "Notification Permission is denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
