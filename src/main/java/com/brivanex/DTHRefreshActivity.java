package com.brivanex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * DTH refresh screen: leaving the subscriber field looks up the customer (operator and details),
 * REFRESH asks the operator to refresh the subscriber's box and shows the reply. Callers name the
 * subscriber field and the sign-in values two ways; each pair holds the same view or value.
 */
public class DTHRefreshActivity extends AppCompatActivity {
    public Context context;
    public String userId = "", agentId = "", userPassword = "", agentPin = "", userToken = "", apiKey = "";
    public String serviceUrl = "";
    public String lastRef = "", lastResult = "", selectedOperator = "";

    public TextInputEditText subscriberNumberInput, subscriberIdText;
    public AutoCompleteTextView operatorInput;
    public TextView customerInfoText, resultText;
    public ProgressBar progressBar;
    public MaterialButton contactButton, submitButton, resetButton;

    public String primaryColor = "#1565C0", titleColor = "#FFFFFF", inputTextColor = "#212121";
    public int inputTextSize = 16, inputTextStyle = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            AppConfig theme = (AppConfig) new ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            primaryColor = theme.titleBarBackgroundColor;
            titleColor = theme.titleBarTextColor;
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthrefresh);
        context = this;
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        } catch (Exception ignored) {
        }
        String title;
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
            title = "DTH REFRESH";
        }
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        serviceUrl = getResources().getString(R.string.domain_name) + "Android/DthRefresh";
        userToken = apiKey = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            Record session = new ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            userId = agentId = session.userName;
            userPassword = agentPin = session.password;
        } catch (Exception ignored) {
        }

        subscriberNumberInput = subscriberIdText = findViewById(R.id.textInputEditText_DTHRefresh_SubscriberID);
        operatorInput = findViewById(R.id.autoCompleteTextView_DTHRefresh_Operator);
        customerInfoText = findViewById(R.id.textView_DTHRefresh_CustomerInfo);
        resultText = findViewById(R.id.textView_DTHRefresh_Result);
        progressBar = findViewById(R.id.progressBar_DTHRefresh);
        contactButton = findViewById(R.id.materialButton_DTHRefresh_Contact);
        submitButton = findViewById(R.id.materialButton_DTHRefresh_Submit);
        resetButton = findViewById(R.id.materialButton_DTHRefresh_Reset);

        ArrayList<String> operatorNames = new ArrayList<>(), operatorImages = new ArrayList<>();
        try {
            for (Operator operator : (List<Operator>) new ViewModelProvider(this).get(ItemViewModel.class).loadList("DTH")) {
                operatorNames.add(operator.name);
                operatorImages.add(operator.imageUrl);
            }
        } catch (Exception ignored) {
        }
        operatorInput.setAdapter(new OperatorAdapter(this, operatorNames, operatorImages, inputTextColor, inputTextSize, inputTextStyle));

        subscriberNumberInput.setOnFocusChangeListener(new RechargeFocusListener(this, 2));
        operatorInput.setOnItemClickListener(new ItemClickListener(this, 2));
        contactButton.setOnClickListener(new FormClickListener(this, 0));
        submitButton.setOnClickListener(new FormClickListener(this, 1));
        resetButton.setOnClickListener(new FormClickListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2 || resultCode != RESULT_OK || data == null) {
            return;
        }
        try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{"data1"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String number = cursor.getString(0).replaceAll("[^0-9]", "");
                subscriberNumberInput.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
            }
        }
    }

    public void showProgress(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        resetButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /** Shows a reply in one of the two text views (customer information or refresh result). */
    public static void showText(TextView view, String text, boolean isError) {
        view.setText(text);
        view.setTextColor(Color.parseColor(isError ? "#C62828" : "#2E7D32"));
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
