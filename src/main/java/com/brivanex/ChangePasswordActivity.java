/*
 * Shows one screen with two forms, one to change a password and one to change a PIN, each with
 * three text fields, a submit button, a cancel button and a progress bar. onCreate first copies
 * colors, sizes and a logo URL from the first stored theme record into public fields. It then
 * applies those values to every view through ViewStyler, reads the signed-in user and the device
 * id, builds the two request URLs, and wires numbered watchers and click listeners that are given
 * this activity. Those handlers can reach back through the public fields and the two progress
 * methods. The two static dialog builders style a response dialog from the same theme fields.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewUtils;
import style.ViewStyler;

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Self-reference kept as a field so the static dialog methods can reach the activity through
     * screen.activity; it is the same object as screen.
     */
    public final ChangePasswordActivity activity = this;

    /**
     * Theme strings start empty and keep "" if the theme record cannot be read. As assigned in
     * onCreate, screenBackgroundColor ends up holding the page background image URL and
     * screenAccentColor the page background color.
     */
    public String screenBackgroundColor="", screenAccentColor="",
            backgroundColor="", titleColor="", statusBarColor="",
            buttonBackground="", buttonText="", cancelButtonBackground="", cancelButtonText="",
            inputBorderColor="", inputHintColor="", progressColor="",
            textColor="", messageColor="", logoUrl="";

    /**
     * Filled in onCreate; userId and userToken stay null when the session cannot be loaded.
     */
    public String userId, userToken, deviceId;

    /**
     * Numeric theme values stay 0 when no theme record is loaded.
     */
    public int titleTextSize=DEFAULT_VALUE, titleTextStyle=DEFAULT_VALUE,
            buttonFontSize=DEFAULT_VALUE, buttonFontStyle=DEFAULT_VALUE, buttonRadius=DEFAULT_VALUE,
            cancelFontSize=DEFAULT_VALUE, cancelFontStyle=DEFAULT_VALUE, cancelRadius=DEFAULT_VALUE,
            textSize=DEFAULT_VALUE, textStyle=DEFAULT_VALUE, inputFontStyle=DEFAULT_VALUE,
            messageTextSize=DEFAULT_VALUE, messageTextStyle=DEFAULT_VALUE;

    /**
     * A compile-time constant, so the instance initializers above may use it even though it is
     * declared after them.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both are built in onCreate by appending a path to the domain_name string resource.
     */
    public String changePasswordUrl="", changePinUrl="";

    public TextInputEditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit,
            oldPinEdit, newPinEdit, confirmPinEdit;

    public MaterialButton submitPasswordButton, cancelPasswordButton,
            submitPinButton, cancelPinButton;

    public ProgressBar passwordProgressBar, pinProgressBar;

    public ViewStyler viewStyler;
    public SessionViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // All theme reads sit in one try block. A missing record (get(0) on an empty list throws)
        // or a failing read leaves every value not yet copied at its default. The block runs
        // before super.onCreate and setContentView because setTheme must happen before any view is
        // inflated.
        try{

            // the first stored theme setting styles this screen
            final ThemeViewModel themeViewModel = (ThemeViewModel) new ViewModelProvider(this).get(ThemeViewModel.class);
            final AppConfig themeSetting = (AppConfig) themeViewModel.loadItems().get(0);

            // The style is looked up by name: for example, themesName "Blue" gives
            // "@style/Theme.Blue". getIdentifier returns 0 when no such style exists.
            String themeName = "@style/Theme."+themeSetting.themesName;
            int resID = this.getResources().getIdentifier(themeName, null, this.getPackageName());
            this.setTheme(resID);

            screenBackgroundColor = themeSetting.otherPageBackgroundImageUrl;
            screenAccentColor = themeSetting.otherPageBackgroundColor;
            backgroundColor = themeSetting.titleBarBackgroundColor;
            titleColor = themeSetting.titleBarTextColor;
            titleTextSize = themeSetting.titleBarTextSize;
            titleTextStyle = themeSetting.titleBarTextStyle;
            statusBarColor = themeSetting.statusBarBackgroundColor;
            buttonBackground = themeSetting.submitButtonBackgroundColor;
            buttonText = themeSetting.submitButtonTextColor;
            buttonFontSize = themeSetting.submitButtonTextSize;
            buttonFontStyle = themeSetting.submitButtonTextStyle;
            buttonRadius = themeSetting.submitButtonCornerRadius;
            cancelButtonBackground = themeSetting.cancelButtonBackgroundColor;
            cancelButtonText = themeSetting.cancelButtonTextColor;
            cancelFontSize = themeSetting.cancelButtonTextSize;
            cancelFontStyle = themeSetting.cancelButtonTextStyle;
            cancelRadius = themeSetting.cancelButtonCornerRadius;
            inputBorderColor = themeSetting.textBoxNormalColor;
            inputHintColor = themeSetting.textBoxActiveColor;
            progressColor = themeSetting.progressBarColor;
            textColor = themeSetting.textBoxTextColor;
            textSize = themeSetting.textBoxTextSize;
            textStyle = themeSetting.textBoxTextStyle;
            // inputFontStyle receives the text box corner radius value, and that value is passed
            // as the last argument of every styleInputLayout call.
            inputFontStyle = themeSetting.textBoxCornerRaidus;
            messageColor = themeSetting.bodyTextColor;
            messageTextSize = themeSetting.bodyTextSize;
            messageTextStyle = themeSetting.bodyTextStyle;
            // The home icon URL is loaded as the action bar logo further down.
            logoUrl = themeSetting.homeIconUrl;

        }
        catch (Exception ignored){ }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_changepassword);

        final ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here is handled by the home case in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Logo size is 32 dp converted to pixels, used for both width and height; for example, a
        // screen with density 2.0 gives 64 px.
        final int pixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                getResources().getDisplayMetrics());

        final RequestBuilder basicRequestBuilder = Glide.with(activity)
                .load(logoUrl)
                .override(pixelSize, pixelSize);

        // centerCrop fills the square without distortion by trimming the longer side of the image.
        final RequestBuilder bitmapRequestBuilder = (RequestBuilder) basicRequestBuilder.centerCrop();

        // loads the logo into the action bar
        bitmapRequestBuilder.into(new DrawableLoadTarget(this, 3, actionBar));

        // The same backgroundColor is reused as the non-error title bar color of the response
        // dialogs.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));

        // setStatusBarColor exists only from API 21. Clearing the translucent flag and adding the
        // draw-backgrounds flag are both needed for the color to show.
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        String actionBarTitle = "CHANGE PASSWORD";
        try {
            // With no extras, getExtras() returns null; the exception is swallowed and the default
            // title stays.
            actionBarTitle = getIntent().getExtras().getString("title");
        } catch (Exception ignored) { }
        // The title is wrapped in a font tag carrying titleColor. For example, "#FFFFFF" with
        // "CHANGE PASSWORD" gives <font color="#FFFFFF">CHANGE PASSWORD</font>.
        setTitle(ViewUtils.appendAll(new StringBuilder("<font color=\""), titleColor, "\">", actionBarTitle, "</font>"));

        viewStyler = new ViewStyler();

        final RelativeLayout relativeLayout_ChangePasswordScreen = findViewById(R.id.ChangePasswordScreen);

        viewStyler.styleScreen(relativeLayout_ChangePasswordScreen, screenAccentColor,
                screenBackgroundColor, activity);

        // The path is appended with no separator, so the domain_name resource must already end
        // with one.
        changePasswordUrl = getResources().getString(R.string.domain_name)+"Android/ChangePassword";

        changePinUrl = getResources().getString(R.string.domain_name)+"Android/ChangePin";

        viewModel = (SessionViewModel) new ViewModelProvider(this).get(SessionViewModel.class);

        // Per-device identifier read from the secure settings.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        try{

            // The session record's password field is what gets kept as userToken.
            final Record sessionItem = viewModel.loadSession();

            userId = sessionItem.userId;
            userToken = sessionItem.password;

        }
        catch (Exception ignored){ }

        // Each of the six input layouts below gets the same hint color, border color and fourth
        // value. The six edit texts get the same text color, size and style.
        final TextInputLayout textInputLayoutOldPassword = findViewById(R.id.textInputLayout_ChangePassword_OldPassword);

        viewStyler.styleInputLayout(textInputLayoutOldPassword, inputHintColor,
                inputBorderColor, inputFontStyle);

        final TextInputLayout textInputLayoutNewPassword = findViewById(R.id.textInputLayout_ChangePassword_NewPassword);

        viewStyler.styleInputLayout(textInputLayoutNewPassword, inputHintColor,
                inputBorderColor, inputFontStyle);

        final TextInputLayout textInputLayoutConfirmPassword = findViewById(R.id.textInputLayout_ChangePassword_ConfirmPassword);

        viewStyler.styleInputLayout(textInputLayoutConfirmPassword, inputHintColor,
                inputBorderColor, inputFontStyle);

        oldPasswordEdit = findViewById(R.id.textInputEditText_ChangePassword_OldPassword);

        viewStyler.styleEditText(oldPasswordEdit, textColor, textSize, textStyle);

        newPasswordEdit = findViewById(R.id.textInputEditText_ChangePassword_NewPassword);

        viewStyler.styleEditText(newPasswordEdit, textColor, textSize, textStyle);

        confirmPasswordEdit = findViewById(R.id.textInputEditText_ChangePassword_ConfirmPassword);

        viewStyler.styleEditText(confirmPasswordEdit, textColor, textSize, textStyle);

        passwordProgressBar = findViewById(R.id.progressBar_ChangePassword1);
        // SRC_IN tints the indeterminate spinner with the theme progress color and keeps its
        // shape.
        passwordProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        // The PIN form repeats the password form's styling on its own views and its own progress
        // bar.
        final TextInputLayout textInputLayoutOldPin = findViewById(R.id.textInputLayout_ChangePassword_OldPin);

        viewStyler.styleInputLayout(textInputLayoutOldPin, inputHintColor,
                inputBorderColor, inputFontStyle);

        final TextInputLayout textInputLayoutNewPin = findViewById(R.id.textInputLayout_ChangePassword_NewPin);

        viewStyler.styleInputLayout(textInputLayoutNewPin, inputHintColor,
                inputBorderColor, inputFontStyle);

        final TextInputLayout textInputLayoutConfirmPin = findViewById(R.id.textInputLayout_ChangePassword_ConfirmPin);

        viewStyler.styleInputLayout(textInputLayoutConfirmPin, inputHintColor,
                inputBorderColor, inputFontStyle);

        oldPinEdit = findViewById(R.id.textInputEditText_ChangePassword_OldPin);

        viewStyler.styleEditText(oldPinEdit, textColor, textSize, textStyle);

        newPinEdit = findViewById(R.id.textInputEditText_ChangePassword_NewPin);

        viewStyler.styleEditText(newPinEdit, textColor, textSize, textStyle);

        confirmPinEdit = findViewById(R.id.textInputEditText_ChangePassword_ConfirmPin);

        viewStyler.styleEditText(confirmPinEdit, textColor, textSize, textStyle);

        pinProgressBar = findViewById(R.id.progressBar_ChangePassword2);
        pinProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        // Submit buttons use the submit theme values and cancel buttons use the cancel ones, in
        // both forms.
        submitPasswordButton = findViewById(R.id.button_ChangePassword_Submit1);

        viewStyler.styleButton(submitPasswordButton, buttonBackground,
                buttonText, buttonFontSize, buttonFontStyle, buttonRadius);

        cancelPasswordButton = findViewById(R.id.button_ChangePassword_Cancel1);

        viewStyler.styleButton(cancelPasswordButton, cancelButtonBackground,
                cancelButtonText, cancelFontSize, cancelFontStyle, cancelRadius);

        submitPinButton = findViewById(R.id.button_ChangePassword_Submit2);

        viewStyler.styleButton(submitPinButton, buttonBackground,
                buttonText, buttonFontSize, buttonFontStyle, buttonRadius);

        cancelPinButton = findViewById(R.id.button_ChangePassword_Cancel2);

        viewStyler.styleButton(cancelPinButton, cancelButtonBackground,
                cancelButtonText, cancelFontSize, cancelFontStyle, cancelRadius);

        // Only the three PIN fields get watchers. Indices 0, 1 and 2 tell each
        // ChangePasswordWatcher which field it serves, in the order old, new, confirm.
        try {

            oldPinEdit.addTextChangedListener(new ChangePasswordWatcher(activity, 0));
            newPinEdit.addTextChangedListener(new ChangePasswordWatcher(activity, 1));
            confirmPinEdit.addTextChangedListener(new ChangePasswordWatcher(activity, 2));

        } catch (Exception ignored) { }

        // One listener class serves all four buttons: 0 and 1 are password submit and cancel, 2
        // and 3 are PIN submit and cancel.
        submitPasswordButton.setOnClickListener(new ChangePasswordClickListener(activity, 0));

        cancelPasswordButton.setOnClickListener(new ChangePasswordClickListener(activity, 1));

        submitPinButton.setOnClickListener(new ChangePasswordClickListener(activity, 2));

        cancelPinButton.setOnClickListener(new ChangePasswordClickListener(activity, 3));
    }

    /**
     * Swaps the password buttons for the progress bar and back. While it is shown, both buttons
     * are GONE, so neither can be tapped and neither takes layout space.
     */
    public final void showPasswordProgress(boolean show) {

        if (show) {

            passwordProgressBar.setVisibility(View.VISIBLE);
            submitPasswordButton.setVisibility(View.GONE);
            cancelPasswordButton.setVisibility(View.GONE);

        } else {

            passwordProgressBar.setVisibility(View.GONE);
            submitPasswordButton.setVisibility(View.VISIBLE);
            cancelPasswordButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same swap for the PIN form, independent of the password form's state.
     */
    public final void showPinProgress(boolean show) {

        if (show) {

            pinProgressBar.setVisibility(View.VISIBLE);
            submitPinButton.setVisibility(View.GONE);
            cancelPinButton.setVisibility(View.GONE);

        } else {

            pinProgressBar.setVisibility(View.GONE);
            submitPinButton.setVisibility(View.VISIBLE);
            cancelPinButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // The home id is the up arrow enabled in onCreate. Finishing closes this screen, and
        // returning true marks the event handled; other items fall through to the default
        // handling.
        switch (id) {
            case android.R.id.home:
                try {

                    finish();

                } catch (Exception ignored) {
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the response dialog from the screen's theme fields. The title bar uses the colorRed
     * resource when errorCheck is true and backgroundColor otherwise. The title and message take
     * the title and body text settings, and OK takes the submit button style.
     */
    public static void showResponseDialog(ChangePasswordActivity screen, String dialogTitle, String dialogMessage, boolean errorCheck) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(screen.activity);
        final View view = LayoutInflater.from(screen.activity).inflate(R.layout.responsedialog, null);
        final RelativeLayout relativeLayoutTitle = view.findViewById(R.id.relativeLayout_Response_Title);

        relativeLayoutTitle.setBackgroundColor(errorCheck ? screen.getResources().getColor(R.color.colorRed) : Color.parseColor(screen.backgroundColor));

        final TextView titleView = view.findViewById(R.id.textView_Response_Title);

        screen.viewStyler.styleTextView(titleView, "", screen.titleColor, screen.titleTextSize, screen.titleTextStyle);
        titleView.setText(dialogTitle);

        final TextView messageView = view.findViewById(R.id.textView_Response_Message);

        screen.viewStyler.styleTextView(messageView, "", screen.messageColor, screen.messageTextSize, screen.messageTextStyle);
        messageView.setText(dialogMessage);

        final MaterialButton buttonOk = view.findViewById(R.id.materialButton_Response_Ok);

        screen.viewStyler.styleButton(buttonOk, screen.buttonBackground, screen.buttonText, screen.buttonFontSize, screen.buttonFontStyle, screen.buttonRadius);

        // The dialog must exist before the next step so that it can be handed to the OK button's
        // listener.
        final AlertDialog dialog = ViewUtils.createDialog(builder, view, false);

        // The final 1 is the only thing that sets this dialog apart from
        // showResponseDialogWithBack.
        buttonOk.setOnClickListener(new ResponseDialogClickListener(screen, errorCheck, dialog, 1));
    }

    /**
     * Same dialog as showResponseDialog, built step for step the same way, except that
     * ResponseDialogClickListener receives 0 instead of 1.
     */
    public static void showResponseDialogWithBack(ChangePasswordActivity screen, String dialogTitle, String dialogMessage, boolean errorCheck) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(screen.activity);
        final View view = LayoutInflater.from(screen.activity).inflate(R.layout.responsedialog, null);
        final RelativeLayout relativeLayoutTitle = view.findViewById(R.id.relativeLayout_Response_Title);

        relativeLayoutTitle.setBackgroundColor(errorCheck ? screen.getResources().getColor(R.color.colorRed) : Color.parseColor(screen.backgroundColor));

        final TextView titleView = view.findViewById(R.id.textView_Response_Title);

        screen.viewStyler.styleTextView(titleView, "", screen.titleColor, screen.titleTextSize, screen.titleTextStyle);
        titleView.setText(dialogTitle);

        final TextView messageView = view.findViewById(R.id.textView_Response_Message);

        screen.viewStyler.styleTextView(messageView, "", screen.messageColor, screen.messageTextSize, screen.messageTextStyle);
        messageView.setText(dialogMessage);

        final MaterialButton buttonOk = view.findViewById(R.id.materialButton_Response_Ok);

        screen.viewStyler.styleButton(buttonOk, screen.buttonBackground, screen.buttonText, screen.buttonFontSize, screen.buttonFontStyle, screen.buttonRadius);

        final AlertDialog dialog = ViewUtils.createDialog(builder, view, false);

        buttonOk.setOnClickListener(new ResponseDialogClickListener(screen, errorCheck, dialog, 0));
    }
}
