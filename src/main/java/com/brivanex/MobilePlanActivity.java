/*
 * Shows mobile offers and plans in tabs for a number passed in by intent. onCreate applies the
 * stored theme before super.onCreate and styles the header and labels with ViewStyler. It then
 * parses the "response" extra as JSON: the first element of jresponse fills the operator and
 * number labels. The keys of the second element's records object become tab titles after a fixed
 * "BEST OFFER" tab. The raw JSON and the titles go to PlanPagerAdapter, and the TabLayout is bound
 * to the pager.
 */
package com.brivanex;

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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import style.ViewStyler;

public class MobilePlanActivity extends AppCompatActivity {

    /**
     * Reference to this activity, passed to ViewStyler.
     */
    public final MobilePlanActivity selfRef = this;

    public String headerImage = "";

    public String headerBackground = "";

    public String primaryColor = "";

    public String titleColor = "";

    public String statusBarColor = "";

    public String headerTitleColor = "";

    public String operatorTextColor = "";

    public String operatorValueColor = "";

    public int operatorTextSize = 0;

    public int operatorTextStyle = 0;

    public int operatorValueSize = 0;

    public int operatorValueStyle = 0;

    public TextView operatorNameValue;

    public TextView numberValue;

    public ViewPager planPager;

    public ViewStyler styler;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Theme loading failures are swallowed here, and the fields keep their empty or zero
        // defaults.
        try {

            ThemeViewModel themeModel = new ViewModelProvider(this).get(ThemeViewModel.class);

            List<AppConfig> themeItems = themeModel.loadItems();

            AppConfig theme = themeItems.get(0);

            String themeName = "@style/Theme." + theme.themesName;

            int themeID = getResources().getIdentifier(themeName, null,

                    getPackageName());

            setTheme(themeID);

            headerImage = theme.otherPageBackgroundImageUrl;

            headerBackground = theme.otherPageBackgroundColor;

            primaryColor = theme.titleBarBackgroundColor;

            titleColor = theme.titleBarTextColor;

            statusBarColor = theme.statusBarBackgroundColor;

            // Holds the theme's user info background colour, which is applied below as the header
            // layout background.
            headerTitleColor = theme.userInfoBackgroundColor;

            operatorTextColor = theme.userInfoHeaderTextColor;

            operatorTextSize = theme.userInfoHeaderTextSize;

            operatorTextStyle = theme.userInfoHeaderTextStyle;

            operatorValueColor = theme.userInfoBodyTextColor;

            operatorValueSize = theme.userInfoBodyTextSize;

            operatorValueStyle = theme.userInfoBodyTextStyle;

        } catch (Exception e) {}

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobileplan);

        ActionBar supportActionBar = getSupportActionBar();

        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);

        supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));

        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">OFFERS & PLANS</font>"));

        styler = new ViewStyler();

        RelativeLayout resultLayout = findViewById(R.id.MobilePlanScreen);

        styler.applyBackground(resultLayout,headerBackground,
        headerImage,selfRef);

        // Both extras come from the launching intent; "circlename" is appended to the operator
        // name in the header.
        Bundle extras = getIntent().getExtras();

        String strResponse01 = extras.getString("response");

        String strResponse02 = extras.getString("circlename");

        RelativeLayout headerLayout = findViewById(R.id.relativeLayout_MobilePlan_Header);

        styler.applyBackground(headerLayout,headerTitleColor,"",
        selfRef);

        TextView operatorName = findViewById(R.id.textView_MobilePlan_OperatorName);

        styler.applyTextStyle(operatorName, "", operatorTextColor,
                operatorTextSize, operatorTextStyle);

        operatorNameValue = findViewById(R.id.textView_MobilePlan_OperatorNameV);

        styler.applyTextStyle(operatorNameValue, "", operatorValueColor,
                operatorValueSize, operatorValueStyle);

        TextView mobileNumber = findViewById(R.id.textView_MobilePlan_Number);

        styler.applyTextStyle(mobileNumber, "", operatorTextColor,
                operatorTextSize, operatorTextStyle);

        numberValue = findViewById(R.id.textView_MobilePlan_NumberV);

        styler.applyTextStyle(numberValue, "", operatorValueColor,
                operatorValueSize, operatorValueStyle);

        String strCircleID;

        List<String> planTitleList = new ArrayList<>();

        try {

            // Expects jresponse to be an array whose index 0 has "tel" and "operator" and whose
            // index 1 has a "records" object. Records keys "A" and "B" give the titles ["BEST
            // OFFER", "A", "B"], in the order the keys iterator returns them.
            JSONObject object = new JSONObject(strResponse01);

            JSONArray array = object.getJSONArray("jresponse");

            JSONObject object1 = array.getJSONObject(0);

            strCircleID = object1.getString("tel");

            String strPlanName = object1.getString("operator");

            operatorNameValue.setText(strPlanName + " " + strResponse02);

            numberValue.setText(strCircleID);

            planTitleList.add("BEST OFFER");

            JSONObject object2 = array.getJSONObject(1);

            JSONObject object3 = object2.getJSONObject("records");

            Iterator<String> p = object3.keys();

            while (p.hasNext())

            {

                planTitleList.add(p.next());

            }

        } catch (Exception e) {}

        // If parsing stops partway, the list keeps whatever titles were added before the failure,
        // and the pager is still built with the raw response.
        planPager = findViewById(R.id.viewpager);

        // The adapter receives the "MOBILE" tag, the unparsed response string and the title list.
        PlanPagerAdapter planPagerAdapter = new PlanPagerAdapter(getSupportFragmentManager(),

                "MOBILE", strResponse01, planTitleList);

        planPager.setAdapter(planPagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);

        // Links the tabs to the pager, so selecting a tab and swiping pages stay in step.
        tabs.setupWithViewPager(planPager);

    }

}
