/*
 * Shows plans and offers for a DTH connection from a JSON response carried by the launching
 * Intent. onCreate reads the first stored AppConfig to pick the theme and colors. It then styles
 * the action bar, status bar, page background and an info header, and parses the response to show
 * the subscriber number and operator. The same raw response and two tab titles go to a
 * PlanPagerAdapter, and the TabLayout mirrors its pages as tabs.
 */
package com.brivanex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import style.ViewStyler;

public class DTHPlanActivity extends AppCompatActivity {
    public final DTHPlanActivity self = this;
    public String logoUrl = "", backgroundUrl = "";
    /**
     * Hex defaults give Color.parseColor parseable values for the action bar and status bar when
     * no configuration loads.
     */
    public String actionBarColor = "#1565C0", titleColor = "#FFFFFF", statusBarColor = "#0D47A1";
    /**
     * headerBackgroundUrl receives the user info background color from the configuration.
     */
    public String headerBackgroundUrl = "", labelTextColor = "", valueTextColor = "";
    public int labelTextSize = 0, labelTextStyle = 0, valueTextSize = 0, valueTextStyle = 0;
    public ViewPager viewPager;
    public TextView operatorNameValueView, numberValueView;
    public ViewStyler themeHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeViewModel vm;
        try {
            ViewModelProvider vmStore = new ViewModelProvider(this);
            vm = (ThemeViewModel) vmStore.get(ThemeViewModel.class);
            List<AppConfig> configList = vm.loadItems();
            // An empty configuration list throws here, and the catch leaves every field at its
            // initial value.
            AppConfig appConfig = configList.get(0);
            String themeName = "Theme." + appConfig.themesName;
            int id = getResources().getIdentifier("@style/" + themeName, null, getPackageName());
            setTheme(id);
            // logoUrl takes the background image URL and backgroundUrl the background color; the
            // applyBackground call below passes them as color then image, the same order the
            // contact screen uses.
            logoUrl = appConfig.otherPageBackgroundImageUrl;
            backgroundUrl = appConfig.otherPageBackgroundColor;
            actionBarColor = appConfig.titleBarBackgroundColor;
            titleColor = appConfig.titleBarTextColor;
            statusBarColor = appConfig.statusBarBackgroundColor;
            headerBackgroundUrl = appConfig.userInfoBackgroundColor;
            labelTextColor = appConfig.userInfoHeaderTextColor;
            valueTextColor = appConfig.userInfoBodyTextColor;
            labelTextSize = appConfig.userInfoHeaderTextSize;
            labelTextStyle = appConfig.userInfoHeaderTextStyle;
            valueTextSize = appConfig.userInfoBodyTextSize;
            valueTextStyle = appConfig.userInfoBodyTextStyle;
        } catch (Exception ex) {
            // Without a stored configuration the default values stay in place
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthplan);
        ActionBar actionbar = getSupportActionBar();
        // The mask limits the change to the show-home flag, leaving the other display options as
        // they were.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        String html = "<font color=\"" + titleColor + "\">" + "OFFERS & PLANS" + "</font>";
        setTitle(Html.fromHtml(html));
        themeHelper = new ViewStyler();
        final RelativeLayout layoutMain = findViewById(R.id.DTHPlanScreen);
        themeHelper.applyBackground(layoutMain, backgroundUrl, logoUrl, self);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Precondition: the launching Intent carries the raw plan response as a string extra under
        // the key response.
        String response = bundle.getString("response");
        RelativeLayout headerView = findViewById(R.id.relativeLayout_DTHPlan_Header);
        themeHelper.applyBackground(headerView,
                headerBackgroundUrl,
                "",
                self);
        // Label views take the header text settings and value views the body text settings from
        // the configuration.
        TextView operatorNameView = findViewById(R.id.textView_DTHPlan_OperatorName);
        ViewStyler.applyTextStyle(operatorNameView,
                "",
                labelTextColor,
                labelTextSize,
                labelTextStyle);
        operatorNameValueView = findViewById(R.id.textView_DTHPlan_OperatorNameV);
        ViewStyler.applyTextStyle(operatorNameValueView,
                "",
                valueTextColor,
                valueTextSize,
                valueTextStyle);
        TextView numberView = (TextView) findViewById(R.id.textView_DTHPlan_Number);
        ViewStyler.applyTextStyle(numberView,
                "",
                labelTextColor,
                labelTextSize,
                labelTextStyle);
        numberValueView = findViewById(R.id.textView_DTHPlan_NumberV);
        ViewStyler.applyTextStyle(numberValueView,
                "",
                valueTextColor,
                valueTextSize,
                valueTextStyle);
        List<String> titles = new ArrayList<>();
        try {
            // Titles are added before parsing, so both tabs still appear even when the response is
            // not valid JSON.
            titles.add("BEST OFFER");
            titles.add("CUSTOMER INFO");
            // Expected shape: an object whose jresponse array holds the customer as its first
            // element, with tel and operator fields; a missing key or bad JSON skips both setText
            // calls.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("jresponse");
            JSONObject customerObject = jsonArray.getJSONObject(0);
            String number = customerObject.getString("tel");
            String operator = customerObject.getString("operator");
            operatorNameValueView.setText(operator);
            numberValueView.setText(number);
        } catch (Exception ex) {
        }
        viewPager = findViewById(R.id.viewpager);
        // The adapter gets the DTH type label, the unparsed response string and the titles, so
        // plan data reaches the pages as raw JSON rather than parsed values.
        PlanPagerAdapter mPagerAdapter = new PlanPagerAdapter(getSupportFragmentManager(), "DTH", response, titles);
        viewPager.setAdapter(mPagerAdapter);
        TabLayout mTabLayout = findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per pager page and keeps tab selection and swiping in
        // step.
        mTabLayout.setupWithViewPager(viewPager);
    }
}
