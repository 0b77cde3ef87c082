/*
 * Serves several dialogs from one click listener: mode picks the action, and owner plus five
 * untyped arguments supply its inputs. Modes 0 and 2 and the default validate a complaint form
 * with a recharge id and a message, swap the buttons for a progress bar, and submit through the
 * broadband, electricity or postpaid activity respectively. Mode 1 handles a banner tap, opening a
 * browser for WEB, starting an activity by class name for ACTIVITY, or showing a full-screen image
 * dialog for IMAGE. Mode 3 validates an add-customer form, submits it through
 * MoneyTransferActivity and then dismisses its dialog. Each mode casts owner and the arguments to
 * fixed types, so callers must pass them in the order that mode expects.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import style.ViewStyler;
import util.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; each case fixes what owner and arg1 to arg5 must hold.
     */
    public final int mode;
    public final Object owner;
    /**
     * These slots are untyped, so a value of the wrong type only fails, with a ClassCastException,
     * when the click is handled rather than at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public MultiActionClickListener(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: {

                // In mode 0, arg1 and arg2 are the recharge id and message fields, arg3 and arg4
                // the submit and cancel buttons, and arg5 the progress bar.
                TextInputEditText in_Txt_Compliant_RechargeId = (TextInputEditText) arg1;

                String txt_Compliant_RechargeId = ViewUtils.getTextValue(in_Txt_Compliant_RechargeId);

                TextInputEditText in_Txt_Complaint_Message = (TextInputEditText) arg2;

                String txt_Complaint_Message = ViewUtils.getTextValue(in_Txt_Complaint_Message);

                MaterialButton In_Btn_Compliant_Submit = (MaterialButton) arg3;

                MaterialButton In_Btn_Compliant_Cancel = (MaterialButton) arg4;

                ProgressBar In_Btn_Compliant_SubmitProgress = (ProgressBar) arg5;

                // Comp records a missing recharge id, so both fields can be flagged in the same
                // click before deciding whether to submit.
                int Comp = 0;

                if (txt_Compliant_RechargeId.length() == 0) {

                    in_Txt_Compliant_RechargeId.setError("RechargeID Required");

                    Comp = 1;
                }

                // An empty message shows only its own error. Otherwise Comp decides: with id ""
                // and message "late", the id is flagged, Comp becomes 1 and the else branch is
                // skipped.
                if (txt_Complaint_Message.length() == 0) {

                    in_Txt_Complaint_Message.setError("Compliant Message Required");
                }

                else if(Comp == 0) {

                    // Hiding both buttons while the progress bar shows leaves nothing to tap until
                    // the activity changes the dialog again.
                    In_Btn_Compliant_Submit.setVisibility(View.GONE);
                    In_Btn_Compliant_Cancel.setVisibility(View.GONE);
                    In_Btn_Compliant_SubmitProgress.setVisibility(View.VISIBLE);

                    // In mode 0, owner must be a ReportItemClickListener whose host holds a
                    // BroadbandRechargeActivity.
                    BroadbandRechargeActivity rechargeActivity = (BroadbandRechargeActivity) ((ReportItemClickListener) owner).host.activity;

                    // The call uses the activity's stored credentials and the class-level
                    // rechargeUrl; only the recharge id and message carry form data.
                    BroadbandRechargeActivity.submitRequest(rechargeActivity, rechargeActivity.userId, rechargeActivity.password, rechargeActivity.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", txt_Compliant_RechargeId, txt_Complaint_Message, BroadbandRechargeActivity.rechargeUrl);
                }

                break;
            }

            case 1: {

                // In mode 1, owner is a BannerPagerAdapter, arg1 is the action type and arg2 the
                // URL or activity path, and arg3 to arg5 are used only for IMAGE. A type that
                // matches none of the three does nothing.
                String Str_WebType = (String) arg1;

                if (Str_WebType.equals("WEB")) {

                    String urlString = (String) arg2;
                    Uri webpage = Uri.parse(urlString); // Convert the String URL to a URI object
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

                    ((BannerPagerAdapter) owner).activity.startActivity(intent); // Start the activity to open the browser
                }

                else if (Str_WebType.equals("ACTIVITY")) {

                    try{

                        String Str_ActivityPath = (String) arg2;

                        // The class name is the package name joined to arg2 with a dot: package p
                        // and path Profile give p.Profile. A class that does not exist throws and
                        // is caught below, so nothing opens.
                        Intent intent = new Intent(((BannerPagerAdapter) owner).context, Class.forName(((BannerPagerAdapter) owner).activity.thisActivity.getPackageName() + "." + Str_ActivityPath));

                        ((BannerPagerAdapter) owner).activity.startActivity(intent);

                    } catch(Exception e){

                        e.getMessage();
                    }
                }

                else if (Str_WebType.equals("IMAGE")) {

                    try{

                        String Str_ImageTitle = (String) arg3;
                        String Str_ImageCaption = (String) arg4;
                        String Str_ImageURL = (String) arg5;

                        AlertDialog.Builder In_Dia_Builder_FullScreenImage = new AlertDialog.Builder(((BannerPagerAdapter) owner).activity.thisActivity);
                        View In_FullScreenImage = LayoutInflater.from(((BannerPagerAdapter) owner).activity.thisActivity).inflate(R.layout.fullscreenimage, null);

                        RelativeLayout Aa_Rel_TitleBar = In_FullScreenImage.findViewById(R.id.relativeLayout_FullScreenImage_TitleBar);
                        TextView In_Txt_ImageTitle = In_FullScreenImage.findViewById(R.id.textView_FullScreenImage_Title);
                        TextView In_Txt_ImageCaption = In_FullScreenImage.findViewById(R.id.textView_FullScreenImage_Description);
                        WebView In_Web_ImageWebview = In_FullScreenImage.findViewById(R.id.webView_FullScreenImage_WebView1);
                        ImageView In_Img_ImageClose = In_FullScreenImage.findViewById(R.id.imageView_FullScreenImage_Close);

                        ((RequestBuilder) Glide.with(((BannerPagerAdapter) owner).activity.thisActivity).load(((BannerPagerAdapter) owner).activity.closeIconUrl).centerCrop()).into(In_Img_ImageClose);

                        In_Txt_ImageTitle.setText(Str_ImageTitle);
                        // Color.parseColor throws on a malformed titleBarColor, and the catch
                        // around this block then drops the whole dialog.
                        Aa_Rel_TitleBar.setBackgroundColor(Color.parseColor(((BannerPagerAdapter) owner).activity.titleBarColor));
                        ViewStyler.applyTextStyle(In_Txt_ImageTitle, "", ((BannerPagerAdapter) owner).activity.titleTextColor, ((BannerPagerAdapter) owner).activity.titleTextSize, ((BannerPagerAdapter) owner).activity.titleTextStyle);

                        In_Txt_ImageCaption.setText(Str_ImageCaption);
                        ViewStyler.applyTextStyle(In_Txt_ImageCaption, ((BannerPagerAdapter) owner).activity.descriptionBackgroundColor,((BannerPagerAdapter) owner).activity.descriptionTextColor, ((BannerPagerAdapter) owner).activity.descriptionTextSize, ((BannerPagerAdapter) owner).activity.descriptionTextStyle);

                        // Initial scale 1 combined with overview mode and a wide viewport fits the
                        // page to the view width, and pinch zoom stays available with the
                        // on-screen zoom controls hidden.
                        In_Web_ImageWebview.setInitialScale(1);
                        In_Web_ImageWebview.getSettings().setLoadWithOverviewMode(true);
                        In_Web_ImageWebview.getSettings().setUseWideViewPort(true);
                        In_Web_ImageWebview.getSettings().setJavaScriptEnabled(true);
                        In_Web_ImageWebview.getSettings().setBuiltInZoomControls(true);
                        In_Web_ImageWebview.getSettings().setSupportZoom(true);
                        In_Web_ImageWebview.getSettings().setDisplayZoomControls(false);
                        In_Web_ImageWebview.loadUrl(Str_ImageURL);

                        In_Dia_Builder_FullScreenImage.setView(In_FullScreenImage);
                        In_Dia_Builder_FullScreenImage.setCancelable(true);

                        Dialog In_Dia_FullScreenImage = In_Dia_Builder_FullScreenImage.create();
                        // The dialog is shown first, and then the close icon gets a
                        // CancelClickListener2 in mode 12 that holds this dialog.
                        In_Dia_FullScreenImage.show();

                        In_Img_ImageClose.setOnClickListener(new CancelClickListener2(this, 12, In_Dia_FullScreenImage));

                    } catch(Exception e){ }
                }

                break;
            }

            // Same complaint flow as mode 0, except that owner is a DialogClickListener whose
            // adapter holds an ElectricityRechargeActivity.
            case 2: {

                TextInputEditText in_Txt_Compliant_RechargeId = (TextInputEditText) arg1;

                String txt_Compliant_RechargeId = ViewUtils.getTextValue(in_Txt_Compliant_RechargeId);

                TextInputEditText in_Txt_Complaint_Message = (TextInputEditText) arg2;

                String txt_Complaint_Message = ViewUtils.getTextValue(in_Txt_Complaint_Message);

                MaterialButton In_Btn_Compliant_Submit = (MaterialButton) arg3;

                MaterialButton In_Btn_Compliant_Cancel = (MaterialButton) arg4;

                ProgressBar In_Btn_Compliant_SubmitProgress = (ProgressBar) arg5;

                int Comp = 0;

                if (txt_Compliant_RechargeId.length() == 0) {

                    in_Txt_Compliant_RechargeId.setError("RechargeID Required");

                    Comp = 1;
                }

                if (txt_Complaint_Message.length() == 0) {

                    in_Txt_Complaint_Message.setError("Compliant Message Required");

                }

                else if(Comp == 0) {

                    In_Btn_Compliant_Submit.setVisibility(View.GONE);
                    In_Btn_Compliant_Cancel.setVisibility(View.GONE);
                    In_Btn_Compliant_SubmitProgress.setVisibility(View.VISIBLE);

                    ElectricityRechargeActivity rechargeActivity = (ElectricityRechargeActivity) ((DialogClickListener) owner).adapter.activity;

                    ElectricityRechargeActivity.submitRequest(rechargeActivity, rechargeActivity.username, rechargeActivity.password, rechargeActivity.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", txt_Compliant_RechargeId, txt_Complaint_Message, ElectricityRechargeActivity.rechargeUrl);
                }

                break;
            }

            // In mode 3, arg1 to arg4 are the mobile, first name, last name and pincode fields,
            // arg5 is the dialog to close, and owner is a MoneyTransferParams carrying the amount,
            // number and reference.
            case 3: {

                TextInputEditText In_Txt_ComAddCustomer_MobileNumber = (TextInputEditText) arg1;

                int Comp = 0;

                // Only length is checked here: the mobile text must be exactly 10 characters, and
                // the pincode below exactly 6.
                if (In_Txt_ComAddCustomer_MobileNumber.getText().toString().length() != 10) {

                    In_Txt_ComAddCustomer_MobileNumber.setError("Mobile Number Required");

                    Comp = 1;
                }

                TextInputEditText In_Txt_ComAddCustomer_FirstName = (TextInputEditText) arg2;

                if (In_Txt_ComAddCustomer_FirstName.getText().toString().length() == 0) {

                    In_Txt_ComAddCustomer_FirstName.setError("First Name Required");

                    Comp = 1;
                }

                TextInputEditText In_Txt_ComAddCustomer_LastName = (TextInputEditText) arg3;

                if (In_Txt_ComAddCustomer_LastName.getText().toString().length() == 0) {

                    In_Txt_ComAddCustomer_LastName.setError("Last Name Required");

                    Comp = 1;

                }

                TextInputEditText In_Txt_ComAddCustomer_PostCode = (TextInputEditText) arg4;

                // A bad pincode shows only its own error; otherwise Comp from the three earlier
                // checks decides. For example, a 9-digit mobile with a valid pincode sets Comp to
                // 1, so nothing is sent.
                if (In_Txt_ComAddCustomer_PostCode.getText().toString().length() != 6) {

                    In_Txt_ComAddCustomer_PostCode.setError("Pincode Required");

                }

                else if (Comp == 0) {

                    MoneyTransferParams responseHandler = (MoneyTransferParams) owner;

                    // The dialog is dismissed only after submitRequest is called, so any failed
                    // check above leaves the form open for correction.
                    MoneyTransferActivity.submitRequest((MoneyTransferActivity) responseHandler.activity, responseHandler.amount, responseHandler.number, responseHandler.reference, In_Txt_ComAddCustomer_MobileNumber.getText().toString(), In_Txt_ComAddCustomer_FirstName.getText().toString(), In_Txt_ComAddCustomer_LastName.getText().toString(),In_Txt_ComAddCustomer_PostCode.getText().toString(), "", "",
                            MoneyTransferActivity.serviceUrl);

                    ((Dialog) arg5).dismiss();
                }

                break;
            }

            // The default mode is the postpaid complaint, where owner is a
            // ReportDialogClickListener whose adapter holds a PostpaidRechargeActivity.
            default: {

                TextInputEditText in_Txt_Compliant_RechargeId = (TextInputEditText) arg1;

                String txt_Compliant_RechargeId = ViewUtils.getTextValue(in_Txt_Compliant_RechargeId);

                TextInputEditText in_Txt_Complaint_Message = (TextInputEditText) arg2;

                String txt_Complaint_Message = ViewUtils.getTextValue(in_Txt_Complaint_Message);

                MaterialButton In_Btn_Compliant_Submit = (MaterialButton) arg3;

                MaterialButton In_Btn_Compliant_Cancel = (MaterialButton) arg4;

                ProgressBar In_Btn_Compliant_SubmitProgress = (ProgressBar) arg5;

                int Comp = 0;

                if (txt_Compliant_RechargeId.length() == 0) {

                    in_Txt_Compliant_RechargeId.setError("RechargeID Required");

                    Comp = 1;
                }

                if (txt_Complaint_Message.length() == 0) {

                    in_Txt_Complaint_Message.setError("Compliant Message Required");

                }

                else if(Comp == 0) {

                    In_Btn_Compliant_Submit.setVisibility(View.GONE);
                    In_Btn_Compliant_Cancel.setVisibility(View.GONE);
                    In_Btn_Compliant_SubmitProgress.setVisibility(View.VISIBLE);

                    PostpaidRechargeActivity rechargeActivity = (PostpaidRechargeActivity) ((ReportDialogClickListener) owner).adapter.activity;

                    PostpaidRechargeActivity.submitRequest(rechargeActivity, rechargeActivity.username, rechargeActivity.password, rechargeActivity.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", txt_Compliant_RechargeId, txt_Complaint_Message, PostpaidRechargeActivity.rechargeUrl);
                }

                break;
            }
        }
    }
}
